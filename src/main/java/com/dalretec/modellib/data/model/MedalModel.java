/*
 * Realm object for one medal with image, name and desc strings from Gson, and the element type of
 * the medal list in MedalsInfo. It has no primary key, and its realmGet$/realmSet$ methods read
 * and write those fields directly.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.MedalModelRealmProxyInterface;
import io.realm.RealmObject;

public class MedalModel extends RealmObject implements MedalModelRealmProxyInterface {

    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String name;
    @SerializedName("desc")
    public String desc;

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
