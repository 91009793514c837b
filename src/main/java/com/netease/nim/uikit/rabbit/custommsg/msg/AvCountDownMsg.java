/*
 * Countdown message with a code, a time, text, an optional button and a numeric channel id, each
 * mapped to its JSON key by Gson.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

public class AvCountDownMsg extends BaseCustomMsg {

    public AvCountDownMsg() {
        // Same text as CustomMsgType.COUNT_DOWN.
        super("COUNT_DOWN");
    }

    @SerializedName("code")
    public int code;

    @SerializedName("time")
    public int time;

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("channelid")
    public long channelid;

}
