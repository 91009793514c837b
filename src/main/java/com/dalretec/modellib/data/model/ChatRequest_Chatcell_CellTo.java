package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.annotations.e;
import io.realm.n;

import java.io.Serializable;

/**
 * Holds only the user id for the to side, and it is 0 until set.
 */
public class ChatRequest_Chatcell_CellTo extends RealmObject implements n, Serializable {

    @e
    public long userId;

    @Override
    public void ae(long userId) {
        this.userId = userId;
    }

    @Override
    public long xM() {
        return userId;
    }
}
