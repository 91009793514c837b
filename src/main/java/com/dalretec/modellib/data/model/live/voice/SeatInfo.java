/*
 * Gson model for one voice-room seat, with status, position, ids, speaking volume, channel and a
 * nested SeatUserInfo. It overrides equals to compare the user id, status and avatar.
 */
package com.dalretec.modellib.data.model.live.voice;

import com.google.gson.annotations.SerializedName;

public class SeatInfo {

    @SerializedName("status")
    public int status;
    @SerializedName("location")
    public int location;
    @SerializedName("live_userid")
    public String liveUserId;
    @SerializedName("voice_id")
    public String voiceId;
    @SerializedName("userid")
    public String userid;
    @SerializedName("speakVolume")
    public int speakVolume;
    @SerializedName("channelid")
    public String channelid;
    @SerializedName("userinfo")
    public SeatUserInfo userInfo;

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof SeatInfo)) {
            return false;
        }
        SeatInfo other = (SeatInfo) obj;
        // A null userid on this side matches any other userid. Otherwise the ids must be equal,
        // and the status values must match in both cases.
        if ((userid == null || userid.equals(other.userid)) && other.status == status) {
            if (other.userInfo == null && userInfo == null) {
                return true;
            }
            if (other.userInfo == null || userInfo == null) {
                return false;
            }
            // Once both userInfo objects exist, the seats count as equal when the other avatar is
            // non-null and equal to this one. For example, "a" against "a" gives true, while other
            // "a" against this "b" gives false.
            if (other.userInfo.avatar != null && other.userInfo.avatar.equals(userInfo.avatar)) return true;
            // When this avatar is null, the seats count as equal whatever the other avatar is.
            if (userInfo.avatar == null) return true;
            return false;
        } else {
            return false;
        }
    }
}
