package io.realm;

/**
 * Column accessors of the model FriendRealmProxy, implemented by the model and overridden by its proxy.
 */
public interface FriendRealmProxyRealmProxyInterface {
    /**
     * Any implementing class must supply all four accessors, getters and setters alike.
     */
    void realmSet$number(int value);

    void realmSet$userid(String value);

    String realmGet$userid();

    int realmGet$number();
}
