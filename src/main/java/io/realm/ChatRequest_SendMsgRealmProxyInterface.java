package io.realm;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;

/**
 * Column accessors of the model ChatRequest_SendMsg, implemented by the model and overridden by ChatRequest_SendMsgRealmProxy.
 */
public interface ChatRequest_SendMsgRealmProxyInterface {
    int realmGet$allowed();

    void realmSet$allowed(int value);

    int realmGet$limit();

    void realmSet$limit(int value);

    String realmGet$content();

    void realmSet$content(String value);

    /**
     * button links a ChatRequest_SendMsg_Button object rather than holding a scalar value.
     */
    ChatRequest_SendMsg_Button realmGet$button();

    void realmSet$button(ChatRequest_SendMsg_Button value);
}
