/*
 * Warning payload with text, text colour, background colour and opacity, mapped by Gson; the base
 * receives "LIVE_WARNING".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Describe:警告信息，比如关闭直播间
 */
public class LiveWarnMsg extends BaseCustomMsg {

    /**
     * bgcolor : #FF0000
     * color : #FF0000
     * msg : 直播服务器不稳定
     * opacity : 0.5
     */

    @SerializedName("bgcolor")
    public String bgcolor;
    @SerializedName("color")
    public String color;
    @SerializedName("msg")
    public String msg;
    /**
     * Read by Gson from a JSON number such as 0.5, and stays 0 when the key is absent.
     */
    @SerializedName("opacity")
    public float opacity;

    public LiveWarnMsg() {
        super("LIVE_WARNING");
    }
}
