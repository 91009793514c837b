/*
 * Payload that BarrageMsg and GiftBarrageMsg both place under the giftbarrage key. It carries a
 * gift flag with the gift, sender and receiver info, a title and a subtitle each with its own
 * color string, image and link strings, a background color and an opacity.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.io.Serializable;

public class BarrageModel implements Serializable {
    @SerializedName("isGift")
    public boolean isGift;
    @SerializedName("gift")
    public GiftInMsg gift;
    @SerializedName("showTime")
    public long showTime;
    @SerializedName("from_userinfo")
    public MsgUserInfo from_userinfo;
    @SerializedName("to_userinfo")
    public MsgUserInfo to_userinfo;
    @SerializedName("url")
    public String url;
    @SerializedName("ext_image")
    public String ext_image;
    /**
     * number is a string here, while GiftComboEndMsg sends its count as an int.
     */
    @SerializedName("number")
    public String number;
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("title_color")
    public String title_color;
    @SerializedName("subtitle_color")
    public String subtitle_color;
    @SerializedName("bgcolor")
    public String bgcolor;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("opacity")
    public float opacity;
}
