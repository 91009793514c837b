package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to a sent room message: the text as the server passed it, or the hint that refused it.
 */
public class MsgContainer {
    /**
     * Either field may be null, since Gson leaves keys missing from the reply unset.
     */
    @SerializedName("content")
    public String content;

    @SerializedName("sendmsg")
    public SendMsgInfo sendMsgInfo;
}
