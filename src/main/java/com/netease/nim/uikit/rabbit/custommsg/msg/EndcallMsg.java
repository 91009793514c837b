/*
 * Call-end message with an int code, text, a numeric channel id and an optional button.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

public class EndcallMsg extends BaseCustomMsg {
    public EndcallMsg() {
        // Same text as CustomMsgType.END_CALL.
        super("endcall");
    }

    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;

    @SerializedName("channelid")
    public long channelid;

    @SerializedName("button")
    public ButtonInfo button;

}
