/*
 * Holds three int values as a Realm row, read from isadmin, freeze_action and freeze_user and
 * reached only through realmGet$/realmSet$ pairs. Gson matches field names as written, so the
 * underscore keys reach the camel-case fields only through their @SerializedName annotations. The
 * accessor names follow the fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.UserManagerInfoRealmProxyInterface;

/**
 * A user's room-manager rights (table "UserManagerInfo").
 */
public class UserManagerInfo extends RealmObject implements UserManagerInfoRealmProxyInterface {
    /**
     * Stored as a plain int, and this class gives its values no meaning.
     */
    @SerializedName("isadmin")
    public int isadmin;

    @SerializedName("freeze_action")
    public int freezeAction;

    @SerializedName("freeze_user")
    public int freezeUser;

    @Override
    public int realmGet$isadmin() {
        return isadmin;
    }

    @Override
    public void realmSet$isadmin(int value) {
        this.isadmin = value;
    }

    @Override
    public int realmGet$freezeAction() {
        return freezeAction;
    }

    @Override
    public void realmSet$freezeAction(int value) {
        this.freezeAction = value;
    }

    @Override
    public int realmGet$freezeUser() {
        return freezeUser;
    }

    @Override
    public void realmSet$freezeUser(int value) {
        this.freezeUser = value;
    }
}
