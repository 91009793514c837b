/*
 * Realm-stored and Serializable side of an activity, used as LiveAdInfo's "our" and "enemy" users.
 * It holds a user id, a nickname, an int score and two colour strings. The realmGet$/realmSet$
 * pairs read and write the fields directly. getName, getNameColor, getNum and getNumColor rename
 * them with the same names LiveAdInfo uses, so display code reads both in the same way.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.PkUserInfoRealmProxyInterface;
import io.realm.RealmObject;

import java.io.Serializable;

public class PkUserInfo extends RealmObject implements PkUserInfoRealmProxyInterface, Serializable {

    @SerializedName("userid")
    public String userid;

    @SerializedName("nickname")
    public String nickname;

    /**
     * An int; Gson leaves it at 0 when "data" is absent.
     */
    @SerializedName("data")
    public int data;

    @SerializedName("data_color")
    public String dataColor;

    @SerializedName("nickname_color")
    public String nicknameColor;

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public void realmSet$userid(String value) {
        this.userid = value;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public void realmSet$nickname(String value) {
        this.nickname = value;
    }

    @Override
    public int realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(int value) {
        this.data = value;
    }

    @Override
    public String realmGet$dataColor() {
        return dataColor;
    }

    @Override
    public void realmSet$dataColor(String value) {
        this.dataColor = value;
    }

    @Override
    public String realmGet$nicknameColor() {
        return nicknameColor;
    }

    @Override
    public void realmSet$nicknameColor(String value) {
        this.nicknameColor = value;
    }

    /**
     * Returns nickname through its accessor.
     */
    public String getName() {
        return realmGet$nickname();
    }

    public String getNameColor() {
        return realmGet$nicknameColor();
    }

    /**
     * Returns data, and getNumColor returns its colour string.
     */
    public int getNum() {
        return realmGet$data();
    }

    public String getNumColor() {
        return realmGet$dataColor();
    }
}
