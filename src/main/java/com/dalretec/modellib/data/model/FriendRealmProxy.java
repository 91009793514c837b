/*
 * Realm object keyed by userid with a number beside it; neither field has @SerializedName, and
 * cascadeDelete removes just this object since it links to nothing else.
 */
package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.db.RealmDeletable;
import io.realm.FriendRealmProxyRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FriendRealmProxy extends RealmObject implements RealmDeletable, FriendRealmProxyRealmProxyInterface {
    public int number;
    /**
     * Primary key, so each userid can appear in at most one row.
     */
    @PrimaryKey
    public String userid;

    @Override
    public void cascadeDelete() {
        deleteFromRealm();
    }

    @Override
    public void realmSet$number(int number) {
        this.number = number;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public int realmGet$number() {
        return number;
    }
}
