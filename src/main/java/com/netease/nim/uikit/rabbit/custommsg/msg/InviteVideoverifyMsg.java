/*
 * Video verification invite naming one user id, with cmd invite_videoverify.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class InviteVideoverifyMsg extends BaseCustomMsg {
    public InviteVideoverifyMsg() {
        super(CustomMsgType.INVITE_VIDEOVERIFY);
    }
    @SerializedName("userid")
    public String userid;
}
