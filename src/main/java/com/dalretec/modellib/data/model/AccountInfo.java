/*
 * Holds the account record as a Realm object that Gson can also fill from JSON. The annotated
 * fields take the server keys, and the realmSet$/realmGet$ pairs implement
 * AccountInfoRealmProxyInterface by writing and reading those same fields. The plain getters at
 * the end reach the data only through the realmGet$ methods. The constructor gives every new
 * instance the primary key 1.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.AccountInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AccountInfo extends RealmObject implements AccountInfoRealmProxyInterface {

    @SerializedName("userid")
    public String userid;
    @SerializedName("username")
    public String username;
    @SerializedName("gender")
    public int gender;
    @SerializedName("password")
    public String password;
    @SerializedName("token")
    public String token;
    @SerializedName("imtoken")
    public String imToken;
    @SerializedName("setinfo")
    public int setInfo;

    /**
     * A link to another Realm object; Gson leaves it null when the JSON has no sysinit key.
     */
    @SerializedName("sysinit")
    public HomeConfig sysInit;

    /**
     * As primary key it must be unique per Realm, and the constructor sets 1, so instances that
     * keep the default all share one key and only one of them can be stored as its own row.
     */
    @PrimaryKey
    public int version;

    /**
     * This goes through the setter, so a subclass overriding realmSet$version sees the value.
     */
    public AccountInfo() {
        realmSet$version(1);
    }


    @Override
    public void realmSet$setInfo(int value) {
        setInfo = value;
    }

    @Override
    public void realmSet$userid(String value) {
        userid = value;
    }

    @Override
    public void realmSet$gender(int value) {
        gender = value;
    }

    @Override
    public void realmSet$version(int value) {
        version = value;
    }

    @Override
    public void realmSet$sysInit(HomeConfig sysinit) {
        sysInit = sysinit;
    }

    @Override
    public void realmSet$password(String value) {
        password = value;
    }

    @Override
    public void realmSet$token(String value) {
        token = value;
    }

    @Override
    public void realmSet$imToken(String value) {
        imToken = value;
    }

    @Override
    public void realmSet$username(String value) {
        username = value;
    }

    @Override
    public String realmGet$userid() {
        return this.userid;
    }

    @Override
    public int realmGet$version() {
        return this.version;
    }

    @Override
    public String realmGet$username() {
        return this.username;
    }

    @Override
    public int realmGet$gender() {
        return this.gender;
    }

    @Override
    public String realmGet$password() {
        return this.password;
    }

    @Override
    public String realmGet$token() {
        return this.token;
    }

    @Override
    public String realmGet$imToken() {
        return this.imToken;
    }

    @Override
    public int realmGet$setInfo() {
        return this.setInfo;
    }

    @Override
    public HomeConfig realmGet$sysInit() {
        return sysInit;
    }

    /**
     * These getters call realmGet$ instead of reading fields, so when a subclass overrides the
     * realmGet$ methods its values are the ones returned.
     */
    public String getUserId() {
        return realmGet$userid();
    }

    public HomeConfig getHomeConfig() {
        return realmGet$sysInit();
    }

    /**
     * Returns the same userid value as getUserId.
     */
    public String getNimAccount() {
        return realmGet$userid();
    }

    public String getNimToken() {
        return realmGet$imToken();
    }

    public String getLoginAccount() {
        return realmGet$username();
    }

    public String getLoginPassword() {
        return realmGet$password();
    }

    /**
     * Returns the raw setinfo integer; nothing here interprets it.
     */
    public int getNeedComplete() {
        return realmGet$setInfo();
    }

}
