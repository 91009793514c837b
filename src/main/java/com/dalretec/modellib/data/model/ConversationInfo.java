/*
 * Describes one conversation entry as a Realm object filled by Gson, and is the element type of
 * the data list in AccountInfo2. Each realmSet$/realmGet$ method writes or reads the field of the
 * same name directly, with no conversion.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.ConversationInfoRealmProxyInterface;
import io.realm.RealmObject;

public class ConversationInfo extends RealmObject implements ConversationInfoRealmProxyInterface {

    /**
     * unread is an int, so a missing unread key leaves 0, while every other field here is a String
     * and stays null when its key is absent.
     */
    @SerializedName("unread")
    public int unread;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("roomid")
    public String roomid;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("dot")
    public String dot;
    @SerializedName("target")
    public String target;

    @Override
    public void realmSet$unread(int value) {
        unread = value;
    }

    @Override
    public void realmSet$subtitle(String value) {
        subtitle = value;
    }

    @Override
    public void realmSet$roomid(String value) {
        roomid = value;
    }

    @Override
    public void realmSet$dot(String value) {
        dot = value;
    }

    @Override
    public void realmSet$avatar(String value) {
        avatar = value;
    }

    @Override
    public void realmSet$target(String value) {
        target = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public int realmGet$unread() {
        return unread;
    }

    @Override
    public String realmGet$dot() {
        return dot;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$roomid() {
        return roomid;
    }
}
