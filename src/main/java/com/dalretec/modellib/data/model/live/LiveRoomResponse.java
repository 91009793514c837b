/*
 * Gson model for a single room's detail response, with the payload nested under "data".
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.IconImage;

import java.util.List;

public class LiveRoomResponse {

    @SerializedName("data")
    public LiveRoomData data;

    /**
     * Holds the room owner's profile, follow flag, tags, anchor info, recommended rooms, share
     * info and VIP level.
     */
    public static class LiveRoomData {
        @SerializedName("userid")
        public String userid;
        @SerializedName("username")
        public String username;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("age")
        public String age;
        @SerializedName("gender")
        public int gender;
        @SerializedName("address")
        public String address;
        @SerializedName("avatar")
        public String avatar;
        /**
         * The follow state is an int flag rather than a boolean.
         */
        @SerializedName("isfollow")
        public int isFollow;
        @SerializedName("tags")
        public List<IconImage> tags;
        @SerializedName("xingguang")
        public AnchorInfo anchorInfo;
        /**
         * Recommended rooms parse as LiveRoomItem, the lighter list type, not as LiveRoomInfo.
         */
        @SerializedName("recommend")
        public List<LiveRoomItem> recommendList;
        @SerializedName("share")
        public LiveShareInfo shareInfo;

        @SerializedName("viplevel")
        public String vipLevel;
    }


}
