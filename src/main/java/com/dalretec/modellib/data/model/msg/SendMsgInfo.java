/*
 * Gson fills the server's verdict on sending a message, and Realm stores it. The get methods read
 * through the realmGet$ accessors, so a managed proxy returns the stored values rather than the
 * plain fields. The single button and the button list are separate Realm objects, so removing this
 * record through cascadeDelete takes them with it.
 */
package com.dalretec.modellib.data.model.msg;

import com.dalretec.modellib.data.db.RealmDeletable;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SendMsgInfoRealmProxyInterface;

/**
 * Whether the user may send a message now, with the hint and buttons shown when not.
 */
public class SendMsgInfo extends RealmObject implements RealmDeletable, SendMsgInfoRealmProxyInterface {
    /**
     * Gson leaves 0 when the reply has no "allowed" key, which getStatus then reports as not
     * allowed.
     */
    @SerializedName("allowed")
    public int allowed;

    @SerializedName("limit")
    public int limit;

    @SerializedName("content")
    public String content;

    /**
     * This button and the "buttons" list come from different keys, and either may be null when the
     * reply leaves it out.
     */
    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("buttons")
    public RealmList<ButtonInfo> buttons;

    @Override
    public int realmGet$allowed() {
        return allowed;
    }

    @Override
    public void realmSet$allowed(int value) {
        this.allowed = value;
    }

    @Override
    public int realmGet$limit() {
        return limit;
    }

    @Override
    public void realmSet$limit(int value) {
        this.limit = value;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public ButtonInfo realmGet$button() {
        return button;
    }

    @Override
    public void realmSet$button(ButtonInfo value) {
        this.button = value;
    }

    @Override
    public RealmList<ButtonInfo> realmGet$buttons() {
        return buttons;
    }

    @Override
    public void realmSet$buttons(RealmList<ButtonInfo> value) {
        this.buttons = value;
    }

    public String getContent() {
        return realmGet$content();
    }

    public ButtonInfo getButton() {
        return realmGet$button();
    }

    /**
     * 0 when sending is not allowed now.
     */
    public int getStatus() {
        return realmGet$allowed();
    }

    /**
     * Deletes the buttons with this hint.
     */
    @Override
    public void cascadeDelete() {
        // Each link is checked for null because a hint may arrive with no button or no list, and
        // the caller must hold an open Realm write transaction for all three deletes.
        if (realmGet$button() != null) {
            realmGet$button().deleteFromRealm();
        }
        if (realmGet$buttons() != null) {
            // This removes every listed button from Realm, not just from the list.
            realmGet$buttons().deleteAllFromRealm();
        }
        // This step runs last because a deleted Realm object's links can no longer be read, so
        // deleting it first would leave its buttons behind.
        deleteFromRealm();
    }
}
