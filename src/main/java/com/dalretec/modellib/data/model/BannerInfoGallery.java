/*
 * Holds one gallery entry from the JSON keys src and href and stores it through Realm. getImage
 * and getLink read the two strings through the realmGet$ accessors, so a managed proxy, which
 * overrides those methods, returns the stored values.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.BannerInfoGalleryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * One gallery image with its link.
 */
public class BannerInfoGallery extends RealmObject implements BannerInfoGalleryRealmProxyInterface {

    @SerializedName(value = "src")
    public String src;
    @SerializedName(value = "href")
    public String href;

    /**
     * Only a Realm proxy subclass passes the instanceof check and gets its object context
     * injected. An instance built with new stays unmanaged.
     */
    public BannerInfoGallery() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public void realmSet$src(String src) {
        this.src = src;
    }

    @Override
    public void realmSet$href(String href) {
        this.href = href;
    }

    @Override
    public String realmGet$src() {
        return src;
    }

    @Override
    public String realmGet$href() {
        return href;
    }

    /**
     * Reads src, the image address, through realmGet$src.
     */
    public String getImage() {
        return realmGet$src();
    }

    public String getLink() {
        return realmGet$href();
    }

}
