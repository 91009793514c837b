/*
 * Describes a button with its label, text color, background color and tag. Gson reads these
 * through the SerializedName keys, and the object can be stored in Realm. It is also the button
 * type used by the error dialog models. The accessors implement the Realm proxy interface directly
 * over the public fields. Only tag uses the realmGet$/realmSet$ accessor names; the other fields
 * use plain getter and setter names.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ButtonInfoRealmProxyInterface;

import java.io.Serializable;

public class ButtonInfo extends RealmObject implements ButtonInfoRealmProxyInterface, Serializable {

    @SerializedName("text")
    public String text;

    @SerializedName("text_color")
    public String textColor;

    @SerializedName("background_color")
    public String backgroundColor;

    @SerializedName("tag")
    public String tag;

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getTextColor() {
        return textColor;
    }

    @Override
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    @Override
    public String getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setBackgroundColor(String backgroundColor) {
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
