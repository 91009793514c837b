package io.realm;

import com.dalretec.modellib.data.model.ConversationInfo;

/**
 * Column accessors of the model AccountInfo2, implemented by the model and overridden by its proxy.
 */
public interface AccountInfo2RealmProxyInterface {
    /**
     * Both accessors work on the same data column, so what the setter stores is the list the
     * getter below returns.
     */
    void realmSet$data(RealmList<ConversationInfo> value);

    RealmList<ConversationInfo> realmGet$data();
}
