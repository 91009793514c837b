/*
 * Gson model of a profile reply implementing TPUserInfo, with ret and is_lost as ints and every
 * other profile value, gender and levels included, kept as a String.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class QQUserInfo implements TPUserInfo {

    @SerializedName("ret")
    public int ret;
    @SerializedName("msg")
    public String msg;
    @SerializedName("is_lost")
    public int isLost;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("gender")
    public String gender;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("figureurl")
    public String figureUrl;
    @SerializedName("figureurl_1")
    public String figureUrl1;
    @SerializedName("figureurl_2")
    public String figureUrl2;
    @SerializedName("figureurl_qq_1")
    public String figureUrlQq1;
    @SerializedName("figureurl_qq_2")
    public String figureUrlQq2;
    @SerializedName("is_yellow_vip")
    public String isYellowVip;
    @SerializedName("vip")
    public String vip;
    @SerializedName("yellow_vip_level")
    public String yellowVipLevel;
    @SerializedName("level")
    public String level;
    @SerializedName("is_yellow_year_vip")
    public String isYellowYearVip;

    public String openId;
}
