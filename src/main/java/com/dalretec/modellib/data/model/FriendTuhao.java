/*
 * Holds the same four string fields as FriendCharm (level, name, icon and value) as a Realm row,
 * each with a realmGet$/realmSet$ pair and no other methods. Friend2's "tuhao" field is typed
 * FriendCharm, so a user card does not link this class, and a change to one badge class does not
 * carry over to the other.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.FriendTuhaoRealmProxyInterface;

/**
 * A user's wealth ("tuhao") badge (table "Friend_Tuhao").
 */
public class FriendTuhao extends RealmObject implements FriendTuhaoRealmProxyInterface {
    @SerializedName("level")
    public String level;

    @SerializedName("name")
    public String name;

    @SerializedName("icon")
    public String icon;

    /**
     * value is a string here, while UserInfoTuhao's value is an int.
     */
    @SerializedName("value")
    public String value;

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(String value) {
        this.level = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$icon(String value) {
        this.icon = value;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
