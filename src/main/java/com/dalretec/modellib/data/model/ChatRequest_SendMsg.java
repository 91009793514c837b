/*
 * Send-message settings parsed by Gson and stored in Realm: allowed and limit integers, content
 * text and an owned button object. cascadeDelete removes the button before the object itself, as
 * the RealmDeletable contract requires.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;

import io.realm.RealmObject;
import io.realm.ChatRequest_SendMsgRealmProxyInterface;

import java.io.Serializable;

public class ChatRequest_SendMsg extends RealmObject implements RealmDeletable, ChatRequest_SendMsgRealmProxyInterface, Serializable {

    /**
     * A missing JSON key leaves this at 0, and the same holds for limit.
     */
    @SerializedName("allowed")
    public int allowed;

    @SerializedName("limit")
    public int limit;

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public ChatRequest_SendMsg_Button button;

    /**
     * The button is read and deleted first, because this object is invalid after deleteFromRealm;
     * a null button is skipped. This must run on a managed instance inside a write transaction.
     */
    @Override
    public void cascadeDelete() {

        if (realmGet$button() != null) {
            realmGet$button().deleteFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public void realmSet$button(ChatRequest_SendMsg_Button button) {
        this.button = button;
    }

    @Override
    public void realmSet$allowed(int allowed) {
        this.allowed = allowed;
    }

    @Override
    public void realmSet$limit(int limit) {
        this.limit = limit;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public int realmGet$allowed() {
        return allowed;
    }

    @Override
    public int realmGet$limit() {
        return limit;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public ChatRequest_SendMsg_Button realmGet$button() {
        return button;
    }
}
