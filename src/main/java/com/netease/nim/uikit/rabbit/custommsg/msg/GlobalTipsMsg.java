/*
 * System prompt message with cmd SYSTEM_PROMPT: an int code, text and an optional ButtonInfo.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

/**
 * 全局提示信息
 */
public class GlobalTipsMsg extends BaseCustomMsg {

    public GlobalTipsMsg() {
        super(CustomMsgType.SYSTEM_PROMPT);
    }

    @SerializedName("code")
    public int code;

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public ButtonInfo button;
}
