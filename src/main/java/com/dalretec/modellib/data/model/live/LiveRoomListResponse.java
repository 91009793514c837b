/*
 * Gson wrapper that reads a list of LiveRoomInfo from the "data" key.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveRoomListResponse {

    @SerializedName("data")
    public List<LiveRoomInfo> data;

}
