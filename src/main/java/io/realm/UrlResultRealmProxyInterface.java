package io.realm;

/**
 * Column accessors of the model UrlResult, implemented by the model and overridden by its proxy.
 */
public interface UrlResultRealmProxyInterface {
    String Aa();

    void realmSet$code(int value);

    void realmSet$info(String value);

    void realmSet$dm(String value);

    void gh(String value);

    int realmGet$code();

    String realmGet$info();

    String realmGet$dm();
}
