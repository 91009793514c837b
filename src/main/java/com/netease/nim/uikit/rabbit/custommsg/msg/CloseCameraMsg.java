/*
 * Camera-close message with a string code, text and a numeric channel id, sent wrapped under cmd
 * endcamera.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class CloseCameraMsg extends BaseCustomMsg {
    public CloseCameraMsg() {
        super(CustomMsgType.CLOSE_CAMERA);
    }
    @SerializedName("code")
    public String code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("channelid")
    public long channelid;
}
