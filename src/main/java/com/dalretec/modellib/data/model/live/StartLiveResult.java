/*
 * Gson wrapper for the start-broadcast response. Its "data" object holds the push address, room
 * and chat ids, notice, ID, red-packet placeholders and share info. StartLiveInfo.toCommonInfo
 * turns it into the LiveCommonInfo that LiveRoomResult also produces.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * 开播信息实体类
 */
public class StartLiveResult implements Serializable {

    public static class StartLiveInfo implements Serializable {

        @SerializedName("pushaddr")
        public String pushAddr;

        @SerializedName("roomid")
        public String roomId;

        /**
         * msgroomid here becomes teamId in LiveCommonInfo.
         */
        @SerializedName("msgroomid")
        public String msgRoomId;

        @SerializedName("notice")
        public String notice;

        @SerializedName("ID")
        public String ID;

        //红包显示文字
        @SerializedName("redpack_goldnum_placeholder")
        public String redpackGoldNumPlaceholder;
        @SerializedName("redpack_num_placeholder")
        public String redpackNumPlaceholder;
        @SerializedName("redpack_remark_placeholder")
        public String redpackRemarkPlaceholder;

        @SerializedName("share")
        public LiveShareInfo shareInfo;

        /**
         * A null input gives null. Profile fields, pushUrl and shareInfo are left unset, and
         * pushAddr is copied into playUrl, so callers find the address there.
         */
        public static LiveCommonInfo toCommonInfo(StartLiveInfo baseInfo){
            LiveCommonInfo info = null;
            if (baseInfo != null) {
                info = new LiveCommonInfo();
                info.ID = baseInfo.ID;
                info.teamId = baseInfo.msgRoomId;
                info.roomId = baseInfo.roomId;
                info.notice = baseInfo.notice;
                info.redpackGoldNumPlaceholder = baseInfo.redpackGoldNumPlaceholder;
                info.redpackNumPlaceholder = baseInfo.redpackNumPlaceholder;
                info.redpackRemarkPlaceholder = baseInfo.redpackRemarkPlaceholder;
                info.playUrl = baseInfo.pushAddr;
            }
            return info;
        }
    }

    @SerializedName("data")
    public StartLiveInfo info;
}
