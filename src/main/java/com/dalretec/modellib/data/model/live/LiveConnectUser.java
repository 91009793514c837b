/*
 * Gson model for one entry of a room's connection list, holding only an avatar and a user id.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveConnectUser {

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("userid")
    public String userid;

}
