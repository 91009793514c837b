package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * 直播活动实体类
 */

public class LiveAdInfo extends RealmObject implements Serializable {

    /**
     * Almost every display text has a paired *_color string. Colours and times stay raw strings
     * here, so parsing is up to the reader.
     */
    @SerializedName("url")
    public String url;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    /**
     * The two sides of a PK, each with its own value and colours in PkUserInfo.
     */
    @SerializedName("our")
    public PkUserInfo ourUser;

    @SerializedName("enemy")
    public PkUserInfo enemyUser;


    /**
     * This is the only numeric field. Its label and colour come separately in dataName and
     * dataColor.
     */
    @SerializedName("data")
    public int data;

    @SerializedName("results")
    public String results;

    @SerializedName("results_color")
    public String resultsColor;

    @SerializedName("details")
    public String details;

    @SerializedName("details_color")
    public String detailsColor;

    @SerializedName("img")
    public String image;

    /**
     * The start and end times are kept as the server's strings and are never parsed in this class.
     */
    @SerializedName("starttime_total")
    public String startTimeTotal;

    @SerializedName("endtime_total")
    public String endTimeTotal;

    @SerializedName("showtime")
    public String showTime;

    @SerializedName("name_color")
    public String nameColor;

    @SerializedName("data_color")
    public String dataColor;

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
}
