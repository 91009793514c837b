/*
 * Holds two settings read from "shotinterval" and "addr" and stored by Realm; ShowConfig owns one
 * and deletes it in its cascadeDelete.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.PronConfigRealmProxyInterface;

public class PronConfig extends RealmObject implements PronConfigRealmProxyInterface {
    /**
     * An int, so a missing key leaves 0; getShotinterval returns it through the realmGet$
     * accessor.
     */
    @SerializedName("shotinterval")
    public int shotInterval;

    @SerializedName("addr")
    public String addr;

    public PronConfig() {
        super();
    }

    @Override
    public void realmSet$shotInterval(int shotinterval) {
        this.shotInterval = shotinterval;
    }

    @Override
    public void realmSet$addr(String addr) {
        this.addr = addr;
    }

    @Override
    public int realmGet$shotInterval() {
        return shotInterval;
    }

    @Override
    public String realmGet$addr() {
        return addr;
    }

    public int getShotinterval() {
        return realmGet$shotInterval();
    }

}
