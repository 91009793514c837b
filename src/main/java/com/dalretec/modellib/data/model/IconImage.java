package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.bd;

/**
 * Realm-stored icon; w and h read as 0 when missing from JSON.
 */
public class IconImage extends RealmObject implements bd{
    @SerializedName("url")
    public String url;
    @SerializedName("w")
    public int w;
    @SerializedName("h")
    public int h;

    public IconImage() {
        super();
    }

    /**
     * Setters and getters touch the field of the same name only.
     */
    @Override
    public void eR(String url) {
        this.url = url;
    }

    @Override
    public void et(int w) {
        this.w = w;
    }

    @Override
    public void eu(int h) {
        this.h = h;
    }

    @Override
    public String xp() {
        return url;
    }

    @Override
    public int yD() {
        return w;
    }

    @Override
    public int yE() {
        return h;
    }
}
