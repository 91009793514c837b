package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import io.realm.MsgDatasRealmProxyInterface;
import io.realm.RealmObject;

/**
 * The data of a common text message.
 */
public class MsgDatas extends RealmObject implements MsgDatasRealmProxyInterface {
    @SerializedName("content")
    public String content;

    @SerializedName("tag")
    public String tag;

    /** The bubble of the text: "1" plain, "2" barrage, "3" placed on top. */
    @SerializedName("msgType")
    public String msgType;

    /** The face a dice roll shows, 1 to 6; 0 for none. */
    @SerializedName("dicePoint")
    public int dicePoint;

    /**
     * The type is a string, so compare it with "2", not with the number 2.
     */
    public String getMsgType() {
        return msgType;
    }

    /**
     * A reply without dicePoint reads as 0, the same as no roll.
     */
    public int getDicePoint() {
        return dicePoint;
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
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$tag(String value) {
        this.tag = value;
    }
}
