/*
 * Extends CustomCmdMsg with "room_abnormal_out" and carries only the room id read from msgroomid.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class TeamReJoinMsg extends CustomCmdMsg {
    public TeamReJoinMsg(){
        super("room_abnormal_out");
    }

    /**
     * msgroomid : xxxxxx
     */

    @SerializedName("msgroomid")
    public String msgroomid;
}
