/*
 * Pairs a getter with a setter for each stored column of the friend model, covering text and int
 * columns, two single links to FriendCharm badges, a single link to a Friend, and three list
 * columns.
 */
package io.realm;

import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.FriendCharm;
import com.dalretec.modellib.data.model.FriendTag;

/**
 * Column accessors of the model Friend2, implemented by the model and overridden by FriendRealmProxy.
 */
public interface FriendRealmProxyInterface {
    String realmGet$userId();

    void realmSet$userId(String value);

    String realmGet$userName();

    void realmSet$userName(String value);

    String realmGet$nickname();

    void realmSet$nickname(String value);

    String realmGet$avatar();

    void realmSet$avatar(String value);

    int realmGet$gender();

    void realmSet$gender(int value);

    int realmGet$age();

    void realmSet$age(int value);

    String realmGet$signtext();

    void realmSet$signtext(String value);

    int realmGet$videoverify();

    void realmSet$videoverify(int value);

    int realmGet$isliveing();

    void realmSet$isliveing(int value);

    /**
     * goldcoin and distance are stored as text, not as numbers.
     */
    String realmGet$goldcoin();

    void realmSet$goldcoin(String value);

    String realmGet$lastlogin();

    void realmSet$lastlogin(String value);

    String realmGet$distance();

    void realmSet$distance(String value);

    /**
     * tuhaoBadge and charmBadge both link to FriendCharm rows, whose columns are level, name, icon
     * and value, all nullable strings.
     */
    FriendCharm realmGet$tuhaoBadge();

    void realmSet$tuhaoBadge(FriendCharm value);

    FriendCharm realmGet$charmBadge();

    void realmSet$charmBadge(FriendCharm value);

    int realmGet$vip();

    void realmSet$vip(int value);

    String realmGet$target();

    void realmSet$target(String value);

    String realmGet$videoRateText();

    void realmSet$videoRateText(String value);

    /**
     * tags and tags_name are both lists of FriendTag objects, while tags_sift holds plain strings.
     */
    RealmList<FriendTag> realmGet$tags();

    void realmSet$tags(RealmList<FriendTag> value);

    RealmList<FriendTag> realmGet$tags_name();

    void realmSet$tags_name(RealmList<FriendTag> value);

    /**
     * liveRoom is a single link to a Friend object rather than a text column.
     */
    Friend realmGet$liveRoom();

    void realmSet$liveRoom(Friend value);

    String realmGet$new_target();

    void realmSet$new_target(String value);

    int realmGet$online();

    void realmSet$online(int value);

    String realmGet$avatarVideoPictures();

    void realmSet$avatarVideoPictures(String value);

    String realmGet$avatarVideo();

    void realmSet$avatarVideo(String value);

    RealmList<String> realmGet$tags_sift();

    void realmSet$tags_sift(RealmList<String> value);

    String realmGet$city_online();

    void realmSet$city_online(String value);

    String realmGet$city();

    void realmSet$city(String value);
}
