package io.realm;

/**
 * Column accessors of the model UrlResult, implemented by the model and overridden by its proxy.
 */
public interface UrlResultRealmProxyInterface {
    /**
     * Each realmGet$ here has a matching realmSet$ for the same field, with the same type.
     */
    String realmGet$ca();

    void realmSet$code(int value);

    void realmSet$info(String value);

    void realmSet$dm(String value);

    void realmSet$ca(String value);

    int realmGet$code();

    String realmGet$info();

    String realmGet$dm();
}
