/*
 * Gson reads the reply's "info" object into a bubble message, and Realm stores it nested in this
 * record. getInfo and setInfo read and write the field directly.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.BubbleMsgWrapperRealmProxyInterface;

/**
 * A team message body (table "TeamMsgBodyInfo") wrapping its bubble info.
 */
public class BubbleMsgWrapper extends RealmObject implements BubbleMsgWrapperRealmProxyInterface {
    @SerializedName("info")
    public BubbleMsgInfo info;

    @Override
    public BubbleMsgInfo getInfo() {
        return info;
    }

    @Override
    public void setInfo(BubbleMsgInfo value) {
        this.info = value;
    }
}
