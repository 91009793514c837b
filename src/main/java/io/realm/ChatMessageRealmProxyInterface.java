package io.realm;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg;

/**
 * Column accessors of the model ChatMessage, implemented by the model and overridden by its proxy.
 */
public interface ChatMessageRealmProxyInterface {
    /**
     * Each get/set pair reads or writes one model field named by its suffix.
     */
    void realmSet$sendMsg(ChatRequest_SendMsg value);

    void realmSet$content(String value);

    String realmGet$content();

    ChatRequest_SendMsg realmGet$sendMsg();
}
