/*
 * Guardian data attached to a ChatRequest and stored in Realm. It holds two integers read from
 * is_angel and guardscore, plus button and description strings. It owns no child objects, so
 * ChatRequest deletes it with a plain deleteFromRealm. The accessors are the realmGet$/realmSet$
 * interface methods, implemented over the public fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ChatRequest_GuardianRealmProxyInterface;

import java.io.Serializable;

public class ChatRequest_Guardian extends RealmObject implements ChatRequest_GuardianRealmProxyInterface, Serializable {
    @SerializedName("is_angel")
    public int isAngel;

    @SerializedName("guardscore")
    public int   guardscore;

    /**
     * Here button is a plain string, not a linked object as in the send-message and error models.
     */
    @SerializedName("button")
    public String button;

    @SerializedName("description")
    public String description;

    @Override
    public void realmSet$isAngel(int isAngel) {
        this.isAngel = isAngel;
    }

    @Override
    public void realmSet$guardscore(int guardscore) {
        this.guardscore = guardscore;
    }

    @Override
    public void realmSet$button(String button) {
        this.button = button;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public int realmGet$isAngel() {
        return isAngel;
    }

    @Override
    public int realmGet$guardscore() {
        return guardscore;
    }

    @Override
    public String realmGet$button() {
        return button;
    }

    @Override
    public String realmGet$description() {
        return description;
    }
}
