/*
 * Gson model for the user details nested in SeatInfo, holding age, gender, nickname and avatar as
 * strings.
 */
package com.dalretec.modellib.data.model.live.voice;

import com.google.gson.annotations.SerializedName;

public class SeatUserInfo {

    @SerializedName("age")
    public String age;
    @SerializedName("gender")
    public String gender;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;

}
