package io.realm;

/**
 * Column accessors of the model UrlResult, implemented by the model and overridden by its proxy.
 */
public interface UrlResultRealmProxyInterface {
    String Aa();

    void realmSet$code(int value);

    void gf(String value);

    void gg(String value);

    void gh(String value);

    int realmGet$code();

    String zY();

    String zZ();
}
