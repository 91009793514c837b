package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Anchor level block, read under the "xingguang" key in LiveRoomInfo. It can be stored in Realm
 * and serialized.
 */
public class AnchorInfo extends RealmObject implements Serializable {

    @SerializedName("level")
    public int level;
    @SerializedName("value")
    public String value;
    @SerializedName("title")
    public String title;
    @SerializedName("icon")
    public String icon;
}
