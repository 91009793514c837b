package io.realm;

/**
 * Column accessors of the model MedalModel, implemented by the model and overridden by its proxy.
 */
public interface MedalModelRealmProxyInterface {
    /**
     * The proxy overrides these exact names, so renaming one here breaks the proxy.
     */
    String realmGet$desc();

    String realmGet$image();

    String realmGet$name();

    void realmSet$desc(String value);

    void realmSet$image(String value);

    void realmSet$name(String value);
}
