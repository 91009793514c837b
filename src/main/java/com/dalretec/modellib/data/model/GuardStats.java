/*
 * Holds two counts as a Realm row, read from the JSON keys guardme and iguard, each with proxy
 * accessors. getGuardMeCount and getIGuardCount read through those accessors, so a managed
 * instance returns the stored counts. A count stays 0 when the JSON omits its key, because Gson
 * leaves the int field at its default.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.GuardStatsRealmProxyInterface;

/**
 * How many users guard this user and how many this user guards (table "UserInfo_Guardstat").
 */
public class GuardStats extends RealmObject implements GuardStatsRealmProxyInterface {
    @SerializedName("guardme")
    public int guardme;

    @SerializedName("iguard")
    public int iguard;

    @Override
    public int realmGet$guardme() {
        return guardme;
    }

    @Override
    public void realmSet$guardme(int value) {
        this.guardme = value;
    }

    @Override
    public int realmGet$iguard() {
        return iguard;
    }

    @Override
    public void realmSet$iguard(int value) {
        this.iguard = value;
    }

    public int getGuardMeCount() {
        return realmGet$guardme();
    }

    public int getIGuardCount() {
        return realmGet$iguard();
    }
}
