package io.realm;

import com.dalretec.modellib.data.model.BannerInfoGallery;

/**
 * Column accessors of the model LiveBanner, implemented by the model and overridden by BannerInfoProxy.
 */
public interface LiveBannerProxyInterface {
    String getContainer();

    void setContainer(String value);

    String getUrl();

    void setUrl(String value);

    /**
     * gallery is a RealmList of BannerInfoGallery, not a scalar value.
     */
    RealmList<BannerInfoGallery> getGallery();

    void setGallery(RealmList<BannerInfoGallery> value);

    /**
     * pos is a primitive int and has no null state.
     */
    int getPos();

    void setPos(int value);
}
