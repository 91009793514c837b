/*
 * Reads and writes FriendRealmProxy users, looked up by userid, in the in-memory realm that
 * ModelDataManager supplies.
 */
package com.dalretec.modellib.user;

import android.support.annotation.NonNull;

import com.dalretec.modellib.data.db.ModelDataManager;
import com.dalretec.modellib.data.model.FriendRealmProxy;

import io.realm.Realm;

public class UserRealmStore {
    /**
     * Returns null when no row matches. Otherwise it returns the result of realm.copyFromRealm on the match.
     */
    public static FriendRealmProxy findUser(String userId) {
        Realm realm = ModelDataManager.getInMemRealm();
        FriendRealmProxy dataBean = realm.where(FriendRealmProxy.class).equalTo("userid", userId).findFirst();
        if (dataBean != null) {
            dataBean = realm.copyFromRealm(dataBean);
            return dataBean;
        } else {
            return dataBean;
        }
    }

    /**
     * insertOrUpdate runs in a synchronous transaction on that realm, and the user argument itself
     * stays unmanaged.
     */
    public static void saveUser(@NonNull final FriendRealmProxy user) {
        Realm realm = ModelDataManager.getInMemRealm();
        realm.executeTransaction(new Realm.Transaction() {
            public void execute(Realm realm) {
                realm.insertOrUpdate(user);
            }
        });
    }

    /**
     * Calls cascadeDelete on the given object and opens no realm or transaction here. Any
     * transaction it needs must come from the caller or from cascadeDelete itself.
     */
    public static void clearUser(@NonNull FriendRealmProxy user) {
        user.cascadeDelete();
    }
}
