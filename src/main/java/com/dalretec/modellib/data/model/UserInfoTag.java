/*
 * Holds a url and two ints, w and h, as a Realm row, offering only realmGet$/realmSet$ pairs.
 * Unlike FriendTag and GuardianIcon it has no public getters, so reads go through realmGet$url,
 * realmGet$w and realmGet$h.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.UserInfoTagRealmProxyInterface;

/**
 * A tag image of a user profile (table "UserInfo_Tag").
 */
public class UserInfoTag extends RealmObject implements UserInfoTagRealmProxyInterface {
    @SerializedName("url")
    public String url;

    @SerializedName("w")
    public int w;

    @SerializedName("h")
    public int h;

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    @Override
    public int realmGet$w() {
        return w;
    }

    @Override
    public void realmSet$w(int value) {
        this.w = value;
    }

    @Override
    public int realmGet$h() {
        return h;
    }

    @Override
    public void realmSet$h(int value) {
        this.h = value;
    }
}
