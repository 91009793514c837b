/*
 * Describes one gift as Gson parses it from the server's JSON and as Realm stores it. Each field
 * names the JSON key it is read from, and each has a realmGet$/realmSet$ pair that only reads or
 * writes it; Realm reaches the data through these accessors. No field is marked @PrimaryKey, so
 * Realm does not merge two stored gifts with the same id.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.GiftRealmProxyInterface;

/**
 * Extends RealmObject so that instances can be written to Realm; every String field stays null
 * when its key is missing from the JSON.
 */
public class Gift extends RealmObject implements GiftRealmProxyInterface {

    //id
    @SerializedName("id")
    public String id;
    //礼物名称
    @SerializedName("name")
    public String name;
    //礼物价格
    @SerializedName("price")
    public int price;
    //礼物图片地址
    @SerializedName("image")
    public String image;
    /**
     * Read from "anim_type"; unlike the Java field name, the JSON key uses an underscore.
     */
    @SerializedName("anim_type")
    public String animType;
    //特殊的特效文件名
    @SerializedName("special_zip")
    public String special_zip;
    //md5 for 特效文件
    @SerializedName("special_zip_md5")
    public String special_zip_md5;

    /**
     * Kept as a String although multi_amount below is an int; if the JSON holds a number here,
     * Gson's String handling turns it into text.
     */
    @SerializedName("multi")
    public String multi;

    /**
     * An int, so a missing key leaves 0, and a value that is not a whole number, such as 1.5,
     * makes Gson fail the whole parse.
     */
    @SerializedName("multi_amount")
    public int multi_amount;

    @SerializedName("desc")
    public String desc;

    @SerializedName("tag")
    public String tag;

    @SerializedName("tips")
    public String tips;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public Gift() {
        super();
    }

    /**
     * Each realmGet$ returns its field unchanged; on a managed Realm proxy, the overridden
     * accessor is what answers from the database.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$animType() {
        return animType;
    }

    @Override
    public String realmGet$special_zip() {
        return special_zip;
    }

    @Override
    public String realmGet$special_zip_md5() {
        return special_zip_md5;
    }

    @Override
    public String realmGet$multi() {
        return multi;
    }

    @Override
    public int realmGet$multi_amount() {
        return multi_amount;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public String realmGet$tips() {
        return tips;
    }

    /**
     * Each realmSet$ stores its argument as given, with no check for null or for range.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$price(int price) {
        this.price = price;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$animType(String animType) {
        this.animType = animType;
    }

    @Override
    public void realmSet$special_zip(String special_zip) {
        this.special_zip = special_zip;
    }

    @Override
    public void realmSet$special_zip_md5(String special_zip_md5) {
        this.special_zip_md5 = special_zip_md5;
    }

    @Override
    public void realmSet$multi(String multi) {
        this.multi = multi;
    }

    @Override
    public void realmSet$multi_amount(int multi_amount) {
        this.multi_amount = multi_amount;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$tips(String tips) {
        this.tips = tips;
    }
}
