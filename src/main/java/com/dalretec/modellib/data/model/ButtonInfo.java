package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.j;

import java.io.Serializable;

/**
 * Gson fills the button text, colours and tag from the keys shown, and Realm stores them. Each
 * overridden accessor reads or writes its public field directly.
 */
public class ButtonInfo extends RealmObject implements j, Serializable {

    @SerializedName("text")
    public String text;

    @SerializedName("text_color")
    public String textColor;

    @SerializedName("background_color")
    public String backgroundColor;

    @SerializedName("tag")
    public String tag;

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public String xv() {
        return textColor;
    }

    @Override
    public void eV(String textColor) {
        this.textColor = textColor;
    }

    @Override
    public String xw() {
        return backgroundColor;
    }

    @Override
    public void eW(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }
}
