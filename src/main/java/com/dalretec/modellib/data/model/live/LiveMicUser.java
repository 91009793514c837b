/*
 * Gson model for a user shown on the mic list, with identity, age, gift total, a connection flag,
 * two level entries and tag icons.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.IconImage;

import java.util.List;

public class LiveMicUser {

    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("gender")
    public int gender;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("voice_id")
    public String voiceId;
    /**
     * Connection state comes as an int flag, not a boolean, so callers compare numbers.
     */
    @SerializedName("isconnection")
    public int isConnection;
    @SerializedName("age")
    public String age;
    @SerializedName("giftgold")
    public String giftGold;
    /**
     * The "xingguang" object parses into AnchorInfo, the same type LiveRankUser, LiveRoomInfo and
     * LiveRoomResponse use for this key.
     */
    @SerializedName("xingguang")
    public AnchorInfo anchorInfo;
    /**
     * "charm" and "tuhao" both parse into LevelInfo, so each carries its own name, icons and
     * value.
     */
    @SerializedName("charm")
    public LevelInfo charmLevel;
    @SerializedName("tuhao")
    public LevelInfo tuhaoLevel;
    @SerializedName("tags")
    public List<IconImage> tags;

}
