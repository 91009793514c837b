package io.realm;

/**
 * Column accessors of the model PlacementSenduser, implemented by the model and overridden by its proxy.
 */
public interface PlacementSenduserRealmProxyInterface {
    /**
     * The proxy overrides every accessor here to read or write its bound row, so each persisted
     * field needs a get/set pair.
     */
    void realmSet$userid(String value);

    void realmSet$username(String value);

    void realmSet$nickname(String value);

    void realmSet$avatar(String value);

    void realmSet$icons(RealmList<String> value);

    void realmSet$rightIcons(RealmList<String> value);

    String realmGet$userid();

    String realmGet$username();

    String realmGet$nickname();

    String realmGet$avatar();

    RealmList<String> realmGet$icons();

    RealmList<String> realmGet$rightIcons();
}
