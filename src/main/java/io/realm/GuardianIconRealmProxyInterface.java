package io.realm;

/**
 * Column accessors of the model GuardianIcon, implemented by the model and overridden by its proxy.
 */
public interface GuardianIconRealmProxyInterface {
    /**
     * w and h are primitive, so callers always get a number, never null.
     */
    String realmGet$url();

    void realmSet$url(String value);

    int realmGet$w();

    void realmSet$w(int value);

    int realmGet$h();

    void realmSet$h(int value);
}
