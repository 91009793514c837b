/*
 * Holds one image as a Realm row: a url and two ints, w and h, from JSON keys of the same names.
 * Its fields match FriendTag and UserInfoTag field for field, but each class is its own Realm
 * table, so an object of one cannot be stored as another. The getters go through the proxy
 * accessors, so a managed instance returns stored values.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.GuardianIconRealmProxyInterface;
import io.realm.RealmObject;

/**
 * The guardian badge image of a profile (table "UserInfo_Guardian_Icon").
 */
public class GuardianIcon extends RealmObject implements GuardianIconRealmProxyInterface {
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

    public String getUrl() {
        return realmGet$url();
    }

    public int getW() {
        return realmGet$w();
    }

    public int getH() {
        return realmGet$h();
    }
}
