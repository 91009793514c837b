/*
 * Gson target for entering a room: "data" holds LiveRoomInfo with the anchor's profile, push and
 * play URLs, chat room ids, rank users, seat lists, red packets and the activity. toCommonInfo
 * reduces that object to a LiveCommonInfo for code that needs only the shared room fields. Any key
 * missing from the JSON leaves its field null or zero.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.live.seat.SeatUser;
import com.dalretec.modellib.data.model.live.voice.SeatInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 进入房间信息
 */
public class LiveRoomResult implements Serializable {
    @SerializedName("data")
    public LiveRoomInfo info;

    /**
     * Serializable, so its nested types (AnchorInfo, LiveShareInfo, LiveAdInfo and the list
     * element types) must be Serializable for Java serialization to succeed.
     */
    public static class LiveRoomInfo implements Serializable {
        @SerializedName("nickname")
        public String nickname;

        @SerializedName("pushurl")
        public String pushUrl;

        @SerializedName("userid")
        public String userid;

        @SerializedName("username")
        public String username;

        //用户头像
        @SerializedName("avatar")
        public String avatar;

        @SerializedName("isfollow")
        public int isFollow;

        /**
         * Viewer count and charm stay as strings, exactly as sent.
         */
        @SerializedName("usernum")
        public String userNum;//人数

        @SerializedName("charm")
        public String charm;

        @SerializedName("status")
        public String status;


        //直播间id
        @SerializedName("roomid")
        public String roomid;
        //聊天id
        @SerializedName("msgroomid")
        public String msgroomid;
        @SerializedName("msgroomname")
        public String msgRoomName;

        //播放地址
        @SerializedName("playurl")
        public String playUrl;

        @SerializedName("pic")
        public String picUrl;

        /**
         * The "xingguang" object is parsed into an AnchorInfo holding level, value, title and
         * icon.
         */
        @SerializedName("xingguang")
        public AnchorInfo anchorInfo;

        @SerializedName("share")
        public LiveShareInfo shareInfo;

        @SerializedName("notice")
        public String notice;

        @SerializedName("list")
        public List<LiveRankUser> list;


        @SerializedName("ID")
        public String ID;

        @SerializedName("role")
        public int role;

        //直播头像组
        @SerializedName("icons")
        public List<String> icons;

        /**
         * upAudio, upVideo, shake and liveConnection are raw ints; nothing here interprets them.
         */
        @SerializedName("up_audio")
        public int upAudio;
        @SerializedName("up_video")
        public int upVideo;
        @SerializedName("shake")
        public int shake;

        @SerializedName("live_connection")
        public int liveConnection;

        /**
         * Three seat lists arrive from separate keys: vip_seats, host_location and fixed_location.
         */
        @SerializedName("vip_seats")
        public List<LiveMemberState> vipSeats;

        @SerializedName("host_location")
        public List<SeatUser> hostLocations;

        @SerializedName("fixed_location")
        public List<SeatInfo> fixedLocations;


        //红包
        @SerializedName("packets")
        public List<UserUpdateResp.Redpacket> redpackets;

        /**
         * An int kept separate from the packets list; nothing here links the two.
         */
        @SerializedName("ispackets")
        public int isPackets;

        @SerializedName("voice_id")
        public String voiceId;

        //红包显示文字
        @SerializedName("redpack_goldnum_placeholder")
        public String redpackGoldNumPlaceholder;
        @SerializedName("redpack_num_placeholder")
        public String redpackNumPlaceholder;
        @SerializedName("redpack_remark_placeholder")
        public String redpackRemarkPlaceholder;

        //活动
        @SerializedName("activity")
        public LiveAdInfo activityInfo;


        @SerializedName("live_category")
        public String liveCategory;

    }


    /**
     * A null input gives null. Otherwise it builds a new LiveCommonInfo from the identity, follow
     * state, room ids, notice, red-packet placeholders and both URLs. Counts, anchor data, share
     * info, seats, role and liveCategory are not copied.
     */
    public static LiveCommonInfo toCommonInfo(LiveRoomInfo baseInfo) {
        LiveCommonInfo info = null;
        if (baseInfo != null) {
            info = new LiveCommonInfo();
            info.avatar = baseInfo.avatar;
            info.nickname = baseInfo.nickname;
            info.userid = baseInfo.userid;
            info.username = baseInfo.username;
            info.isFollow = baseInfo.isFollow;
            info.ID = baseInfo.ID;
            // The lowercase source names msgroomid and roomid map onto teamId and roomId.
            info.teamId = baseInfo.msgroomid;
            info.roomId = baseInfo.roomid;
            info.notice = baseInfo.notice;
            info.redpackGoldNumPlaceholder = baseInfo.redpackGoldNumPlaceholder;
            info.redpackNumPlaceholder = baseInfo.redpackNumPlaceholder;
            info.redpackRemarkPlaceholder = baseInfo.redpackRemarkPlaceholder;
            info.playUrl = baseInfo.playUrl;
            info.pushUrl = baseInfo.pushUrl;
        }
        return info;
    }
}
