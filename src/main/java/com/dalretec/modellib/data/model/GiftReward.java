/*
 * Gson model for a gift reward, holding a gift id, an integer gold amount, an image, and the
 * winning, sign and style strings from the keys of the same names.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftReward implements Serializable {

    @SerializedName("giftid")
    public String giftId;

    @SerializedName("gold")
    public int gold;

    @SerializedName("image")
    public String image;

    @SerializedName("winning")
    public String winning;

    @SerializedName("sign")
    public String sign;

    @SerializedName("style")
    public String style;
}
