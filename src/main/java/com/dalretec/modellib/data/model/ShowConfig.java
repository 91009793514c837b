/*
 * Carries display switches and nested settings from the "config" part of the home configuration,
 * stored by Realm under HomeConfig. It links one VideoConfig and one PronConfig. cascadeDelete
 * removes the PronConfig and then itself, and HomeConfig.cascadeDelete calls it. The named getters
 * at the end read through the realmGet$ accessors.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;

import io.realm.RealmObject;
import io.realm.ShowConfigRealmProxyInterface;

public class ShowConfig extends RealmObject implements RealmDeletable, ShowConfigRealmProxyInterface {

    /**
     * limited and liveShow are ints, so absent keys leave 0, and the getters below return these
     * raw numbers.
     */
    @SerializedName("limited")
    public int limited;
    @SerializedName("livemode")
    public String liveMode;
    @SerializedName("qq")
    public String qq;

    @SerializedName("livemode_lower")
    public VideoConfig liveModeLower;

    @SerializedName("pron")
    public PronConfig pron;

    @SerializedName("liveshow")
    public int liveShow;

    public ShowConfig() {
        super();
    }

    /**
     * pron is deleted first, because once deleteFromRealm has run this object's link to it can no
     * longer be read; a null pron is skipped.
     */
    @Override
    public void cascadeDelete(){
        if(realmGet$pron() != null){
            realmGet$pron().deleteFromRealm();
        }
        deleteFromRealm();
    }


    @Override
    public void realmSet$limited(int scoreA) {
        this.limited = scoreA;
    }

    @Override
    public void realmSet$liveShow(int scoreB) {
        this.liveShow = scoreB;
    }

    @Override
    public void realmSet$qq(String label) {
        this.qq = label;
    }

    @Override
    public void realmSet$liveMode(String title) {
        this.liveMode = title;
    }

    @Override
    public int realmGet$limited() {
        return limited;
    }

    @Override
    public int realmGet$liveShow() {
        return liveShow;
    }

    @Override
    public String realmGet$liveMode() {
        return liveMode;
    }

    @Override
    public String realmGet$qq() {
        return qq;
    }

    @Override
    public void realmSet$liveModeLower(VideoConfig mVideoConfig) {
        this.liveModeLower = mVideoConfig;
    }

    @Override
    public void realmSet$pron(PronConfig mPronConfig) {
        this.pron = mPronConfig;
    }

    @Override
    public PronConfig realmGet$pron() {
        return pron;
    }

    @Override
    public VideoConfig realmGet$liveModeLower() {
        return liveModeLower;
    }

    /**
     * "liveshow": 1 when live rooms are offered.
     */
    public int getLiveEnabledFlag() {
        return realmGet$liveShow();
    }

    /**
     * "livemode": the live room the posts page joins.
     */
    public String getLiveRoomId() {
        return realmGet$liveMode();
    }

    /**
     * "limited": 1 hides the private option of a new post.
     */
    public int getPrivateDynamicSwitch() {
        return realmGet$limited();
    }

    /**
     * Returns the linked PronConfig, or null when "pron" was absent.
     */
    public PronConfig getPronConfig() {
        return realmGet$pron();
    }
}
