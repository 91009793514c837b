/*
 * Realm object, also Serializable, for one purchasable item with id, display strings, colors,
 * price fields and pay modes. It is filled either by Gson or by the twelve-argument constructor,
 * which stores each value through its realmSet$ method. fromProductSource builds one from a
 * Product2 by passing that object's values to the constructor. The realmSet$/realmGet$ pairs read
 * and write the fields directly.
 */
package com.dalretec.modellib.data.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.ProductRealmProxyInterface;
import io.realm.RealmObject;

import java.io.Serializable;

public class Product extends RealmObject implements ProductRealmProxyInterface, Serializable {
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
    /**
     * target is the one field the twelve-argument constructor does not set, so products built
     * there, including by fromProductSource, have a null target.
     */
    @SerializedName("target")
    public String target;
    @SerializedName("price_text")
    public String priceText;
    @SerializedName("pay_modes")
    public String payModes;

    /**
     * Realm requires a public no-argument constructor; Gson can use it too, so a parsed Product
     * starts with every field null.
     */
    public Product() {

    }

    /**
     * Parameters are positional and follow a different order from the fields: appstoreBuyId and
     * payModes come before title, and priceText comes before currency, so callers must match this
     * order rather than the field list.
     */
    public Product(String id, String icon, String appstoreBuyId, String payModes, String title, String titleColor,
                   String subtitle, String subtitleColor, String description,
                   String price, String priceText, String currency) {
        // Each value goes through its realmSet$ method rather than a direct assignment, so a
        // subclass overriding those setters receives it, as with version in the AccountInfo
        // constructor.
        realmSet$id(id);
        realmSet$icon(icon);
        realmSet$appstoreBuyId(appstoreBuyId);
        realmSet$payModes(payModes);
        realmSet$title(title);
        realmSet$titleColor(titleColor);
        realmSet$subtitle(subtitle);
        realmSet$subtitleColor(subtitleColor);
        realmSet$description(description);
        realmSet$price(price);
        realmSet$priceText(priceText);
        realmSet$currency(currency);
    }


    /**
     * purse must not be null. The title is realmGet$title() and realmGet$subtitle() joined with no separator, so "Gold" and
     * "Pack" give "GoldPack". A null part prints as "null". realmGet$subtitle() is also passed as the subtitle.
     */
    public static Product fromProductSource(@NonNull Product2 purse) {
        // Apart from the joined title, each argument maps one to one in the constructor's order;
        // for instance purse.realmGet$payModes() is the fourth argument and lands in payModes, and
        // nothing is copied into target.
        return new Product(
                purse.realmGet$id(),
                purse.realmGet$icon(),
                purse.realmGet$appstoreBuyId(),
                purse.realmGet$payModes(),
                String.format("%s%s", purse.realmGet$title(), purse.realmGet$subtitle()),
                purse.realmGet$titleColor(),
                purse.realmGet$subtitle(),
                purse.realmGet$subtitleColor(),
                purse.realmGet$description(),
                purse.realmGet$price(),
                purse.realmGet$priceText(),
                purse.realmGet$currency());
    }

    @Override
    public void realmSet$appstoreBuyId(String value) {
        appstoreBuyId = value;
    }

    @Override
    public void realmSet$payModes(String value) {
        payModes = value;
    }

    @Override
    public void realmSet$title(String value) {
        title = value;
    }

    @Override
    public void realmSet$titleColor(String value) {
        titleColor = value;
    }

    @Override
    public void realmSet$subtitle(String value) {
        subtitle = value;
    }

    @Override
    public void realmSet$subtitleColor(String value) {
        subtitleColor = value;
    }

    @Override
    public void realmSet$price(String value) {
        price = value;
    }

    @Override
    public void realmSet$priceText(String value) {
        priceText = value;
    }

    @Override
    public void realmSet$currency(String value) {
        currency = value;
    }

    @Override
    public void realmSet$description(String value) {
        description = value;
    }

    /**
     * No method in this class except this one writes target.
     */
    @Override
    public void realmSet$target(String value) {
        target = value;
    }

    @Override
    public void realmSet$icon(String value) {
        icon = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public String realmGet$appstoreBuyId() {
        return appstoreBuyId;
    }

    @Override
    public String realmGet$payModes() {
        return payModes;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$titleColor() {
        return titleColor;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$subtitleColor() {
        return subtitleColor;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$priceText() {
        return priceText;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }
}
