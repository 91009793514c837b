/*
 * Gson holder for a user list response: the entries under "list" and the strings under
 * "send_message".
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserListResponse {

    @SerializedName("list")
    public List<UserEntry> list;

    @SerializedName("send_message")
    public List<String> sendMessages;
}
