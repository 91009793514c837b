package io.realm;

/**
 * Column accessors of the model FriendTag, implemented by the model and overridden by its proxy.
 */
public interface FriendTagRealmProxyInterface {
    String realmGet$url();

    /**
     * Setters mirror the getters; w and h are primitive ints, so they can never hold null.
     */
    void realmSet$url(String value);

    int realmGet$w();

    void realmSet$w(int value);

    int realmGet$h();

    void realmSet$h(int value);
}
