/*
 * Holds a sender's identity (user id, username, nickname, avatar) and two lists of icon strings,
 * parsed from JSON and stored through Realm. Every accessor is a realmGet$/realmSet$ pair that
 * reads or assigns one field. A managed proxy overrides these accessors so that reads and writes
 * reach the stored row.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.PlacementSenduserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PlacementSenduser extends RealmObject implements PlacementSenduserRealmProxyInterface {
    @SerializedName(value = "userid")
    public String userid;
    @SerializedName(value = "username")
    public String username;
    @SerializedName(value = "nickname")
    public String nickname;
    @SerializedName(value = "avatar")
    public String avatar;

    /**
     * List of plain strings stored by Realm as a primitive list. If the JSON has no icons key, the
     * field stays null, so callers must null-check it before iterating.
     */
    @SerializedName(value = "icons")
    public RealmList<String> icons;
    /**
     * Second icon list, from the key right_icons. It is kept apart from icons and has the same
     * null rule.
     */
    @SerializedName(value = "right_icons")
    public RealmList<String> rightIcons;

    /**
     * Proxy instances get their Realm context injected. Instances built with new stay unmanaged.
     */
    public PlacementSenduser() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Replaces the whole icon list reference; it does not merge with the old one.
     */
    @Override
    public void realmSet$icons(RealmList<String> icons) {
        this.icons = icons;
    }

    @Override
    public void realmSet$rightIcons(RealmList<String> rightIcons) {
        this.rightIcons = rightIcons;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public RealmList<String> realmGet$icons() {
        return icons;
    }

    @Override
    public RealmList<String> realmGet$rightIcons() {
        return rightIcons;
    }
}
