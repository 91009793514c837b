/*
 * Rich media payload with an image, a click-through link, text and a nested UserInfo sender, all
 * mapped by Gson; the base receives "RICH_TEXT".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Describe:富媒体消息信息，聊天界面支持跳转。
 */
public class RichTextMsg extends BaseCustomMsg {
    /**
     image : 富媒体消息的图片，不能为空。
     href : 点击跳转外部页面URL
     msg : 消息
     */

    @SerializedName("image")
    public String image;
    @SerializedName("href")
    public String href;
    @SerializedName("msg")
    public String msg;
    @SerializedName("userinfo")
    public UserInfo userinfo;

    public RichTextMsg() {
        super("RICH_TEXT");
    }

}
