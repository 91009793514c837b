package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LiveBanner extends RealmObject implements RealmDeletable, io.realm.c {


    /**
     * The gallery list is handled before this object is deleted, because a deleted managed
     * object's fields can no longer be read. The list is null when its key was absent.
     */
    @Override
    public void cascadeDelete() {
        if (xq() != null)
            xq().VM();
        deleteFromRealm();
    }

    public interface ContentType {
        String WEBVIEW = "webview";
        String IMAGE = "image";
    }

    /**
     * This is one shared unmanaged instance with every field at its default: pos is 0, and the
     * strings and gallery are null.
     */
    public static final LiveBanner DEFAULT = new LiveBanner();

    @SerializedName("container")
    public String container;
    @SerializedName("url")
    public String url;
    @SerializedName("gallery")
    public RealmList<BannerInfoGallery> gallery;
    /**
     * This is the primary key, so stored banners must have distinct pos values. 0 is also the
     * value DEFAULT carries.
     */
    @Expose
    @PrimaryKey
    public int pos;


    @Override
    public void a(RealmList value) {
        gallery = value;
    }

    @Override
    public void eQ(String value) {
        container = value;
    }

    @Override
    public void eR(String value) {
        url = value;
    }

    @Override
    public void ed(int value) {
        pos = value;
    }

    @Override
    public String xo() {
        return container;
    }

    @Override
    public String xp() {
        return url;
    }

    @Override
    public RealmList xq() {
        return gallery;
    }

    @Override
    public int xr() {
        return pos;
    }
}
