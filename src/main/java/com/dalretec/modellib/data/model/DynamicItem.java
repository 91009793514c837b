/*
 * Plain Gson model of one item, neither a Realm object nor Serializable; price and num are ints
 * and stay 0 when their keys are missing.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class DynamicItem {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("desc")
    public String desc;
    @SerializedName("price")
    public int price;
    @SerializedName("giftid")
    public String giftId;
    @SerializedName("image")
    public String image;
    @SerializedName("tag")
    public String tag;
    @SerializedName("num")
    public int num;
}
