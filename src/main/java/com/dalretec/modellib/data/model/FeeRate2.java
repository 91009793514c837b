package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.FeeRate2RealmProxyInterface;
import io.realm.RealmObject;

/**
 * A fee rate choice of the second settings version.
 */
public class FeeRate2 extends RealmObject implements FeeRate2RealmProxyInterface {
    @SerializedName("cid")
    public String cid;

    @SerializedName("name")
    public String name;

    @SerializedName("desc")
    public String desc;

    @SerializedName("selected")
    public int selected;

    @Override
    public String realmGet$cid() {
        return cid;
    }

    @Override
    public void realmSet$cid(String value) {
        this.cid = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$desc(String value) {
        this.desc = value;
    }

    @Override
    public int realmGet$selected() {
        return selected;
    }

    @Override
    public void realmSet$selected(int value) {
        this.selected = value;
    }
}
