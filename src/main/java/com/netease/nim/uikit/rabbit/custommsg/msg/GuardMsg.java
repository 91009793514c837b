/*
 * Guard message with cmd guard: a tips line, a message text and two users described by the nested
 * UserInfo.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuardMsg extends BaseCustomMsg {
    public GuardMsg() {
        super(CustomMsgType.GUARD);
    }

    @SerializedName("tips")
    public String tips;

    @SerializedName("user1")
    public UserInfo user1;

    @SerializedName("user2")
    public UserInfo user2;


    @SerializedName("msg")
    public String msg;

    /**
     * Each user carries an avatar, nickname, id and an int guard score.
     */
    public static class UserInfo implements Serializable {
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("guardscore")
        public int guardscore;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("userid")
        public String userid;
    }


}
