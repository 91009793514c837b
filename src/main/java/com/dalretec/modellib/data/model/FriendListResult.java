package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the friend list.
 */
public class FriendListResult {
    /**
     * Null when the reply has no "list" key; Gson leaves it unset.
     */
    @SerializedName("list")
    public List<FriendInfo> list;
}
