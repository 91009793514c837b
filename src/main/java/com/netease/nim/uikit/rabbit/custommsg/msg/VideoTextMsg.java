/*
 * Text message in a video chat; Gson fills the sender, recipient, text and the sender's profile,
 * read from from_userinfo into msgUserInfo, and the base receives "videotext".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

/**
 * Describe:视频聊天消息
 */
public class VideoTextMsg extends BaseCustomMsg {

    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public String to;
    @SerializedName("msg")
    public String msg;
    @SerializedName("from_userinfo")
    public MsgUserInfo msgUserInfo;

    public VideoTextMsg() {
        super("videotext");
    }
}
