/*
 * Gson model that pairs content text with a single ButtonInfo read from the JSON key button.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorButtonInfo implements Serializable {

    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("content")
    public String content;
}
