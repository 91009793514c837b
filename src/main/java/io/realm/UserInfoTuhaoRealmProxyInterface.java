package io.realm;

/**
 * Column accessors of the model UserInfoTuhao, implemented by the model and overridden by its proxy.
 */
public interface UserInfoTuhaoRealmProxyInterface {
    /**
     * Each getter and setter pair reads or writes one column of the row.
     */
    int realmGet$level();

    void realmSet$level(int value);

    String realmGet$icon();

    void realmSet$icon(String value);

    int realmGet$value();

    /**
     * Setter of the column named value; only its parameter shares that name.
     */
    void realmSet$value(int value);

    String realmGet$name();

    void realmSet$name(String value);
}
