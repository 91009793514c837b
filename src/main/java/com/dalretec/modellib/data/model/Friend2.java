/*
 * Holds one user card as both a Gson target and a Realm row. Each field takes its JSON key from
 * @SerializedName and has a realmGet$/realmSet$ pair required by the proxy interface. Some
 * accessor names differ from their fields: userid/userId, username/userName, tuhao/tuhaoBadge,
 * charm/charmBadge and live/liveRoom. Besides plain values, a card links two FriendCharm badges,
 * two FriendTag lists and one Friend live room. Only some fields have public getters, and
 * cascadeDelete removes the card together with the objects it owns in one call.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import com.dalretec.modellib.data.db.RealmDeletable;

import io.realm.FriendRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A user card of the home lists (table "Friend"), filled by Gson and stored by Realm.
 */
public class Friend2 extends RealmObject implements RealmDeletable, FriendRealmProxyInterface {
    @SerializedName("userid")
    public String userid;

    /**
     * username has only proxy accessors, with no public getter here.
     */
    @SerializedName("username")
    public String username;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    /**
     * gender and age are ints, so a key missing from the JSON leaves 0.
     */
    @SerializedName("gender")
    public int gender;

    @SerializedName("age")
    public int age;

    @SerializedName("signtext")
    public String signtext;

    /**
     * videoverify, isliveing, online and vip are ints with no public getter in this class, so
     * callers read them through the proxy accessors.
     */
    @SerializedName("videoverify")
    public int videoverify;

    @SerializedName("isliveing")
    public int isliveing;

    /**
     * goldcoin, lastlogin and distance are kept as strings exactly as sent, and turning them into
     * numbers or times is left to callers.
     */
    @SerializedName("goldcoin")
    public String goldcoin;

    @SerializedName("lastlogin")
    public String lastlogin;

    @SerializedName("distance")
    public String distance;

    /**
     * The "tuhao" key is typed FriendCharm, the same class as charm, and its accessors are named
     * tuhaoBadge. Both badges are links to separate rows, which cascadeDelete removes.
     */
    @SerializedName("tuhao")
    public FriendCharm tuhao;

    @SerializedName("charm")
    public FriendCharm charm;

    @SerializedName("vip")
    public int vip;

    /**
     * target and newTarget are two separate strings from "target" and "new_target", and only
     * newTarget has a public getter.
     */
    @SerializedName("target")
    public String target;

    @SerializedName("videoRateText")
    public String videoRateText;

    /**
     * tags and tagsName hold the same element type under different keys, so moving data from one
     * to the other changes what cascadeDelete removes.
     */
    @SerializedName("tags")
    public RealmList<FriendTag> tags;

    @SerializedName("tags_name")
    public RealmList<FriendTag> tagsName;

    /**
     * The "live" object is stored as a linked Friend row and read back through realmGet$liveRoom
     * and getLiveRoom.
     */
    @SerializedName("live")
    public Friend live;

    @SerializedName("new_target")
    public String newTarget;

    @SerializedName("online")
    public int online;

    @SerializedName("avatar_video_pictures")
    public String avatarVideoPictures;

    @SerializedName("avatar_video")
    public String avatarVideo;

    /**
     * tagsSift is a list of plain strings held in this card's row, so deleting the card removes
     * them with no extra step.
     */
    @SerializedName("tags_sift")
    public RealmList<String> tagsSift;

    /**
     * cityOnline and city are separate strings, read from "city_online" and "city".
     */
    @SerializedName("city_online")
    public String cityOnline;

    @SerializedName("city")
    public String city;

    @Override
    public String realmGet$userId() {
        return userid;
    }

    @Override
    public void realmSet$userId(String value) {
        this.userid = value;
    }

    @Override
    public String realmGet$userName() {
        return username;
    }

    @Override
    public void realmSet$userName(String value) {
        this.username = value;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public void realmSet$nickname(String value) {
        this.nickname = value;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String value) {
        this.avatar = value;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(int value) {
        this.gender = value;
    }

    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public void realmSet$age(int value) {
        this.age = value;
    }

    @Override
    public String realmGet$signtext() {
        return signtext;
    }

    @Override
    public void realmSet$signtext(String value) {
        this.signtext = value;
    }

    @Override
    public int realmGet$videoverify() {
        return videoverify;
    }

    @Override
    public void realmSet$videoverify(int value) {
        this.videoverify = value;
    }

    @Override
    public int realmGet$isliveing() {
        return isliveing;
    }

    @Override
    public void realmSet$isliveing(int value) {
        this.isliveing = value;
    }

    @Override
    public String realmGet$goldcoin() {
        return goldcoin;
    }

    @Override
    public void realmSet$goldcoin(String value) {
        this.goldcoin = value;
    }

    @Override
    public String realmGet$lastlogin() {
        return lastlogin;
    }

    @Override
    public void realmSet$lastlogin(String value) {
        this.lastlogin = value;
    }

    @Override
    public String realmGet$distance() {
        return distance;
    }

    @Override
    public void realmSet$distance(String value) {
        this.distance = value;
    }

    @Override
    public FriendCharm realmGet$tuhaoBadge() {
        return tuhao;
    }

    @Override
    public void realmSet$tuhaoBadge(FriendCharm value) {
        this.tuhao = value;
    }

    @Override
    public FriendCharm realmGet$charmBadge() {
        return charm;
    }

    @Override
    public void realmSet$charmBadge(FriendCharm value) {
        this.charm = value;
    }

    @Override
    public int realmGet$vip() {
        return vip;
    }

    @Override
    public void realmSet$vip(int value) {
        this.vip = value;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public void realmSet$target(String value) {
        this.target = value;
    }

    @Override
    public String realmGet$videoRateText() {
        return videoRateText;
    }

    @Override
    public void realmSet$videoRateText(String value) {
        this.videoRateText = value;
    }

    @Override
    public RealmList<FriendTag> realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$tags(RealmList<FriendTag> value) {
        this.tags = value;
    }

    @Override
    public RealmList<FriendTag> realmGet$tags_name() {
        return tagsName;
    }

    @Override
    public void realmSet$tags_name(RealmList<FriendTag> value) {
        this.tagsName = value;
    }

    @Override
    public Friend realmGet$liveRoom() {
        return live;
    }

    @Override
    public void realmSet$liveRoom(Friend value) {
        this.live = value;
    }

    @Override
    public String realmGet$new_target() {
        return newTarget;
    }

    @Override
    public void realmSet$new_target(String value) {
        this.newTarget = value;
    }

    @Override
    public int realmGet$online() {
        return online;
    }

    @Override
    public void realmSet$online(int value) {
        this.online = value;
    }

    @Override
    public String realmGet$avatarVideoPictures() {
        return avatarVideoPictures;
    }

    @Override
    public void realmSet$avatarVideoPictures(String value) {
        this.avatarVideoPictures = value;
    }

    @Override
    public String realmGet$avatarVideo() {
        return avatarVideo;
    }

    @Override
    public void realmSet$avatarVideo(String value) {
        this.avatarVideo = value;
    }

    @Override
    public RealmList<String> realmGet$tags_sift() {
        return tagsSift;
    }

    @Override
    public void realmSet$tags_sift(RealmList<String> value) {
        this.tagsSift = value;
    }

    @Override
    public String realmGet$city_online() {
        return cityOnline;
    }

    @Override
    public void realmSet$city_online(String value) {
        this.cityOnline = value;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
    }

    /**
     * Each public getter reads through its realmGet$ accessor, so a managed card, whose proxy
     * overrides the accessors, answers from the store.
     */
    public String getUserid() {
        return realmGet$userId();
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public int getAge() {
        return realmGet$age();
    }

    public int getGender() {
        return realmGet$gender();
    }

    public String getSignText() {
        return realmGet$signtext();
    }

    public String getAvatarVideo() {
        return realmGet$avatarVideo();
    }

    public String getVideoRateText() {
        return realmGet$videoRateText();
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getNewTarget() {
        return realmGet$new_target();
    }

    public RealmList<FriendTag> getTags() {
        return realmGet$tags();
    }

    public RealmList<FriendTag> getTagsName() {
        return realmGet$tags_name();
    }

    public RealmList<String> getTagsSift() {
        return realmGet$tags_sift();
    }

    public Friend getLiveRoom() {
        return realmGet$liveRoom();
    }

    /**
     * Deletes the badges and tags of this card with it; the live room and the tag names stay.
     */
    @Override
    public void cascadeDelete() {
        // The badges and tags are removed first because once deleteFromRealm has run, the card can
        // no longer be read and its links could not be followed.
        if (realmGet$tuhaoBadge() != null) {
            // Deleting a badge row also drops it for any other row that links the same object.
            realmGet$tuhaoBadge().deleteFromRealm();
        }
        if (realmGet$charmBadge() != null) {
            realmGet$charmBadge().deleteFromRealm();
        }
        if (realmGet$tags() != null) {
            // deleteAllFromRealm deletes the FriendTag rows themselves, not only this card's
            // references to them.
            realmGet$tags().deleteAllFromRealm();
        }
        // Like each delete above, this must be called on a managed card inside a Realm write
        // transaction.
        deleteFromRealm();
    }

    public String getCityOnline() {
        return realmGet$city_online();
    }
}
