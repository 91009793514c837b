/*
 * Gson model for one member's state in a live room. It holds a numeric uid, a speaking-ban flag, a
 * voice id, an anchor flag, a state code and a nested LiveProfile.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveMemberState {

    @SerializedName("uid")
    public int uid;
    @SerializedName("ban_speak")
    public int banSpeak;
    @SerializedName("voice_id")
    public String voiceId;
    @SerializedName("isAnchor")
    public boolean isAnchor;
    @SerializedName("state")
    public int state;
    @SerializedName("profile")
    public LiveProfile profile;
}
