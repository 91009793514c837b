package io.realm;

/**
 * Accessors for String-valued fields, including tag through the realmGet$/realmSet$ pair.
 */
public interface SendMsgBtnInfoRealmProxyInterface {
    void eU(String value);

    String realmGet$tag();

    void realmSet$tag(String value);

    String xu();
}
