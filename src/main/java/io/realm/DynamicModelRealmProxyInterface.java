/*
 * Pairs a getter with a setter for each stored column of DynamicModel, so code holding either a
 * plain or a managed instance can read and write every column through one type.
 */
package io.realm;

/**
 * Column accessors of the model DynamicModel, implemented by the model and overridden by DynamicModelRealmProxy.
 */
public interface DynamicModelRealmProxyInterface {
    String realmGet$blogid();

    void realmSet$blogid(String value);

    /**
     * The list column holds plain strings, not linked objects, and exists beside the single-string
     * pictures column.
     */
    RealmList<String> realmGet$picturelist();

    void realmSet$picturelist(RealmList<String> value);

    String realmGet$video_url();

    void realmSet$video_url(String value);

    int realmGet$video_time();

    void realmSet$video_time(int value);

    String realmGet$pictures();

    void realmSet$pictures(String value);

    String realmGet$description();

    void realmSet$description(String value);

    String realmGet$lasttime();

    void realmSet$lasttime(String value);

    int realmGet$praises();

    void realmSet$praises(int value);

    int realmGet$praised();

    void realmSet$praised(int value);

    /**
     * views is stored as text, unlike the int counters praises and shares.
     */
    String realmGet$views();

    void realmSet$views(String value);

    int realmGet$shares();

    void realmSet$shares(int value);

    int realmGet$isfollowed();

    void realmSet$isfollowed(int value);

    String realmGet$userid();

    void realmSet$userid(String value);

    String realmGet$username();

    void realmSet$username(String value);

    String realmGet$nickname();

    void realmSet$nickname(String value);

    String realmGet$avatar();

    void realmSet$avatar(String value);

    String realmGet$videoRateText();

    void realmSet$videoRateText(String value);

    int realmGet$gender();

    void realmSet$gender(int value);

    /**
     * isAdd is the only boolean column; the other numeric columns are int.
     */
    boolean realmGet$isAdd();

    void realmSet$isAdd(boolean value);

    int realmGet$locked();

    void realmSet$locked(int value);
}
