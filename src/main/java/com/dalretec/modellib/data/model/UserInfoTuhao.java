/*
 * Holds a level, icon, value and name as a Realm row. Here level and value are ints, while the
 * badge classes FriendCharm and FriendTuhao keep them as strings. Gson parses a quoted whole
 * number such as "3" into these fields, but a fractional or non-numeric value makes the parse
 * fail. The class offers only proxy accessor pairs.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.UserInfoTuhaoRealmProxyInterface;

/**
 * The wealth ("tuhao") level of a profile (table "UserInfo_Tuhao").
 */
public class UserInfoTuhao extends RealmObject implements UserInfoTuhaoRealmProxyInterface {
    @SerializedName("level")
    public int level;

    @SerializedName("icon")
    public String icon;

    @SerializedName("value")
    public int value;

    @SerializedName("name")
    public String name;

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(int value) {
        this.level = value;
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
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }
}
