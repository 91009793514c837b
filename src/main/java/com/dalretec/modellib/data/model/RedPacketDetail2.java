/*
 * Holds one red packet detail record as plain Gson fields: user id, nickname, avatar, gender, text
 * fields, an amount, a time and a remark.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class RedPacketDetail2 {

    @SerializedName(value = "userid")
    public String userid;
    @SerializedName(value = "description")
    public String description;
    @SerializedName(value = "avatar")
    public String avatar;
    /**
     * The amount is kept as a String, so it must be parsed before any arithmetic.
     */
    @SerializedName(value = "goldnum")
    public String goldNum;
    /**
     * Update time kept as raw text; it is not parsed into a date.
     */
    @SerializedName(value = "updatetime")
    public String updateTime;
    @SerializedName(value = "nickname")
    public String nickname;
    @SerializedName(value = "pactext")
    public String pactext;
    @SerializedName(value = "remark")
    public String remark;
    /**
     * Int flag from isoptimal; it is the only numeric field here, so a missing key gives 0.
     */
    @SerializedName(value = "isoptimal")
    public int isOptimal;
    @SerializedName(value = "gender")
    public String gender;
}
