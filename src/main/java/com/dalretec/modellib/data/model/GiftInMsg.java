/*
 * Plain Serializable gift model read by Gson and carried inside GiftInfo. Its static methods
 * convert it to and from the Realm Gift model.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftInMsg implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("price")
    public int price;

    @SerializedName("src")
    public String src;


    @SerializedName("anim_type")
    public String animType;

    @SerializedName("special_zip")
    public String special_zip;

    @SerializedName("special_zip_md5")
    public String special_zip_md5;


    /**
     * Copies id, name, price, animType and both special_zip fields from the Realm gift, mapping
     * its image to src. A managed input must be read on its own Realm's thread while that Realm is
     * open, and a null input throws NullPointerException.
     */
    public static GiftInMsg fromRealm(Gift input) {
        GiftInMsg giftInMsg = new GiftInMsg();

        giftInMsg.id = input.realmGet$id();
        giftInMsg.name = input.realmGet$name();
        giftInMsg.price = input.realmGet$price();
        giftInMsg.src = input.realmGet$image();
        giftInMsg.animType = input.realmGet$animType();
        giftInMsg.special_zip = input.realmGet$special_zip();
        giftInMsg.special_zip_md5 = input.realmGet$special_zip_md5();
        return giftInMsg;
    }

    /**
     * Builds a new unmanaged Gift from id, name, price, animType and src, which is stored as
     * image. The result is not in any Realm until the caller copies it in.
     */
    public static Gift toRealm(GiftInMsg input) {

        Gift gift = new Gift();
        gift.realmSet$id(input.id);
        gift.realmSet$name(input.name);
        gift.realmSet$price(input.price);
        gift.realmSet$image(input.src);
        gift.realmSet$animType(input.animType);
        return gift;
    }

}
