package io.realm;

/**
 * Column accessors of the model BannerInfoGallery, implemented by the model and overridden by BannerInfoGalleryProxy.
 */
public interface BannerInfoGalleryRealmProxyInterface {
    /**
     * Each getter and setter pair shares the column name written after the dollar sign.
     */
    String realmGet$src();

    void realmSet$src(String value);

    String realmGet$href();

    void realmSet$href(String value);
}
