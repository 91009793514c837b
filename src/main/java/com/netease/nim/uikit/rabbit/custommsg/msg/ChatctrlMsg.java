/*
 * Chat control message carrying one SendMsgInfo under send_msg, with cmd chatctrl and the type-100
 * wrapper.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

public class ChatctrlMsg extends BaseCustomMsg {
    public ChatctrlMsg() {
        super(CustomMsgType.CHAT_CTRL);
    }
    @SerializedName("send_msg")
    public SendMsgInfo send_msg;
}
