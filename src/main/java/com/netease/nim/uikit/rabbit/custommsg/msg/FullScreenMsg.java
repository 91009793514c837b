/*
 * Full-screen message naming only a target string, sent wrapped under cmd FULLSCREEN.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class FullScreenMsg extends BaseCustomMsg {
    public FullScreenMsg() {
        super(CustomMsgType.FULLSCREEN);
    }

    @SerializedName("target")
    public String target;
}
