/*
 * Stream start payload naming the stream kind, the channel, and the calling and called user ids,
 * all mapped by Gson; the base receives "streamstart".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class StreamstartMsg extends BaseCustomMsg {
    public StreamstartMsg() {
        super("streamstart");
    }

    /**
     * streamtype VIDEO AUDIO
     */

    @SerializedName("streamtype")
    public String streamtype;
    @SerializedName("channelid")
    public String channelid;
    @SerializedName("caller_userid")
    public String caller_userid;
    @SerializedName("called_userid")
    public String called_userid;

    /**
     * Holds the two values documented for streamtype, so compare them with equals.
     */
    public interface Type {
        String VIDEO = "VIDEO";
        String AUDIO = "AUDIO";
    }

}
