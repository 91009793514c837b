package io.realm;

/**
 * Column accessors of the model FriendRealmProxy, implemented by the model and overridden by its proxy.
 */
public interface FriendRealmProxyRealmProxyInterface {
    /**
     * eD and zD write and read number; eX and xx write and read userid.
     */
    void eD(int value);

    void eX(String value);

    String xx();

    int zD();
}
