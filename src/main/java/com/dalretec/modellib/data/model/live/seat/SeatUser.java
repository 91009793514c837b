/*
 * Gson model for one seat in a seat list, holding voice and user ids, audio and video flags,
 * position, speaking ban, a dice value and a nested LiveProfile.
 */
package com.dalretec.modellib.data.model.live.seat;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.LiveProfile;

public class SeatUser {

    @SerializedName("voice_id")
    public String voiceId;

    /**
     * buildSeatList treats a uid of 0, or an empty userid, as an unoccupied seat.
     */
    @SerializedName("uid")
    public int uid;

    @SerializedName("userid")
    public String userid;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("isaudio")
    public int isAudio;

    @SerializedName("isvideo")
    public int isVideo;

    @SerializedName("videoMuted")
    public boolean videoMuted;

    @SerializedName("location")
    public int location;

    @SerializedName("ban_speak")
    public int banSpeak;

    /**
     * Nested profile that fromSeatUser reads the avatar and nickname from. A seat without it is
     * skipped.
     */
    @SerializedName("userinfo")
    public LiveProfile userInfo;

    @SerializedName("dicePoint")
    public int dicePoint;

    @SerializedName("live_type")
    public String liveType;

}
