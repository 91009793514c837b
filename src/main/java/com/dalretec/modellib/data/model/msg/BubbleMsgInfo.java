/*
 * Gson reads one bubble message from the reply's "content", "residue_time" and "senduser" keys,
 * and Realm stores it. Each realmGet$/realmSet$ pair implements the Realm proxy interface by
 * reading or writing its public field directly.
 */
package com.dalretec.modellib.data.model.msg;

import com.dalretec.modellib.data.model.PlacementSenduser;
import com.google.gson.annotations.SerializedName;

import io.realm.BubbleMsgInfoRealmProxyInterface;
import io.realm.RealmObject;

/**
 * A pinned ("bubble") team message with its sender and remaining seconds (table "TeamMsgInfo").
 */
public class BubbleMsgInfo extends RealmObject implements BubbleMsgInfoRealmProxyInterface {
    @SerializedName("content")
    public String content;

    /**
     * Gson stores the seconds the server sent, and nothing here counts them down; a reply without
     * the key leaves 0.
     */
    @SerializedName("residue_time")
    public int residueTime;

    @SerializedName("senduser")
    public PlacementSenduser senderInfo;

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public int realmGet$residueTime() {
        return residueTime;
    }

    @Override
    public void realmSet$residueTime(int value) {
        this.residueTime = value;
    }

    @Override
    public PlacementSenduser realmGet$senderInfo() {
        return senderInfo;
    }

    @Override
    public void realmSet$senderInfo(PlacementSenduser value) {
        this.senderInfo = value;
    }
}
