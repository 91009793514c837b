/*
 * Realm object for one banner slot, keyed by pos, that Gson fills from container, url and a
 * gallery list of BannerInfoGallery objects, and that cascadeDelete removes together with its
 * gallery.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.LiveBannerProxyInterface;
import io.realm.annotations.PrimaryKey;

public class LiveBanner extends RealmObject implements RealmDeletable, LiveBannerProxyInterface {


    /**
     * Gallery items are removed first with deleteAllFromRealm because deleteFromRealm removes just
     * this object; when gallery is null the banner alone is deleted.
     */
    @Override
    public void cascadeDelete() {
        if (getGallery() != null)
            getGallery().deleteAllFromRealm();
        deleteFromRealm();
    }

    public interface ContentType {
        String WEBVIEW = "webview";
        String IMAGE = "image";
    }

    /**
     * A shared instance made by the no-argument constructor, so container, url and gallery are
     * null and pos is 0.
     */
    public static final LiveBanner DEFAULT = new LiveBanner();

    @SerializedName("container")
    public String container;
    @SerializedName("url")
    public String url;
    @SerializedName("gallery")
    public RealmList<BannerInfoGallery> gallery;
    @Expose
    @PrimaryKey
    public int pos;


    @Override
    public void setGallery(RealmList<BannerInfoGallery> value) {
        gallery = value;
    }

    @Override
    public void setContainer(String value) {
        container = value;
    }

    @Override
    public void setUrl(String value) {
        url = value;
    }

    @Override
    public void setPos(int value) {
        pos = value;
    }

    @Override
    public String getContainer() {
        return container;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public RealmList<BannerInfoGallery> getGallery() {
        return gallery;
    }

    @Override
    public int getPos() {
        return pos;
    }
}
