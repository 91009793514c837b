/*
 * The receiving side of a chat cell, storing one user id as its Realm primary key, so at most one
 * row exists per id.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ChatRequest_Chatcell_CellToRealmProxyInterface;

import java.io.Serializable;

public class ChatRequest_Chatcell_CellTo extends RealmObject implements ChatRequest_Chatcell_CellToRealmProxyInterface, Serializable {

    /**
     * Gson reads this from the JSON key userId, since no SerializedName is given; a missing key
     * leaves it at 0.
     */
    @PrimaryKey
    public long userId;

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }
}
