/*
 * Realm-stored and Serializable activity record shown in a live room, read by Gson from
 * LiveRoomInfo's "activity" key. It holds a name, image, link and type, two PkUserInfo sides, a
 * number, result, details and rank texts, each paired with a colour string, and start, end and
 * show times. The interface get/set pairs read and write the fields directly. The short getters at
 * the end rename them for display code, so callers ask for a button text rather than details.
 * PkUserInfo is Serializable as well, so Java serialization carries both sides along with the
 * record.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.LiveAdInfoRealmProxyInterface;

import java.io.Serializable;

/**
 * 直播活动实体类
 */

public class LiveAdInfo extends RealmObject implements Serializable, LiveAdInfoRealmProxyInterface {

    @SerializedName("url")
    public String url;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    /**
     * Both sides are PkUserInfo RealmObjects, so Realm stores them as linked rows, and either can
     * be null when its key is missing.
     */
    @SerializedName("our")
    public PkUserInfo ourUser;

    @SerializedName("enemy")
    public PkUserInfo enemyUser;


    /**
     * An int, unlike most fields here. It is exposed by getNum, and its colour by getNumColor.
     */
    @SerializedName("data")
    public int data;

    @SerializedName("results")
    public String results;

    @SerializedName("results_color")
    public String resultsColor;

    /**
     * details and detailsColor are what getButtonText and getButtonColor return.
     */
    @SerializedName("details")
    public String details;

    @SerializedName("details_color")
    public String detailsColor;

    /**
     * The JSON key is "img"; getImg and getImageUrl both return it.
     */
    @SerializedName("img")
    public String image;

    /**
     * The start, end and show times stay as strings; nothing here parses or compares them.
     */
    @SerializedName("starttime_total")
    public String startTimeTotal;

    @SerializedName("endtime_total")
    public String endTimeTotal;

    @SerializedName("showtime")
    public String showTime;

    /**
     * Each *_color key arrives as a string and is passed through unchanged; nothing here validates
     * or parses its format.
     */
    @SerializedName("name_color")
    public String nameColor;

    @SerializedName("data_color")
    public String dataColor;

    /**
     * The rank and data-name fields are plain text and colour pairs with getters and setters and
     * no alias.
     */
    @SerializedName("rank_name")
    public String rankName;

    @SerializedName("rank_color")
    public String rankColor;

    @SerializedName("rank_top")
    public String rankTop;

    @SerializedName("rank_top_color")
    public String rankTopColor;

    @SerializedName("data_name")
    public String dataName;

    @SerializedName("data_name_color")
    public String dataNameColor;

    /**
     * The get/set pairs below do no conversion; each returns or assigns the matching field.
     */
    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String value) {
        this.type = value;
    }

    @Override
    public String getImg() {
        return image;
    }

    @Override
    public void setImg(String value) {
        this.image = value;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String value) {
        this.url = value;
    }

    @Override
    public String getResults() {
        return results;
    }

    @Override
    public void setResults(String value) {
        this.results = value;
    }

    @Override
    public String getResultsColor() {
        return resultsColor;
    }

    @Override
    public void setResultsColor(String value) {
        this.resultsColor = value;
    }

    @Override
    public String getDetails() {
        return details;
    }

    @Override
    public void setDetails(String value) {
        this.details = value;
    }

    @Override
    public String getDetailsColor() {
        return detailsColor;
    }

    @Override
    public void setDetailsColor(String value) {
        this.detailsColor = value;
    }

    @Override
    public String getStarttimeTotal() {
        return startTimeTotal;
    }

    @Override
    public void setStarttimeTotal(String value) {
        this.startTimeTotal = value;
    }

    @Override
    public String getEndtimeTotal() {
        return endTimeTotal;
    }

    @Override
    public void setEndtimeTotal(String value) {
        this.endTimeTotal = value;
    }

    @Override
    public String getShowtime() {
        return showTime;
    }

    @Override
    public void setShowtime(String value) {
        this.showTime = value;
    }

    /**
     * Only name uses the realmGet$/realmSet$ naming; there is no getName on this class.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String getNameColor() {
        return nameColor;
    }

    @Override
    public void setNameColor(String value) {
        this.nameColor = value;
    }

    @Override
    public int getData() {
        return data;
    }

    @Override
    public void setData(int value) {
        this.data = value;
    }

    @Override
    public String getDataColor() {
        return dataColor;
    }

    @Override
    public void setDataColor(String value) {
        this.dataColor = value;
    }

    @Override
    public String getDataName() {
        return dataName;
    }

    @Override
    public void setDataName(String value) {
        this.dataName = value;
    }

    @Override
    public String getDataNameColor() {
        return dataNameColor;
    }

    @Override
    public void setDataNameColor(String value) {
        this.dataNameColor = value;
    }

    @Override
    public String getRankName() {
        return rankName;
    }

    @Override
    public void setRankName(String value) {
        this.rankName = value;
    }

    @Override
    public String getRankColor() {
        return rankColor;
    }

    @Override
    public void setRankColor(String value) {
        this.rankColor = value;
    }

    @Override
    public String getRankTop() {
        return rankTop;
    }

    @Override
    public void setRankTop(String value) {
        this.rankTop = value;
    }

    @Override
    public String getRankTopColor() {
        return rankTopColor;
    }

    @Override
    public void setRankTopColor(String value) {
        this.rankTopColor = value;
    }

    /**
     * getOur and getEnemy return the linked PkUserInfo objects themselves, not copies.
     */
    @Override
    public PkUserInfo getOur() {
        return ourUser;
    }

    @Override
    public void setOur(PkUserInfo value) {
        this.ourUser = value;
    }

    @Override
    public PkUserInfo getEnemy() {
        return enemyUser;
    }

    @Override
    public void setEnemy(PkUserInfo value) {
        this.enemyUser = value;
    }

    /**
     * The alias getters below each call one interface getter and add no logic.
     */
    public String getImageUrl() {
        return getImg();
    }

    /**
     * getMyInfo returns ourUser, and getOtherInfo returns enemyUser.
     */
    public PkUserInfo getMyInfo() {
        return getOur();
    }

    public PkUserInfo getOtherInfo() {
        return getEnemy();
    }

    public String getResult() {
        return getResults();
    }

    public String getResultColor() {
        return getResultsColor();
    }

    /**
     * Returns data. It is 0 when the key was absent, since Gson leaves a missing int at its
     * default.
     */
    public int getNum() {
        return getData();
    }

    public String getNumColor() {
        return getDataColor();
    }

    /**
     * The button text and colour are the details and detailsColor fields.
     */
    public String getButtonText() {
        return getDetails();
    }

    public String getButtonColor() {
        return getDetailsColor();
    }
}
