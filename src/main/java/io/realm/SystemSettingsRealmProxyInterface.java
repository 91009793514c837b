package io.realm;

/**
 * Column accessors of the model SystemSettings, implemented by the model and overridden by its proxy.
 */
public interface SystemSettingsRealmProxyInterface {
    void ae(long value);

    void eG(int value);

    void eH(int value);

    void eI(int value);

    void realmSet$userid(String value);

    long xM();

    String realmGet$userid();

    int zT();

    int zU();

    int zV();
}
