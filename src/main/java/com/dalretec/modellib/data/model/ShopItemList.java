package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The products of the shop reply.
 */
public class ShopItemList {
    /**
     * Products come under "data"; null when the reply lacks it.
     */
    @SerializedName("data")
    public List<Product> data;
}
