/*
 * Room-quit message carrying the room id and a stream id, sent wrapped under cmd CHATROOM_QUIT.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class ChatRoomQuitMsg extends BaseCustomMsg {
    public ChatRoomQuitMsg() {
        super(CustomMsgType.CHAT_ROOM_QUIT);
    }
    @SerializedName("roomid")
    public String roomId;
    @SerializedName("streams_id")
    public String streams_id;
}
