/*
 * Gson model for a user profile that is nested inside LiveMemberState and SeatUser. Gender is
 * numeric here, while SeatUserInfo holds it as a string.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveProfile {

    @SerializedName("gender")
    public int gender;
    @SerializedName("userid")
    public String userid;
    @SerializedName("username")
    public String username;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("xingguang_value")
    public String xingguangValue;

}
