package io.realm;

import com.dalretec.modellib.data.model.ButtonInfo;

/**
 * Accessors for a model with one ButtonInfo, a ButtonInfo list, two ints and a String.
 */
public interface SendMsgInfoRealmProxyInterface {
    ButtonInfo realmGet$button();

    RealmList<ButtonInfo> realmGet$buttons();

    void realmSet$button(ButtonInfo value);

    void eh(int value);

    void ei(int value);

    void fh(String value);

    void realmSet$buttons(RealmList<ButtonInfo> value);

    int xR();

    int xS();

    String xT();
}
