package io.realm;

/**
 * Column accessors of the model FeeRate2, implemented by the model and overridden by its proxy.
 */
public interface FeeRate2RealmProxyInterface {
    String realmGet$cid();

    void realmSet$cid(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$desc();

    void realmSet$desc(String value);

    int realmGet$selected();

    void realmSet$selected(int value);
}
