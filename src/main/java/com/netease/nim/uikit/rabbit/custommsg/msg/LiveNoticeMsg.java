/*
 * Marquee notice payload; Gson fills the text, its colour and an optional link from the msg, color
 * and href keys, and the base receives "live_notice".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Describe:跑马灯
 */
public class LiveNoticeMsg extends BaseCustomMsg {

    /**
     * href : 点击跳转外部页面URL
     * color : #FFFFFF
     * msg : 公告消息
     */

    @SerializedName("href")
    public String href;
    @SerializedName("color")
    public String color;
    @SerializedName("msg")
    public String msg;

    public LiveNoticeMsg() {
        super("live_notice");
    }

}
