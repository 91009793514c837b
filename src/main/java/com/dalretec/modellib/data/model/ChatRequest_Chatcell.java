package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;

import io.realm.RealmObject;
import io.realm.l;

import java.io.Serializable;

/**
 * Links the from side and the to side of a chat cell, each holding only a user id.
 */
public class ChatRequest_Chatcell extends RealmObject implements RealmDeletable, l, Serializable {

    @SerializedName("cell_from")
    public ChatRequest_Chatcell_CellFrom cellFrom;

    @SerializedName("cell_to")
    public ChatRequest_Chatcell_CellTo cellTo;

    /**
     * Both ends are deleted first. This object goes last because its fields can no longer be read
     * after its own delete.
     */
    @Override
    public void cascadeDelete() {
        if (xK() != null) {
            xK().deleteFromRealm();
        }
        if (xL() != null) {
            xL().deleteFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public void a(ChatRequest_Chatcell_CellFrom cellFrom) {
        this.cellFrom = cellFrom;
    }

    @Override
    public void a(ChatRequest_Chatcell_CellTo cellTo) {
        this.cellTo = cellTo;
    }

    @Override
    public ChatRequest_Chatcell_CellFrom xK() {
        return cellFrom;
    }

    @Override
    public ChatRequest_Chatcell_CellTo xL() {
        return cellTo;
    }
}
