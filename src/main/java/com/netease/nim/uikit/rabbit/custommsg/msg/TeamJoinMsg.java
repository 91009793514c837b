/*
 * Group join notice; Gson fills the display text and a nested UserInfo for the joining user from
 * the keys msg and userinfo, and the base receives "CHATROOM_JOIN".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Describe:进入群聊通知
 */
public class TeamJoinMsg extends BaseCustomMsg {

    /**
     * msg : xxx进入群聊
     * userinfo : {"target":"xxx","userid":"xxxxx","nickname":"啦啦啦","room_nickname_color":"#ffffff","icons":["xxx","xxx","xxx"],"charm":"xxx","wealth":"xxx","vip":0,"gender":0}
     */

    @SerializedName("msg")
    public String msg;
    @SerializedName("userinfo")
    public UserInfo userinfo;

    public TeamJoinMsg() {
        super("CHATROOM_JOIN");
    }
}
