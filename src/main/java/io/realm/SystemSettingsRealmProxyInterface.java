package io.realm;

/**
 * Column accessors of the model SystemSettings, implemented by the model and overridden by its proxy.
 */
public interface SystemSettingsRealmProxyInterface {
    /**
     * Once construction is done, a managed proxy throws here instead of changing the id.
     */
    void realmSet$id(long value);

    void realmSet$msgaccept(int value);

    void realmSet$callaccept(int value);

    void realmSet$msgcharge(int value);

    void realmSet$userid(String value);

    long realmGet$id();

    String realmGet$userid();

    int realmGet$msgaccept();

    int realmGet$callaccept();

    int realmGet$msgcharge();
}
