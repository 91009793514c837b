/*
 * Gson model for a recommended room entry, carrying the owner's identity, the cover, category,
 * play address, status and user count. Every field here is a string, gender and age included.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveRoomItem {

    @SerializedName("ID")
    public String ID;
    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("cover")
    public String cover;
    @SerializedName("live_category")
    public String liveCategory;
    @SerializedName("roomid")
    public String roomid;
    @SerializedName("age")
    public String age;
    @SerializedName("gender")
    public String gender;
    @SerializedName("playaddr")
    public String playAddr;
    @SerializedName("status")
    public String status;
    @SerializedName("usernum")
    public String userNum;

}
