/*
 * Describes one product that can be bought, read by Gson and stored by Realm, with every value,
 * price included, kept as text. Each field has a realmGet$/realmSet$ pair that only reads or
 * writes it, and toString joins four of the fields into a short label.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.Product2RealmProxyInterface;

public class Product2 extends RealmObject implements Product2RealmProxyInterface{

    @SerializedName("id")
    public String id;

    @SerializedName("appstore_buyid")
    public String appstoreBuyId;

    @SerializedName("title")
    public String title;

    /**
     * A String, so Gson accepts either a JSON string or a number here, and this class does no
     * arithmetic on it.
     */
    @SerializedName("price")
    public String price;

    @SerializedName("icon")
    public String icon;

    @SerializedName("target")
    public String target;

    @SerializedName("currency")
    public String currency;

    @SerializedName("title_color")
    public String titleColor;

    @SerializedName("pay_modes")
    public String payModes;

    @SerializedName("description")
    public String description;

    @SerializedName("price_text")
    public String priceText;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("subtitle_color")
    public String subtitleColor;


    public Product2() {
        super();
    }

    /**
     * Each getter returns its field unchanged; on a managed Realm proxy, the overridden accessor
     * reads from the database instead.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    /**
     * Each setter stores its argument unchanged in the field named by the method, whatever the
     * parameter is called.
     */
    @Override
    public void realmSet$appstoreBuyId(String titleF) {
        this.appstoreBuyId = titleF;
    }

    @Override
    public void realmSet$payModes(String titleG) {
        this.payModes = titleG;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$titleColor(String titleH) {
        this.titleColor = titleH;
    }

    @Override
    public void realmSet$subtitle(String titleI) {
        this.subtitle = titleI;
    }

    @Override
    public void realmSet$subtitleColor(String titleJ) {
        this.subtitleColor = titleJ;
    }

    @Override
    public void realmSet$price(String titleK) {
        this.price = titleK;
    }

    @Override
    public void realmSet$priceText(String titleL) {
        this.priceText = titleL;
    }

    @Override
    public void realmSet$currency(String titleM) {
        this.currency = titleM;
    }

    @Override
    public void realmSet$description(String titleg) {
        this.description = titleg;
    }

    @Override
    public void realmSet$target(String titler) {
        this.target = titler;
    }

    @Override
    public void realmSet$icon(String titley) {
        this.icon = titley;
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

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    /**
     * Uses the pattern "%s%s-%s-%s": title and subtitle run together, then description and price
     * text follow after dashes. For example, title "A", subtitle "B", description "C" and price
     * text "D" give "AB-C-D". A null field prints as "null", as String.format does.
     */
    @Override
    public String toString() {
        return String.format("%s%s-%s-%s",realmGet$title(), realmGet$subtitle(),realmGet$description(),realmGet$priceText());
    }
}
