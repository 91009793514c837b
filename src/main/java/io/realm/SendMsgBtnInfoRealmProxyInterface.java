package io.realm;

/**
 * Column accessors of the model SendMsgBtnInfo, implemented by the model and overridden by its proxy.
 */
public interface SendMsgBtnInfoRealmProxyInterface {
    String realmGet$text();

    void realmSet$text(String value);

    String realmGet$tag();

    void realmSet$tag(String value);
}
