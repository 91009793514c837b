/*
 * Holds a live-room record that Gson fills from JSON and Realm stores. Several public getters
 * expose fields under other names: getHostId returns roomcode, getLiveUserid returns id,
 * getLiveType returns liveCategory, getLiveStatus returns status and getAnchorLevel returns the
 * xingguang object. Each reads through its proxy accessor, so a managed instance answers from the
 * store.
 */
package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.UserInfoLiveRealmProxyInterface;

/**
 * The live room a user is in (table "UserInfo_Live"), linked from user cards and profiles.
 */
public class Friend extends RealmObject implements UserInfoLiveRealmProxyInterface {
    /**
     * The "xingguang" key maps to a linked AnchorInfo object, whose accessors are named
     * getAnchorInfo and setAnchorInfo rather than realmGet$/realmSet$.
     */
    @SerializedName("xingguang")
    public AnchorInfo xingguang;

    @SerializedName("status")
    public int status;

    @SerializedName("ID")
    public String id;

    @SerializedName("live_category")
    public String liveCategory;

    @SerializedName("roomcode")
    public String roomcode;

    /**
     * msgroomid and playaddr have only proxy accessors, with no public getter in this class.
     */
    @SerializedName("msgroomid")
    public String msgroomid;

    @SerializedName("playaddr")
    public String playaddr;

    @Override
    public AnchorInfo getAnchorInfo() {
        return xingguang;
    }

    @Override
    public void setAnchorInfo(AnchorInfo value) {
        this.xingguang = value;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$liveCategory() {
        return liveCategory;
    }

    @Override
    public void realmSet$liveCategory(String value) {
        this.liveCategory = value;
    }

    @Override
    public String realmGet$roomcode() {
        return roomcode;
    }

    @Override
    public void realmSet$roomcode(String value) {
        this.roomcode = value;
    }

    @Override
    public String realmGet$msgroomid() {
        return msgroomid;
    }

    @Override
    public void realmSet$msgroomid(String value) {
        this.msgroomid = value;
    }

    @Override
    public String realmGet$playaddr() {
        return playaddr;
    }

    @Override
    public void realmSet$playaddr(String value) {
        this.playaddr = value;
    }

    /**
     * Returns the whole AnchorInfo object, not a number.
     */
    public AnchorInfo getAnchorLevel() {
        return getAnchorInfo();
    }

    public int getLiveStatus() {
        return realmGet$status();
    }

    public String getLiveType() {
        return realmGet$liveCategory();
    }

    public String getHostId() {
        return realmGet$roomcode();
    }

    public String getLiveUserid() {
        return realmGet$id();
    }

}
