package io.realm;

/**
 * Column accessors of the model PkUserInfo, implemented by the model and overridden by its proxy.
 */
public interface PkUserInfoRealmProxyInterface {
    String realmGet$userid();

    void realmSet$userid(String value);

    String realmGet$nickname();

    void realmSet$nickname(String value);

    /**
     * data is the only int accessor pair; every other pair carries a String.
     */
    int realmGet$data();

    void realmSet$data(int value);

    String realmGet$dataColor();

    void realmSet$dataColor(String value);

    String realmGet$nicknameColor();

    void realmSet$nicknameColor(String value);
}
