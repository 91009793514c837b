package io.realm;

/**
 * Column accessors of the model FriendCharm, implemented by the model and overridden by its proxy.
 */
public interface FriendCharmRealmProxyInterface {
    /**
     * Each column has a getter and setter pair; a proxy implementing this must override both.
     */
    String realmGet$level();

    void realmSet$level(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$icon();

    void realmSet$icon(String value);

    String realmGet$value();

    void realmSet$value(String value);
}
