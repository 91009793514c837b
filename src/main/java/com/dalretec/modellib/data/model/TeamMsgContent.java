package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.model.msg.BubbleMsgWrapper;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.TeamMsgContentRealmProxyInterface;

/**
 * The content of a team message with its body.
 */
public class TeamMsgContent extends RealmObject implements TeamMsgContentRealmProxyInterface {
    @SerializedName("content")
    public String content;

    @SerializedName("body")
    public BubbleMsgWrapper body;

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public BubbleMsgWrapper realmGet$body() {
        return body;
    }

    @Override
    public void realmSet$body(BubbleMsgWrapper value) {
        this.body = value;
    }
}
