/*
 * Gson wrapper that reads a list of mic users from the "list" key.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveListResponse {
    @SerializedName("list")
    public List<LiveMicUser> list;
}
