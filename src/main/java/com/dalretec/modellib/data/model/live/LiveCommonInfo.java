/*
 * Plain Serializable room summary shared by the viewer and broadcaster screens. It is not stored
 * in Realm. LiveRoomResult.toCommonInfo and StartLiveResult.StartLiveInfo.toCommonInfo each build
 * one from their own response, copying different subsets of fields. Gson can also fill it directly
 * through the same JSON keys.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveCommonInfo implements Serializable{

    @SerializedName("nickname")
    public String nickname;
    
    /**
     * Only the LiveRoomResult converter sets pushUrl. The StartLiveResult converter puts its push
     * address into playUrl instead.
     */
    @SerializedName("pushurl")
    public String pushUrl;

    @SerializedName("userid")
    public String userid;

    @SerializedName("username")
    public String username;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("isfollow")
    public int isFollow;

    //直播间id
    @SerializedName("roomid")
    public String roomId;
    //聊天id
    @SerializedName("msgroomid")
    public String teamId;
    @SerializedName("notice")
    public String notice;
    //播放地址
    @SerializedName("playurl")
    public String playUrl;

    @SerializedName("ID")
    public String ID;

    //红包显示文字
    @SerializedName("redpack_goldnum_placeholder")
    public String redpackGoldNumPlaceholder;
    @SerializedName("redpack_num_placeholder")
    public String redpackNumPlaceholder;
    @SerializedName("redpack_remark_placeholder")
    public String redpackRemarkPlaceholder;
    /**
     * Neither converter sets role, channelId or liveCategory, so those keep Gson values or
     * defaults.
     */
    @SerializedName("role")
    public int role;

    @SerializedName("channelId")
    public String channelId;


    @SerializedName("live_category")
    public String liveCategory;
}
