/*
 * Holds one user's profile, parsed from JSON and stored through Realm. Scalar fields sit alongside
 * links to wealth and charm levels, guardian data and stats, medals, management, a blog entry, a
 * live Friend, and lists of tags, growth entries and labels. Every accessor goes through a
 * realmGet$/realmSet$ method, which a managed proxy overrides to reach the stored row. The
 * constructor gives each instance the same primary key. cascadeDelete removes several linked rows
 * before the profile itself.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;
import com.dalretec.modellib.data.model.dynamic.DynamicInfo;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.UserInfo2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implements RealmDeletable so code that deletes profiles can call cascadeDelete instead of
 * deleting the row directly.
 */
public class UserInfo2 extends RealmObject implements RealmDeletable, UserInfo2RealmProxyInterface {

    /**
     * Named values 0 to 2 beside the status field. realmSet$status accepts any int and checks
     * nothing against them.
     */
    public interface StatusFlags {
        int NONE = 0;
        int TYPE_ONE = 1;
        int TYPE_TWO = 2;
    }

    @SerializedName(value = "userid")
    public String userid;
    /**
     * Int verification state, read by getVideoVerifyStatus.
     */
    @SerializedName(value = "video_verified")
    public int videoVerified;

    /**
     * The accessor names use the lowercase isfollowed spelling of the JSON key.
     */
    @SerializedName(value = "isfollowed")
    public int isFollowed;

    /**
     * Distance and lastLogin arrive as text and are returned unparsed.
     */
    @SerializedName(value = "distance")
    public String distance;
    @SerializedName(value = "lastlogin")
    public String lastLogin;
    @SerializedName(value = "age")
    public int age;
    /**
     * Display text for the video price. getVideoPrice and setVideoPrice use this text, not the int
     * videoRate.
     */
    @SerializedName(value = "video_rate_text")
    public String videoRateText;
    /**
     * cascadeDelete removes every tag row through realmGet$tags.
     */
    @SerializedName(value = "tags")
    public RealmList<UserInfoTag> tags;

    /**
     * Linked Friend returned by getLiveInfo. cascadeDelete does not delete it.
     */
    @SerializedName(value = "live")
    public Friend live;

    /**
     * Int status; StatusFlags names 0 to 2, but any int is stored.
     */
    @SerializedName(value = "status")
    public int status;

    /**
     * 视频语音通话，费用
     */
    @SerializedName(value = "video_rate")
    public int videoRate;
    /**
     * Int audio price, the counterpart of videoRate. The text form lives in audioRateText.
     */
    @SerializedName(value = "audio_rate")
    public int audioRate;

    /**
     * 视频语音通话，费用描述
     */
    @SerializedName(value = "audio_rate_text")
    public String audioRateText;

    /**
     * Primary key despite its name. The constructor sets it to 1, so copying a second profile into
     * Realm meets the same key: a plain copy fails the primary-key check, and an update-style copy
     * replaces the stored profile.
     */
    @Expose
    @PrimaryKey
    public int unused;

    /**
     * Read by getVideoCover.
     */
    @SerializedName(value = "avatar_video_pictures")
    public String avatarVideoPictures;

    /**
     * No convenience getter here; it is read only through realmGet$avatarVideo.
     */
    @SerializedName(value = "avatar_video")
    public String avatarVideo;

    @SerializedName(value = "city")
    public String city;

    /**
     * 用户是否设置资料
     */
    @SerializedName(value = "setinfo")
    public int setInfo;

    @SerializedName(value = "gift_num")
    public int giftNum;//收到的礼物数


    /**
     * Int gender code, written by setGender.
     */
    @SerializedName(value = "gender")
    public int gender;
    @SerializedName(value = "vip")
    public int vip;
    /**
     * Returned by both getUsername and getUsernum.
     */
    @SerializedName(value = "username")
    public String username;
    @SerializedName(value = "nickname")
    public String nickname;
    /**
     * Exposed as getSignature.
     */
    @SerializedName(value = "signtext")
    public String signText;
    @SerializedName(value = "avatar")
    public String avatar;

    /**
     * 用户的土豪等级
     */
    @SerializedName(value = "tuhao")
    public UserInfoTuhao tuhao;

    /**
     * 用户的魅力等级
     */
    @SerializedName(value = "charm")
    public UserInfoCharm charm;

    /**
     * Filled from the JSON key avatar_l and kept apart from avatar.
     */
    @SerializedName(value = "avatar_l")
    public String avatarLarge;

    /**
     * Removed in cascadeDelete through its own cascadeDelete, which also deletes its icon.
     */
    @SerializedName(value = "guardian")
    public UserInfoGuardian guardian;
    /**
     * List of GrowingInfo rows. cascadeDelete deletes the rows themselves, not just the links.
     */
    @SerializedName(value = "growing")
    public RealmList<GrowingInfo> growing;
    /**
     * LabelInfo list exposed by getLabels. cascadeDelete leaves these rows in place.
     */
    @SerializedName(value = "profile")
    public RealmList<LabelInfo> profile;
    /**
     * Stats object returned by getGuardStats and deleted with the profile.
     */
    @SerializedName(value = "guardstat")
    public GuardStats guardStat;


    /**
     * Birthday kept as text and written by setBirthday.
     */
    @SerializedName(value = "birthday")
    public String birthday;

    @SerializedName(value = "video_verify_tip")
    public int videoVerifyTip;


    /**
     * Int read and written by getBlackStatus and setBlackStatus.
     */
    @SerializedName(value = "blocked")
    public int blocked;



    /**
     * Returned by getMedalsInfo. cascadeDelete does not delete it.
     */
    @SerializedName(value = "medals")
    public MedalsInfo medals;

    @SerializedName(value = "management")
    public UserManagerInfo management;

    /**
     * Blog entry from the dynamic package, returned by getDynamicData and left in place by
     * cascadeDelete.
     */
    @SerializedName(value = "blog")
    public DynamicInfo blog;

    /**
     * Writes the key only after the injection step. A plain instance ends with unused equal to 1
     * before any field is filled.
     */
    public UserInfo2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$unused(1);
    }

    /**
     * Each link is read and deleted before deleteFromRealm on this profile, because a deleted
     * Realm object can no longer be read. Every link is null-checked, since a profile may lack any
     * of them. Like all deleteFromRealm calls, this must run inside a write transaction. Rows
     * reached through live, profile, medals, management and blog are left untouched.
     */
    @Override
    public void cascadeDelete() {
        if (realmGet$tuhao() != null) {
            realmGet$tuhao().deleteFromRealm();
        }
        if (realmGet$charm() != null) {
            realmGet$charm().deleteFromRealm();
        }
        // Uses cascadeDelete rather than deleteFromRealm so that the guardian's icon row goes too.
        if (realmGet$guardian() != null) {
            realmGet$guardian().cascadeDelete();
        }
        if (realmGet$guardStat() != null) {
            realmGet$guardStat().deleteFromRealm();
        }

        if (realmGet$growing() != null) {
            realmGet$growing().deleteAllFromRealm();
        }

        // Deletes the UserInfoTag rows, not only the list entries.
        if (realmGet$tags() != null) {
            realmGet$tags().deleteAllFromRealm();
        }
        // Runs last so that every link above is still readable when it is followed.
        deleteFromRealm();
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$avatarLarge() {
        return avatarLarge;
    }

    @Override
    public UserInfoTuhao realmGet$tuhao() {
        return tuhao;
    }

    @Override
    public UserInfoCharm realmGet$charm() {
        return charm;
    }

    @Override
    public int realmGet$videoRate() {
        return videoRate;
    }

    @Override
    public int realmGet$audioRate() {
        return audioRate;
    }

    @Override
    public String realmGet$audioRateText() {
        return audioRateText;
    }

    @Override
    public int realmGet$isfollowed() {
        return isFollowed;
    }

    @Override
    public int realmGet$giftNum() {
        return giftNum;
    }

    @Override
    public UserInfoGuardian realmGet$guardian() {
        return guardian;
    }

    @Override
    public GuardStats realmGet$guardStat() {
        return guardStat;
    }

    /**
     * Returns a raw RealmList, so callers lose the element type. getLabels shows the cast that
     * profile needs.
     */
    @Override
    public RealmList realmGet$growing() {
        return growing;
    }

    @Override
    public RealmList realmGet$profile() {
        return profile;
    }


    @Override
    public int realmGet$videoVerifyTip() {
        return videoVerifyTip;
    }

    @Override
    public int realmGet$blocked() {
        return blocked;
    }

    @Override
    public MedalsInfo realmGet$medals() {
        return medals;
    }

    @Override
    public DynamicInfo realmGet$blog() {
        return blog;
    }

    @Override
    public UserManagerInfo realmGet$management() {
        return management;
    }

    @Override
    public void realmSet$medals(MedalsInfo medals) {
        this.medals = medals;
    }

    @Override
    public void realmSet$charm(UserInfoCharm charm) {
        this.charm = charm;
    }

    @Override
    public void realmSet$guardian(UserInfoGuardian guardian) {
        this.guardian = guardian;
    }

    @Override
    public void realmSet$guardStat(GuardStats guardStat) {
        this.guardStat = guardStat;
    }

    @Override
    public void realmSet$live(Friend live) {
        this.live = live;
    }

    @Override
    public void realmSet$tuhao(UserInfoTuhao tuhao) {
        this.tuhao = tuhao;
    }

    @Override
    public void realmSet$management(UserManagerInfo management) {
        this.management = management;
    }

    @Override
    public void realmSet$blog(DynamicInfo blog) {
        this.blog = blog;
    }

    @Override
    public void realmSet$tags(RealmList<UserInfoTag> tags) {
        this.tags = tags;
    }

    @Override
    public void realmSet$setInfo(int setInfo) {
        this.setInfo = setInfo;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$videoRate(int videoRate) {
        this.videoRate = videoRate;
    }

    @Override
    public void realmSet$audioRate(int audioRate) {
        this.audioRate = audioRate;
    }

    @Override
    public void realmSet$isfollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    @Override
    public void realmSet$giftNum(int giftNum) {
        this.giftNum = giftNum;
    }


    @Override
    public void realmSet$videoVerifyTip(int videoVerifyTip) {
        this.videoVerifyTip = videoVerifyTip;
    }

    @Override
    public void realmSet$blocked(int blocked) {
        this.blocked = blocked;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public void realmSet$videoVerified(int videoVerified) {
        this.videoVerified = videoVerified;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public void realmSet$vip(int vip) {
        this.vip = vip;
    }

    /**
     * realmSet$unused sets the primary key, which the constructor fixes at 1.
     */
    @Override
    public void realmSet$unused(int unused) {
        this.unused = unused;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$signText(String signText) {
        this.signText = signText;
    }

    @Override
    public void realmSet$lastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    @Override
    public void realmSet$distance(String distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$videoRateText(String videoRateText) {
        this.videoRateText = videoRateText;
    }

    @Override
    public void realmSet$avatarVideoPictures(String avatarVideoPictures) {
        this.avatarVideoPictures = avatarVideoPictures;
    }

    @Override
    public void realmSet$avatarVideo(String avatarVideo) {
        this.avatarVideo = avatarVideo;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public void realmSet$avatarLarge(String avatarLarge) {
        this.avatarLarge = avatarLarge;
    }

    @Override
    public void realmSet$audioRateText(String audioRateText) {
        this.audioRateText = audioRateText;
    }

    @Override
    public void realmSet$growing(RealmList<GrowingInfo> growing) {
        this.growing = growing;
    }

    @Override
    public void realmSet$profile(RealmList<LabelInfo> profile) {
        this.profile = profile;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public int realmGet$videoVerified() {
        return videoVerified;
    }

    @Override
    public int realmGet$unused() {
        return unused;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public String realmGet$signText() {
        return signText;
    }

    @Override
    public String realmGet$lastLogin() {
        return lastLogin;
    }

    @Override
    public String realmGet$distance() {
        return distance;
    }

    @Override
    public int realmGet$vip() {
        return vip;
    }

    @Override
    public String realmGet$videoRateText() {
        return videoRateText;
    }

    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    @Override
    public Friend realmGet$live() {
        return live;
    }

    @Override
    public String realmGet$avatarVideoPictures() {
        return avatarVideoPictures;
    }

    @Override
    public String realmGet$avatarVideo() {
        return avatarVideo;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public int realmGet$setInfo() {
        return setInfo;
    }

    /**
     * Returns the same value as getUserid; both read realmGet$userid.
     */
    public String getUserId() {
        return realmGet$userid();
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getUserid() {
        return realmGet$userid();
    }

    public String getUsername() {
        return realmGet$username();
    }

    public int getGender() {
        return realmGet$gender();
    }

    public int getAge() {
        return realmGet$age();
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public int getVip() {
        return realmGet$vip();
    }

    public String getSignature() {
        return realmGet$signText();
    }

    public UserInfoGuardian getGuardInfo() {
        return realmGet$guardian();
    }

    public GuardStats getGuardStats() {
        return realmGet$guardStat();
    }

    /**
     * Unchecked cast from the raw list returned by realmGet$profile. Its elements are whatever was
     * stored through realmSet$profile, which takes a RealmList<LabelInfo>.
     */
    public RealmList<LabelInfo> getLabels() {
        return (RealmList<LabelInfo>) realmGet$profile();
    }

    public Friend getLiveInfo() {
        return realmGet$live();
    }

    public MedalsInfo getMedalsInfo() {
        return realmGet$medals();
    }

    public DynamicInfo getDynamicData() {
        return realmGet$blog();
    }

    /**
     * Int blocked value from the blocked key.
     */
    public int getBlackStatus() {
        return realmGet$blocked();
    }

    public void setBlackStatus(int value) {
        realmSet$blocked(value);
    }

    public int getVideoVerifyStatus() {
        return realmGet$videoVerified();
    }

    public String getVideoCover() {
        return realmGet$avatarVideoPictures();
    }

    /**
     * Returns the text field; the int videoRate is not consulted.
     */
    public String getVideoPrice() {
        return realmGet$videoRateText();
    }

    public String getVoicePrice() {
        return realmGet$audioRateText();
    }

    /**
     * Changes only videoRateText. videoRate keeps its old number, so the two can disagree until
     * the next load.
     */
    public void setVideoPrice(String value) {
        realmSet$videoRateText(value);
    }

    /**
     * Like setVideoPrice, this updates the text form only; audioRate keeps its old number.
     */
    public void setVoicePrice(String value) {
        realmSet$audioRateText(value);
    }

    public void setNickname(String value) {
        realmSet$nickname(value);
    }

    public void setBirthday(String value) {
        realmSet$birthday(value);
    }

    public void setCity(String value) {
        realmSet$city(value);
    }

    public void setGender(int value) {
        realmSet$gender(value);
    }

    /**
     * Returns username, the same value as getUsername.
     */
    public String getUsernum() {
        return realmGet$username();
    }

    /** 1 while the profile still has to be completed ("setinfo"). */
    public int getNeedComplete() {
        return realmGet$setInfo();
    }

    /** The wealth ("tuhao") level, 0 when the profile has none. */
    public int getLevel() {
        return realmGet$tuhao() == null ? 0 : realmGet$tuhao().realmGet$level();
    }

    /**
     * Returns null when there is no wealth link. Otherwise it returns that link's icon string,
     * which may itself be null.
     */
    public String getLevelIcon() {
        return realmGet$tuhao() == null ? null : realmGet$tuhao().realmGet$icon();
    }
}
