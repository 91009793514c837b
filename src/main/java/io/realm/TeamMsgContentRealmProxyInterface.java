package io.realm;

import com.dalretec.modellib.data.model.msg.BubbleMsgWrapper;

/**
 * Column accessors of the model TeamMsgContent, implemented by the model and overridden by its proxy.
 */
public interface TeamMsgContentRealmProxyInterface {
    String realmGet$content();

    void realmSet$content(String value);

    BubbleMsgWrapper realmGet$body();

    void realmSet$body(BubbleMsgWrapper value);
}
