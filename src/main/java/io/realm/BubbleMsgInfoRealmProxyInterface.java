package io.realm;

import com.dalretec.modellib.data.model.PlacementSenduser;

/**
 * Column accessors of the model BubbleMsgInfo, implemented by the model and overridden by its proxy.
 */
public interface BubbleMsgInfoRealmProxyInterface {
    /**
     * Field access goes through these methods so the proxy can redirect each field to its Realm
     * column.
     */
    String realmGet$content();

    void realmSet$content(String value);

    int realmGet$residueTime();

    void realmSet$residueTime(int value);

    PlacementSenduser realmGet$senderInfo();

    void realmSet$senderInfo(PlacementSenduser value);
}
