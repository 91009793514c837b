/*
 * Declares a realmGet$ and realmSet$ pair for each AccountInfo column: strings, ints and one
 * HomeConfig link. Callers can read and write every column through this interface instead of the
 * model's fields.
 */
package io.realm;

import com.dalretec.modellib.data.model.HomeConfig;

/**
 * Column accessors of the model AccountInfo, implemented by the model and overridden by its proxy.
 */
public interface AccountInfoRealmProxyInterface {
    void realmSet$setInfo(int value);

    void realmSet$userid(String value);

    void realmSet$gender(int value);

    void realmSet$version(int value);

    void realmSet$sysInit(HomeConfig value);

    void realmSet$password(String value);

    void realmSet$token(String value);

    void realmSet$imToken(String value);

    void realmSet$username(String value);

    String realmGet$userid();

    int realmGet$version();

    String realmGet$username();

    int realmGet$gender();

    String realmGet$password();

    String realmGet$token();

    String realmGet$imToken();

    int realmGet$setInfo();

    HomeConfig realmGet$sysInit();
}
