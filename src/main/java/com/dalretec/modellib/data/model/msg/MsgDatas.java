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
