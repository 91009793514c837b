/*
 * Getter and setter pairs for five fields: a single ButtonInfo, a RealmList of ButtonInfo, the
 * ints allowed and limit, and the String content.
 */
package io.realm;

import com.dalretec.modellib.data.model.ButtonInfo;

public interface SendMsgInfoRealmProxyInterface {
    ButtonInfo realmGet$button();

    RealmList<ButtonInfo> realmGet$buttons();

    void realmSet$button(ButtonInfo value);

    void realmSet$allowed(int value);

    void realmSet$limit(int value);

    void realmSet$content(String value);

    void realmSet$buttons(RealmList<ButtonInfo> value);

    int realmGet$allowed();

    int realmGet$limit();

    String realmGet$content();
}
