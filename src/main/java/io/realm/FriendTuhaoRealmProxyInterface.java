package io.realm;

/**
 * Accessors for the four string fields of FriendTuhao, implemented by FriendTuhaoRealmProxy.
 */
public interface FriendTuhaoRealmProxyInterface {
    /**
     * Each of the four fields, name, icon, level and value, has exactly one getter and one setter.
     */
    void realmSet$value(String value);

    void realmSet$icon(String icon);

    void realmSet$level(String level);

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$icon();

    String realmGet$level();

    String realmGet$value();
}
