/*
 * A single post as parsed by Gson, stored in Realm, and passed around through Java serialization.
 * The realmGet$/realmSet$ pairs are named after the JSON keys and only read or write the camelCase
 * fields. The public getters such as getContent and getTime call those pairs, so callers never
 * touch the fields by JSON name. Author level data is kept only in memory. Custom writeObject and
 * readObject carry the picture list as a plain list across serialization.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.DynamicModelRealmProxyInterface;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DynamicModel extends RealmObject implements RealmDeletable, Serializable, DynamicModelRealmProxyInterface {
    /**
     * Read by getBlogId through realmGet$blogid.
     */
    @SerializedName("blogid")

    public String blogId;

    @SerializedName("video_rate_text")
    public String videoRateText;

    /**
     * A single string, separate from pictureList. getPictures returns pictureList, not this field.
     */
    @SerializedName("pictures")
    public String pictures;
    //图片地址

    @SerializedName("picturelist")
    public RealmList<String> pictureList;

    @SerializedName("video_url")
    public String videoUrl;

    /**
     * Kept as the raw int from "video_time"; nothing here converts it.
     */
    @SerializedName("video_time")
    public int videoTime;

    @SerializedName("avatar")
    public String avatar;    //头像url

    @SerializedName("description")
    public String description;   //内容

    @SerializedName("gender")
    public int gender;      //性别

    @SerializedName("lasttime")
    public String lastTime; //发表时间

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("shares")
    public int shares;   //分享数

    @SerializedName("userid")
    public String userid;

    /**
     * Holds JSON "isAdd". isAddItem reads it and setFlag writes it.
     */
    @SerializedName("isAdd")
    public boolean added;

    /**
     * Raw int from "isfollowed"; getFollowState returns it unchanged, with no mapping to a
     * boolean.
     */
    @SerializedName("isfollowed")
    public int followed;

    @SerializedName("username")
    public String username;

    /**
     * Kept as a String, so getBrowseCount returns text, while shares and praises are ints.
     */
    @SerializedName("views")
    public String views;    //浏览数

    @SerializedName("locked")
    public int locked;

    /**
     * praised is returned by getPraiseState, and praises (the count) by getPraiseCount.
     */
    @SerializedName("praised")
    public int praised;

    @SerializedName("praises")
    public int praises;   //点赞数

    public DynamicModel() {
    }

    /**
     * Every stored field is a String, int, boolean or a list of strings, with no link to another
     * RealmObject, so deleting this row is the whole cascade.
     */
    @Override
    public void cascadeDelete() {
        deleteFromRealm();
    }

    /**
     * Each pair below maps a JSON-key name onto its camelCase field, for example realmGet$lasttime
     * onto lastTime.
     */
    @Override
    public String realmGet$blogid() {
        return blogId;
    }

    @Override
    public void realmSet$blogid(String value) {
        this.blogId = value;
    }

    @Override
    public RealmList<String> realmGet$picturelist() {
        return pictureList;
    }

    @Override
    public void realmSet$picturelist(RealmList<String> value) {
        this.pictureList = value;
    }

    @Override
    public String realmGet$video_url() {
        return videoUrl;
    }

    @Override
    public void realmSet$video_url(String value) {
        this.videoUrl = value;
    }

    @Override
    public int realmGet$video_time() {
        return videoTime;
    }

    @Override
    public void realmSet$video_time(int value) {
        this.videoTime = value;
    }

    @Override
    public String realmGet$pictures() {
        return pictures;
    }

    @Override
    public void realmSet$pictures(String value) {
        this.pictures = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public String realmGet$lasttime() {
        return lastTime;
    }

    @Override
    public void realmSet$lasttime(String value) {
        this.lastTime = value;
    }

    @Override
    public int realmGet$praises() {
        return praises;
    }

    @Override
    public void realmSet$praises(int value) {
        this.praises = value;
    }

    @Override
    public int realmGet$praised() {
        return praised;
    }

    @Override
    public void realmSet$praised(int value) {
        this.praised = value;
    }

    @Override
    public String realmGet$views() {
        return views;
    }

    @Override
    public void realmSet$views(String value) {
        this.views = value;
    }

    @Override
    public int realmGet$shares() {
        return shares;
    }

    @Override
    public void realmSet$shares(int value) {
        this.shares = value;
    }

    @Override
    public int realmGet$isfollowed() {
        return followed;
    }

    @Override
    public void realmSet$isfollowed(int value) {
        this.followed = value;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public void realmSet$userid(String value) {
        this.userid = value;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$username(String value) {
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
    public String realmGet$videoRateText() {
        return videoRateText;
    }

    @Override
    public void realmSet$videoRateText(String value) {
        this.videoRateText = value;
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
    public boolean realmGet$isAdd() {
        return added;
    }

    @Override
    public void realmSet$isAdd(boolean value) {
        this.added = value;
    }

    @Override
    public int realmGet$locked() {
        return locked;
    }

    @Override
    public void realmSet$locked(int value) {
        this.locked = value;
    }

    /**
     * These getters call the realmGet$ methods. Some rename the data: getContent returns
     * description, getTime returns lastTime, and getBrowseCount returns views.
     */
    public String getBlogId() {
        return realmGet$blogid();
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public String getContent() {
        return realmGet$description();
    }

    public RealmList<String> getPictures() {
        return realmGet$picturelist();
    }

    public String getVideoUrl() {
        return realmGet$video_url();
    }

    public String getTime() {
        return realmGet$lasttime();
    }

    public int getPraiseCount() {
        return realmGet$praises();
    }

    public int getPraiseState() {
        return realmGet$praised();
    }

    public int getShareCount() {
        return realmGet$shares();
    }

    public String getBrowseCount() {
        return realmGet$views();
    }

    public int getFollowState() {
        return realmGet$isfollowed();
    }

    public int getLockState() {
        return realmGet$locked();
    }

    public String getUserId() {
        return realmGet$userid();
    }

    public void setUserId(String value) {
        realmSet$userid(value);
    }

    public boolean isAddItem() {
        return realmGet$isAdd();
    }

    /** Flags the "create a post" placeholder at the head of one's own posts. */
    public void setFlag(boolean value) {
        realmSet$isAdd(value);
    }

    /** The author's level, set from the profile the posts are shown on; not stored. */
    @Ignore
    public int level;
    @Ignore
    public String levelIcon;

    /**
     * Changes only the in-memory field; nothing is persisted.
     */
    public void setLevel(int value) {
        level = value;
    }

    public void setLevelIcon(String value) {
        levelIcon = value;
    }

    /** RealmList is not Serializable: the picture list is written as a plain list. */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // pictureList is nulled before defaultWriteObject so the default pass never tries to write
        // the RealmList.
        RealmList<String> list = pictureList;
        pictureList = null;
        // The finally block puts the list back even if writing throws, so the live object keeps
        // its pictures.
        try {
            out.defaultWriteObject();
        } finally {
            pictureList = list;
        }
        // Written after the default fields as an ArrayList copy, or as null when there is no list.
        out.writeObject(list == null ? null : new ArrayList<>(list));
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Must read in the same order writeObject wrote: the default fields first, then the list
        // object.
        in.defaultReadObject();
        List<String> list = (List<String>) in.readObject();
        // Rebuilt as an unmanaged RealmList from the array. A null stays null, and an empty list
        // becomes an empty RealmList.
        pictureList = list == null ? null : new RealmList<>(list.toArray(new String[0]));
    }
}
