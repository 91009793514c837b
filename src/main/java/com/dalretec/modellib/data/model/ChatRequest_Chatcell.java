/*
 * A chat cell that links to a 'from' endpoint and a 'to' endpoint, each keyed by a user id.
 * cascadeDelete removes both endpoints and then the cell. Because the endpoints have primary keys,
 * deleting one also removes it for any other object linked to that same row.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;

import io.realm.RealmObject;
import io.realm.ChatRequest_ChatcellRealmProxyInterface;

import java.io.Serializable;

public class ChatRequest_Chatcell extends RealmObject implements RealmDeletable, ChatRequest_ChatcellRealmProxyInterface, Serializable {

    @SerializedName("cell_from")
    public ChatRequest_Chatcell_CellFrom cellFrom;

    @SerializedName("cell_to")
    public ChatRequest_Chatcell_CellTo cellTo;

    /**
     * The endpoints are read and deleted while this object is still valid, and null links are
     * skipped. This must run on a managed instance inside a write transaction.
     */
    @Override
    public void cascadeDelete() {
        if (realmGet$cellFrom() != null) {
            realmGet$cellFrom().deleteFromRealm();
        }
        if (realmGet$cellTo() != null) {
            realmGet$cellTo().deleteFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public void realmSet$cellFrom(ChatRequest_Chatcell_CellFrom cellFrom) {
        this.cellFrom = cellFrom;
    }

    @Override
    public void realmSet$cellTo(ChatRequest_Chatcell_CellTo cellTo) {
        this.cellTo = cellTo;
    }

    @Override
    public ChatRequest_Chatcell_CellFrom realmGet$cellFrom() {
        return cellFrom;
    }

    @Override
    public ChatRequest_Chatcell_CellTo realmGet$cellTo() {
        return cellTo;
    }
}
