/*
 * Gson model of a profile reply implementing TPUserInfo; the same object reads either the profile
 * keys or the errcode and errmsg pair, and fields whose keys are missing keep their defaults.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WXUserInfo implements TPUserInfo {

    @SerializedName("openid")
    public String openId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("sex")
    public int sex;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("country")
    public String country;
    @SerializedName("headimgurl")
    public String headImgUrl;
    @SerializedName("privilege")
    public List<String> privilege;
    @SerializedName("unionid")
    public String unionId;

    /** The sign-in's access token, from WeChat's token reply rather than the profile. */
    public String accessToken;

    /**
     * The initializer runs in the implicit constructor Gson can use, so errorCode stays 0 when
     * errcode is absent.
     */
    @SerializedName("errcode")
    public int errorCode = 0;

    @SerializedName("errmsg")
    public String errorMessage;
}
