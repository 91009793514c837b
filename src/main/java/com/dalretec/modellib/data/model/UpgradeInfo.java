/*
 * Holds update data read from "version", "title", "download", "upgrade" and "description" and
 * stored by Realm as HomeConfig's upgrade link. Unlike the other models, its proxy interface uses
 * plain get/set names, and each method only reads or writes its field.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.UpgradeInfoRealmProxyInterface;

public class UpgradeInfo extends RealmObject implements UpgradeInfoRealmProxyInterface {
    @SerializedName("version")
    public String version;

    @SerializedName("title")
    public String title;

    @SerializedName("download")
    public String download;

    /**
     * An int, so a missing key leaves 0, while version stays text and is not compared anywhere in
     * this class.
     */
    @SerializedName("upgrade")
    public int upgrade;

    @SerializedName("description")
    public String description;

    public UpgradeInfo() {
        super();
    }

    @Override
    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setDownload(String download) {
        this.download = download;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getUpgrade() {
        return upgrade;
    }

    @Override
    public String getDownload() {
        return download;
    }

    @Override
    public String getVersion() {
        return version;
    }
}
