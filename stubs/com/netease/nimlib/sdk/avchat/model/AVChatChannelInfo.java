// Stand-in for the NetEase AVChat SDK: a created multi-user room.
package com.netease.nimlib.sdk.avchat.model;

import java.io.Serializable;

public class AVChatChannelInfo implements Serializable {

    private final String channelName;
    public AVChatChannelInfo(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }
}
