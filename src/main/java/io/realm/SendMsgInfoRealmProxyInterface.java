package io.realm;

import com.dalretec.modellib.data.model.ButtonInfo;

/**
 * Column accessors of the model SendMsgInfo, implemented by the model and overridden by its proxy.
 */
public interface SendMsgInfoRealmProxyInterface {
    int realmGet$allowed();

    void realmSet$allowed(int value);

    String realmGet$content();

    void realmSet$content(String value);

    ButtonInfo realmGet$button();

    void realmSet$button(ButtonInfo value);

    RealmList<ButtonInfo> realmGet$buttons();

    void realmSet$buttons(RealmList<ButtonInfo> value);
}
