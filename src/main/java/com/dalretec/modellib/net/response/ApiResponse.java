/*
 * Gson model of the reply envelope: a numeric code, the info text read into msg, the typed data,
 * and content with button, which ResponseTransformer copies out for code 202.
 */
package com.dalretec.modellib.net.response;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

public class ApiResponse<T> {
    @SerializedName("code")
    public int code;
    @SerializedName("info")
    public String msg;
    @SerializedName("data")
    public T data;
    @SerializedName("content")
    public String content;
    @SerializedName("button")
    public ButtonInfo button;
}
