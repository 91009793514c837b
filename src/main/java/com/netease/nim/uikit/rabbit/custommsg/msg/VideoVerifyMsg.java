/*
 * Carries an integer status that is 0 when absent; the base receives "video_verify".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class VideoVerifyMsg extends BaseCustomMsg {
    public VideoVerifyMsg() {
        super("video_verify");
    }

    @SerializedName("status")
    public int status;
}
