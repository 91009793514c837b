/*
 * Payload for a notice that a live stream was shut down, with a code, display text, an optional
 * button and a channel id; Gson maps each JSON key onto one public field, and the no-argument
 * constructor hands "AUTO_SHUTDOWN" to the base.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

/**
 * Describe:关闭直播推流服务
 */
public class LiveLinkBrokenMsg extends BaseCustomMsg {


    /**
     * code : 0
     * content : 主播已下麦，直播间自动关闭。
     * button : {"name":"点击前往","target":"Fvideoroom","params":["395531336"]}
     * channelid : 395531336
     */

    @SerializedName("code")
    public int code;
    @SerializedName("content")
    public String content;
    @SerializedName("button")
    public ButtonInfo button;
    @SerializedName("channelid")
    public String channelid;

    public LiveLinkBrokenMsg() {
        super("AUTO_SHUTDOWN");
    }

}
