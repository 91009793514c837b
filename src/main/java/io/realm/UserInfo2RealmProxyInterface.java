/*
 * Declares a getter and a setter for each persisted field of UserInfo2, so code can cast a model
 * to this interface and move field values without knowing whether it holds a plain object or a
 * proxy. Fields are strings and ints, single links to other models and lists of linked models.
 */
package io.realm;

import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.GuardStats;
import com.dalretec.modellib.data.model.UserInfoTag;
import com.dalretec.modellib.data.model.UserInfoTuhao;
import com.dalretec.modellib.data.model.UserManagerInfo;

import com.dalretec.modellib.data.model.GrowingInfo;
import com.dalretec.modellib.data.model.LabelInfo;
import com.dalretec.modellib.data.model.MedalsInfo;
import com.dalretec.modellib.data.model.UserInfoCharm;
import com.dalretec.modellib.data.model.UserInfoGuardian;
import com.dalretec.modellib.data.model.dynamic.DynamicInfo;

/**
 * Column accessors of the model UserInfo2, implemented by the model and overridden by UserInfo2RealmProxy.
 */
public interface UserInfo2RealmProxyInterface {
    /**
     * The getter for unused comes first and its setter realmSet$unused is declared last; every
     * other field has its getter and setter side by side.
     */
    int realmGet$unused();

    String realmGet$userid();

    void realmSet$userid(String value);

    String realmGet$username();

    void realmSet$username(String value);

    String realmGet$nickname();

    void realmSet$nickname(String value);

    String realmGet$birthday();

    void realmSet$birthday(String value);

    int realmGet$gender();

    void realmSet$gender(int value);

    String realmGet$avatar();

    void realmSet$avatar(String value);

    String realmGet$signText();

    void realmSet$signText(String value);

    int realmGet$status();

    void realmSet$status(int value);

    String realmGet$avatarLarge();

    void realmSet$avatarLarge(String value);

    /**
     * tuhao, charm, guardian, guardStat, medals, blog, live and management each get and set one
     * object of another model type rather than a plain value.
     */
    UserInfoTuhao realmGet$tuhao();

    void realmSet$tuhao(UserInfoTuhao value);

    UserInfoCharm realmGet$charm();

    void realmSet$charm(UserInfoCharm value);

    int realmGet$vip();

    void realmSet$vip(int value);

    int realmGet$videoRate();

    void realmSet$videoRate(int value);

    String realmGet$videoRateText();

    void realmSet$videoRateText(String value);

    int realmGet$audioRate();

    void realmSet$audioRate(int value);

    String realmGet$audioRateText();

    void realmSet$audioRateText(String value);

    int realmGet$isfollowed();

    void realmSet$isfollowed(int value);

    int realmGet$giftNum();

    void realmSet$giftNum(int value);

    String realmGet$lastLogin();

    void realmSet$lastLogin(String value);

    String realmGet$distance();

    void realmSet$distance(String value);

    String realmGet$avatarVideoPictures();

    void realmSet$avatarVideoPictures(String value);

    String realmGet$avatarVideo();

    void realmSet$avatarVideo(String value);

    int realmGet$videoVerified();

    void realmSet$videoVerified(int value);

    UserInfoGuardian realmGet$guardian();

    void realmSet$guardian(UserInfoGuardian value);

    GuardStats realmGet$guardStat();

    void realmSet$guardStat(GuardStats value);

    int realmGet$setInfo();

    void realmSet$setInfo(int value);

    /**
     * growing, tags and profile are RealmList fields, so their getters return a list of linked
     * model objects and their setters take a whole list.
     */
    RealmList<GrowingInfo> realmGet$growing();

    void realmSet$growing(RealmList<GrowingInfo> value);

    RealmList<UserInfoTag> realmGet$tags();

    void realmSet$tags(RealmList<UserInfoTag> value);

    RealmList<LabelInfo> realmGet$profile();

    void realmSet$profile(RealmList<LabelInfo> value);

    int realmGet$age();

    void realmSet$age(int value);

    int realmGet$videoVerifyTip();

    void realmSet$videoVerifyTip(int value);

    int realmGet$blocked();

    void realmSet$blocked(int value);

    MedalsInfo realmGet$medals();

    void realmSet$medals(MedalsInfo value);

    DynamicInfo realmGet$blog();

    void realmSet$blog(DynamicInfo value);

    String realmGet$city();

    void realmSet$city(String value);

    Friend realmGet$live();

    void realmSet$live(Friend value);

    UserManagerInfo realmGet$management();

    void realmSet$management(UserManagerInfo value);

    void realmSet$unused(int value);
}
