/*
 * Gson reads a button's "text" and "tag" keys, and Realm stores them. Each realmGet$/realmSet$
 * pair reads or writes its public field with no checks, so a key missing from the reply stays
 * null.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.SendMsgBtnInfoRealmProxyInterface;

/**
 * The button of a send-message hint.
 */
public class SendMsgBtnInfo extends RealmObject implements SendMsgBtnInfoRealmProxyInterface {
    @SerializedName("text")
    public String text;

    @SerializedName("tag")
    public String tag;

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String value) {
        this.text = value;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$tag(String value) {
        this.tag = value;
    }
}
