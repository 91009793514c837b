/*
 * Getter and setter pairs for the String fields text and tag.
 */
package io.realm;

public interface SendMsgBtnInfoRealmProxyInterface {
    void realmSet$text(String value);

    String realmGet$tag();

    void realmSet$tag(String value);

    String realmGet$text();
}
