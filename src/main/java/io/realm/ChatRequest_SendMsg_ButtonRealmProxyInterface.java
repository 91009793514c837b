package io.realm;

/**
 * Column accessors of the model ChatRequest_SendMsg_Button, implemented by the model and overridden by ChatRequest_SendMsg_ButtonRealmProxy.
 */
public interface ChatRequest_SendMsg_ButtonRealmProxyInterface {
    /**
     * Only the text and tag columns are declared for this model, both strings.
     */
    String realmGet$text();

    void realmSet$text(String value);

    String realmGet$tag();

    void realmSet$tag(String value);
}
