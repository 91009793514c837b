/*
 * Gson model for an error dialog, holding a title, content, an avatar, the bgimg_url string and a
 * list of buttons. It is plain Serializable and not stored in Realm.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ErrorDialogInfo implements Serializable {
    @SerializedName("content")
    public String content;

    /**
     * The JSON key is singular but holds a list. Gson leaves this null when the key is absent.
     */
    @SerializedName("button")
    public List<ButtonInfo> buttons;

    @SerializedName("title")
    public String title;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("bgimg_url")
    public String bgimgUrl;
}
