package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A friend a gift can be sent to, as the friend list of the gift dialog gives it.
 */
public class FriendInfo implements Serializable {
    /**
     * Serializable so it can travel as an Intent or Bundle extra; every field is a String.
     */
    @SerializedName("userid")
    public String userid;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;
}
