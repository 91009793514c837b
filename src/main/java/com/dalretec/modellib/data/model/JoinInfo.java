/*
 * Serializable Gson model holding fee rate values, a nested product offer, a guardian, a list of
 * tip strings and balance strings for one reply.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JoinInfo implements Serializable {

    @SerializedName("avatar_video")
    public String avatarVideo;
    @SerializedName("fee_rate_text")
    public String feeRateText;
    @SerializedName("fee_rate")
    public int feeRate;
    /**
     * Inside JoinInfo the name Product means the nested JoinInfo.Product below, not the top-level
     * Realm Product class, so this field takes the nested type.
     */
    @SerializedName("product")
    public Product product;
    @SerializedName("guardian")
    public Guardian guardian;
    @SerializedName("tips")
    public List<String> tips;

    /**
     * gold and jifen arrive here as Strings, unlike the int fields read from the same keys in
     * AccountInfo3.
     */
    @SerializedName("gold")
    public String gold;
    @SerializedName("jifen")
    public String points;
    @SerializedName("text_max_length")// 一个数字，代表用户可输入的最大字符数量
    public String textMaxLength;

    /**
     * Nested copy of the product fields without target and without Realm; it implements
     * Serializable as well, which Java serialization of the outer object needs whenever product is
     * not null.
     */
    public static class Product implements Serializable {

        @SerializedName("id")
        public String id;
        @SerializedName("icon")
        public String icon;
        @SerializedName("title")
        public String title;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("appstore_buyid")
        public String appstoreBuyId;
        @SerializedName("title_color")
        public String titleColor;
        @SerializedName("subtitle_color")
        public String subtitleColor;
        @SerializedName("description")
        public String description;
        @SerializedName("price")
        public String price;
        @SerializedName("currency")
        public String currency;
        @SerializedName("price_text")
        public String priceText;
        @SerializedName("pay_modes")
        public String payModes;
    }
}
