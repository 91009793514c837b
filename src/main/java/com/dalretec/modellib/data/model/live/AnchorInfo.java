/*
 * Realm-stored anchor rank data with a level, a value, a title and an icon. Gson fills it from the
 * "xingguang" object in LiveRoomInfo. The realmGet$/realmSet$ pairs read and write the fields
 * directly, and getIconUrl exposes icon for display.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.AnchorInfoRealmProxyInterface;
import io.realm.RealmObject;

import java.io.Serializable;

public class AnchorInfo extends RealmObject implements AnchorInfoRealmProxyInterface, Serializable {

    /**
     * Stored as the int from "level"; value and title remain raw strings.
     */
    @SerializedName("level")
    public int level;
    @SerializedName("value")
    public String value;
    @SerializedName("title")
    public String title;
    @SerializedName("icon")
    public String icon;

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(int value) {
        this.level = value;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$icon(String value) {
        this.icon = value;
    }

    /**
     * Returns icon through the accessor, with no URL handling.
     */
    public String getIconUrl() {
        return realmGet$icon();
    }

}
