package io.realm;

/**
 * Column accessors of the model UserInfoCharm, implemented by the model and overridden by its proxy.
 */
public interface UserInfoCharmRealmProxyInterface {
    /**
     * level and value are int columns and read as 0 when unset, while name and icon are String
     * columns.
     */
    void realmSet$level(int value);

    void realmSet$value(int value);

    void realmSet$icon(String value);

    String realmGet$name();

    void realmSet$name(String value);

    int realmGet$level();

    String realmGet$icon();

    int realmGet$value();
}
