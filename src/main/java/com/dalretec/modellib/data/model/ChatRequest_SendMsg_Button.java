/*
 * Text and tag of a send-message button, read from the JSON keys text and tag and stored in Realm.
 * It has no children, so its owner deletes it with deleteFromRealm alone.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ChatRequest_SendMsg_ButtonRealmProxyInterface;

import java.io.Serializable;

public class ChatRequest_SendMsg_Button extends RealmObject implements ChatRequest_SendMsg_ButtonRealmProxyInterface, Serializable {

    @SerializedName("text")
    public String text;

    @SerializedName("tag")
    public String tag;

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public String realmGet$text() {
        return text;
    }
}
