package io.realm;

import com.dalretec.modellib.data.model.PronConfig;
import com.dalretec.modellib.data.model.VideoConfig;

/**
 * Column accessors of the model ShowConfig, implemented by the model and overridden by ShowConfigRealmProxy.
 */
public interface ShowConfigRealmProxyInterface {
    /**
     * A primitive int column, so it never reads as null.
     */
    int realmGet$limited();

    void realmSet$limited(int value);

    String realmGet$qq();

    void realmSet$qq(String value);

    /**
     * Holds a link to another Realm model object rather than a stored value, as liveModeLower
     * below does.
     */
    PronConfig realmGet$pron();

    void realmSet$pron(PronConfig value);

    int realmGet$liveShow();

    void realmSet$liveShow(int value);

    String realmGet$liveMode();

    void realmSet$liveMode(String value);

    VideoConfig realmGet$liveModeLower();

    void realmSet$liveModeLower(VideoConfig value);
}
