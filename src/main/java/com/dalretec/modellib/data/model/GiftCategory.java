/*
 * Plain Gson holder, not a Realm object, that pairs a category name with its gifts; giftList stays
 * null when "gift_list" is absent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftCategory {

    //分组名
    @SerializedName("category_name")
    public String categoryName;
    //分组名下属的礼物
    @SerializedName("gift_list")
    public List<Gift> giftList;
}
