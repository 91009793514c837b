package io.realm;

import com.dalretec.modellib.data.model.ConversationInfo;

/**
 * Column accessors of the model AccountInfo2, implemented by the model and overridden by its proxy.
 */
public interface AccountInfo2RealmProxyInterface {
    /**
     * Declared with the same RealmList<ConversationInfo> type that zC below returns.
     */
    void m(RealmList<ConversationInfo> value);

    RealmList<ConversationInfo> zC();
}
