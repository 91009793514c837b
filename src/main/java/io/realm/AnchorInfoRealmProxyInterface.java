package io.realm;

/**
 * Column accessors of the model AnchorInfo, implemented by the model and overridden by its proxy.
 */
public interface AnchorInfoRealmProxyInterface {
    /**
     * level is a primitive int and never null; the three String columns accept null.
     */
    int realmGet$level();

    void realmSet$level(int value);

    String realmGet$value();

    void realmSet$value(String value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$icon();

    void realmSet$icon(String value);
}
