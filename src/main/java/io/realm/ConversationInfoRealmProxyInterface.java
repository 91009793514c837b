package io.realm;

/**
 * Column accessors of the model ConversationInfo, implemented by the model and overridden by its proxy.
 */
public interface ConversationInfoRealmProxyInterface {
    /**
     * Declared out of column order. Column order comes from the schema builder in the proxy.
     */
    void realmSet$unread(int value);

    void realmSet$subtitle(String value);

    void realmSet$roomid(String value);

    void realmSet$dot(String value);

    void realmSet$avatar(String value);

    void realmSet$target(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$avatar();

    String realmGet$target();

    int realmGet$unread();

    String realmGet$dot();

    String realmGet$subtitle();

    String realmGet$roomid();
}
