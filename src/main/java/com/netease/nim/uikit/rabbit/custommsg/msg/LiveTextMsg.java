/*
 * Text message in a live room; Gson fills the sender, recipient, text and the sender's profile,
 * whose JSON key from_userinfo differs from the field name fromUser.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveTextMsg extends BaseCustomMsg {

    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public String to;
    @SerializedName("msg")
    public String msg;
    @SerializedName("from_userinfo")
    public MsgUserInfo fromUser;

    public LiveTextMsg() {
        super("livetext");
    }
}
