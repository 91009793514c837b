package io.realm;

import com.dalretec.modellib.data.model.MedalModel;

/**
 * Column accessors of the model MedalsInfo, implemented by the model and overridden by MedalsInfoRealmProxy.
 */
public interface MedalsInfoRealmProxyInterface {
    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$subtitle();

    void realmSet$subtitle(String value);

    String realmGet$total();

    void realmSet$total(String value);

    String realmGet$lighten();

    void realmSet$lighten(String value);

    /**
     * medallist holds MedalModel links as a RealmList; the proxy overrides both accessors under
     * these exact names.
     */
    RealmList<MedalModel> realmGet$medallist();

    void realmSet$medallist(RealmList<MedalModel> value);
}
