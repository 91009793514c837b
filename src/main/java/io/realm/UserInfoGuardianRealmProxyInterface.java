/*
 * Declares the getter and setter pairs for the seven fields of a UserInfoGuardian object: a
 * nullable Integer isAngel, int guardscore and level, several strings, and a GuardianIcon. A proxy
 * can then route each access to its stored row.
 */
package io.realm;

import com.dalretec.modellib.data.model.GuardianIcon;

/**
 * Column accessors of the model UserInfoGuardian, implemented by the model and overridden by UserInfoGuardianRealmProxy.
 */
public interface UserInfoGuardianRealmProxyInterface {
    Integer realmGet$isAngel();

    void realmSet$isAngel(Integer value);

    int realmGet$guardscore();

    void realmSet$guardscore(int value);

    String realmGet$avatar();

    void realmSet$avatar(String value);

    String realmGet$nickname();

    void realmSet$nickname(String value);

    GuardianIcon realmGet$guardian();

    void realmSet$guardian(GuardianIcon value);

    String realmGet$description();

    void realmSet$description(String value);

    int realmGet$level();

    void realmSet$level(int value);
}
