/*
 * Unlike most messages here, it extends CustomCmdMsg and passes "room_admin_out" to it; Gson fills
 * the server-supplied text and the room id.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class TeamKickOutMsg extends CustomCmdMsg {
    public TeamKickOutMsg(){
        super("room_admin_out");
    }

    /**
     * msg : 这里是后台返回的数据，允许后台修改，比如多语言多次修改后，这里直接按照 msg 字段展示。
     * msgroomid : xxxasdasd
     */

    @SerializedName("msg")
    public String msg;
    @SerializedName("msgroomid")
    public String msgroomid;
}
