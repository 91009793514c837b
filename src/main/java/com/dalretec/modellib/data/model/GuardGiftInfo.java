/*
 * Plain Gson holder, not stored by Realm, that bundles one Gift with its display texts and a
 * count.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class GuardGiftInfo {

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    /**
     * "guardscore" is kept as text, while gift_num below is an int that becomes 0 when its key is
     * absent.
     */
    @SerializedName("guardscore")
    public String guardScore;

    @SerializedName("gift")
    public Gift gift;

    @SerializedName("description")
    public String description;

    @SerializedName("gift_num")
    public int giftNum;

}
