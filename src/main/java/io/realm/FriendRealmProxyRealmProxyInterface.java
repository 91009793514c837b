package io.realm;

/**
 * Column accessors of the model FriendRealmProxy, implemented by the model and overridden by its proxy.
 */
public interface FriendRealmProxyRealmProxyInterface {
    void eD(int value);

    void realmSet$userid(String value);

    String realmGet$userid();

    int zD();
}
