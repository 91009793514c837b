/*
 * Message with cmd LIVE_INTERACTIVE carrying a string code, text and a string channel id, unlike
 * the long channel ids elsewhere.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class LiveKickOutMsg extends BaseCustomMsg {
    public LiveKickOutMsg() {
        super(CustomMsgType.LIVE_INTERACTIVE);
    }

    @SerializedName("code")
    public String code;

    @SerializedName("msg")
    public String msg;


    @SerializedName("channelid")
    public String channelid;



}
