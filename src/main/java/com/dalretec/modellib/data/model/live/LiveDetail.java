/*
 * Gson target for anchor details: a "data" object holding the profile fields, a share block and
 * tags. Most values stay as strings, such as points, viewer count, VIP level and age. Only gender
 * and isFollow are ints, and the "xingguang" value is a float.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.IconImage;

import java.util.List;

/**
 * 直播详情
 */
public class LiveDetail {

    @SerializedName("data")
    public LiveAnchorDetail info;

    public static class LiveAnchorDetail {
        @SerializedName("username")
        public String username;

        @SerializedName("nickname")
        public String nickname;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("jifen")
        public String points;

        @SerializedName("usernum")
        public String userNum;

        @SerializedName("viplevel")
        public String vipLevel;

        @SerializedName("age")
        public String age;

        @SerializedName("gender")
        public int gender;

        @SerializedName("timelong")
        public String timeLong;

        @SerializedName("isfollow")
        public int isFollow; //是否关注

        /**
         * Here "xingguang" is read as a float, while LiveRoomInfo reads the same key as an
         * AnchorInfo object.
         */
        @SerializedName("xingguang")
        public float anchorScore;

        @SerializedName("share")
        public LiveShareInfo shareInfo;

        /**
         * A list of IconImage entries; null when "tags" is absent.
         */
        @SerializedName("tags")
        public List<IconImage> tags;

        @SerializedName("address")
        public String address;

    }

}
