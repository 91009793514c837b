/*
 * Holds a reply with an int code, an info string and two more strings under the keys dm and ca,
 * parsed from JSON and stored through Realm. The accessors read or assign the fields, and a
 * managed proxy overrides them. The class has no primary key, so each copy into Realm adds a row.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.UrlResultRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UrlResult extends RealmObject implements UrlResultRealmProxyInterface {

    /**
     * Int, so an absent code key leaves 0.
     */
    @SerializedName(value = "code")
    public int code;
    @SerializedName(value = "info")
    public String info;
    /**
     * Stored exactly as received; the code does not read it anywhere else.
     */
    @SerializedName(value = "dm")
    public String dm;
    @SerializedName(value = "ca")
    public String ca;


    /**
     * Injects the Realm context only when the instance is a proxy.
     */
    public UrlResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public String realmGet$ca() {
        return ca;
    }

    @Override
    public void realmSet$code(int code) {
        this.code = code;
    }

    @Override
    public void realmSet$info(String info) {
        this.info = info;
    }

    @Override
    public void realmSet$dm(String dm) {
        this.dm = dm;
    }

    @Override
    public void realmSet$ca(String ca) {
        this.ca = ca;
    }

    @Override
    public int realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$info() {
        return info;
    }

    @Override
    public String realmGet$dm() {
        return dm;
    }

}
