package io.realm;

/**
 * Accessors for the four string fields of FriendTuhao, implemented by FriendTuhaoRealmProxy.
 */
public interface FriendTuhaoRealmProxyInterface {
    void fA(String value);

    void fy(String icon);

    void fz(String level);

    String realmGet$name();

    void realmSet$name(String name);

    String yB();

    String yF();

    String yG();
}
