// Stand-in for the NetEase AVChat SDK: a created multi-user room.
package com.netease.nimlib.sdk.avchat.model;

import java.io.Serializable;

public class AVChatChannelInfo implements Serializable {

    private final String channelName;
    private final long timeTagMs;

    public AVChatChannelInfo(String channelName, long timeTagMs) {
        this.channelName = channelName;
        this.timeTagMs = timeTagMs;
    }

    public String getChannelName() {
        return channelName;
    }

    public long getTimeTagMs() {
        return timeTagMs;
    }
}
