/*
 * Holds a single BubbleMsgInfo read from the JSON key info; the base receives "chatroom_top".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.BubbleMsgInfo;

public class MsgPlacement extends BaseCustomMsg {

    @SerializedName("info")
    public BubbleMsgInfo info;

    public MsgPlacement() {
        super("chatroom_top");
    }
}
