/*
 * Stores one video setting, read from "video", as a Realm object that ShowConfig links as
 * liveModeLower. It links nothing else, so cascadeDelete only deletes this record.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;

import io.realm.RealmObject;
import io.realm.VideoConfigRealmProxyInterface;

public class VideoConfig extends RealmObject implements RealmDeletable, VideoConfigRealmProxyInterface {
    @SerializedName("video")
    public String video;

    public VideoConfig() {
        super();
    }

    @Override
    public void cascadeDelete() {
        deleteFromRealm();
    }

    @Override
    public void realmSet$video(String v) {
        video = v;
    }

    @Override
    public String realmGet$video() {
        return video;
    }
}
