/*
 * Serializable share block with a title, body, link and image URL, read by Gson from "share".
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveShareInfo implements Serializable {

    @SerializedName("title")
    public String title;

    /**
     * The JSON keys "body" and "imgurl" map to shareBody and shareImgUrl.
     */
    @SerializedName("body")
    public String shareBody;

    @SerializedName("url")
    public String url;

    @SerializedName("imgurl")
    public String shareImgUrl;


}
