// Stand-in for the NetEase AVChat SDK: how a live stream lays out its members' videos.
package com.netease.nimlib.sdk.avchat.model;

import java.io.Serializable;

public class AVChatLiveCompositingLayout implements Serializable {

    private final int mode;

    public AVChatLiveCompositingLayout(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
