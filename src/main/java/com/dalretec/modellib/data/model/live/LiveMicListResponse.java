/*
 * Gson wrapper that reads the same mic-user list as LiveListResponse, but from the "data" key.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveMicListResponse {

    @SerializedName("data")
    public List<LiveMicUser> data;

}
