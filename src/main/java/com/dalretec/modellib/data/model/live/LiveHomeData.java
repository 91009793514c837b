/*
 * Gson model for the live home payload: a list of banners, one search result and a list of top
 * search entries. Each field is left null when its key is missing from the JSON.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.LiveBanner;
import com.dalretec.modellib.data.model.SearchResult;

import java.util.List;

public class LiveHomeData {

    @SerializedName("banner")
    public List<LiveBanner> banner;
    @SerializedName("search")
    public SearchResult search;
    @SerializedName("searchTop")
    public List<com.dalretec.modellib.data.model.Friend2> searchTop;

}
