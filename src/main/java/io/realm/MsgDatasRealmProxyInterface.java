package io.realm;

/**
 * Column accessors of the model MsgDatas, implemented by the model and overridden by its proxy.
 */
public interface MsgDatasRealmProxyInterface {
    /**
     * Each column has one getter and one setter, paired by name.
     */
    String realmGet$content();

    void realmSet$content(String value);

    String realmGet$tag();

    void realmSet$tag(String value);
}
