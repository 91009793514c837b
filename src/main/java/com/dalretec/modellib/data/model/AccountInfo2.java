/*
 * Wraps the list under the JSON key data as a Realm object holding ConversationInfo rows; the
 * accessors take and return a raw RealmList and store or hand back that same list instance.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.AccountInfo2RealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

public class AccountInfo2 extends RealmObject implements AccountInfo2RealmProxyInterface {
    @SerializedName("data")
    public RealmList<ConversationInfo> data;

    @Override
    public void realmSet$data(RealmList value) {
        data = value;
    }

    @Override
    public RealmList realmGet$data() {
        return data;
    }
}
