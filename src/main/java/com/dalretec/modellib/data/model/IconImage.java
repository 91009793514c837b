/*
 * Describes an icon image by URL, width and height, read from the JSON keys "url", "w" and "h" and
 * stored by Realm. The public getters read through the realmGet$ methods rather than the fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.IconImageRealmProxyInterface;

public class IconImage extends RealmObject implements IconImageRealmProxyInterface {
    @SerializedName("url")
    public String url;
    /**
     * Width and height are ints, so a missing key leaves 0.
     */
    @SerializedName("w")
    public int w;
    @SerializedName("h")
    public int h;

    public IconImage() {
        super();
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$w(int w) {
        this.w = w;
    }

    @Override
    public void realmSet$h(int h) {
        this.h = h;
    }

    public String getUrl() {
        return realmGet$url();
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public int realmGet$w() {
        return w;
    }

    @Override
    public int realmGet$h() {
        return h;
    }

    public int getW() {
        return realmGet$w();
    }

    public int getH() {
        return realmGet$h();
    }

}
