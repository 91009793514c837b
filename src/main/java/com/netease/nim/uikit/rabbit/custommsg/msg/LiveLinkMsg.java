/*
 * Payload for starting live push video between two users; Gson fills the sender, recipient, link
 * type, position and the sender's profile from matching JSON keys.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

/**
 * Describe:开启直播推流服务
 */
public class LiveLinkMsg extends BaseCustomMsg {
    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public String to;
    @SerializedName("linkType")
    public String linkType;
    @SerializedName("position")
    public int position;
    @SerializedName("from_userinfo")
    public MsgUserInfo from_userinfo;


    public LiveLinkMsg() {
        super("Living_PushVideo");
    }

    /**
     * Forwards its argument to the base constructor in place of "Living_PushVideo".
     */
    public LiveLinkMsg(String to) {
        super(to);
    }
}
