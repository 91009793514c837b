/*
 * Tip payload holding a text and an optional icon object, both mapped by Gson; the base receives
 * "TIPS_TEXT".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Describe:提示信息  包含 图标或提示信息。
 *
 */
public class TipsTextMsg extends BaseCustomMsg {

    /**
     * msg : 提示信息
     * icon : {"url":"","w":"","h":""}
     */

    @SerializedName("msg")
    public String msg;
    @SerializedName("icon")
    public Icon icon;


    public TipsTextMsg() {
        super("TIPS_TEXT");
    }

    /**
     * Nested JSON object with url, w and h; w and h are kept as strings, so any numeric use needs
     * parsing.
     */
    public static class Icon {

        @SerializedName("url")
        public String url;
        @SerializedName("w")
        public String w;
        @SerializedName("h")
        public String h;
    }
}
