/*
 * Holds a charm level entry (level, icon, value, name) parsed from JSON and stored through Realm
 * as the charm link of a UserInfo2 profile. Each accessor reads or assigns one field, and a
 * managed proxy overrides them to reach the stored row. UserInfo2.cascadeDelete deletes it with
 * deleteFromRealm when the profile is removed.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.UserInfoCharmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserInfoCharm extends RealmObject implements UserInfoCharmRealmProxyInterface {

    /**
     * Int level; an absent key leaves 0.
     */
    @SerializedName(value = "level")
    public int level;
    /**
     * Icon string, stored as received.
     */
    @SerializedName(value = "icon")
    public String icon;
    @SerializedName(value = "value")
    public int value;
    @SerializedName(value = "name")
    public String name;


    /**
     * Injects the Realm context only on proxy instances; plain instances stay unmanaged.
     */
    public UserInfoCharm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    /**
     * Name is read and written only through this realmGet$/realmSet$ pair.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public int realmGet$value() {
        return value;
    }
}
