/*
 * Carries only a new room name, read from the JSON key msgroomname; the base receives
 * "MSGROOMNAME".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class RoomChangeMsg extends BaseCustomMsg  {
    public RoomChangeMsg() {
        super("MSGROOMNAME");
    }

    @SerializedName("msgroomname")
    public String msgRoomName;

}
