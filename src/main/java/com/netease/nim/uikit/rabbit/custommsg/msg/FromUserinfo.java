/*
 * Sender summary placed in GiftMsg with gender, nickname, user id, vip and wealth; from() copies
 * the first four straight from a UserInfo2 and derives wealth as its own comment states.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserInfo2;

import java.io.Serializable;

public class FromUserinfo implements Serializable {
    @SerializedName("gender")
    public int gender;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("userid")
    public String userid;
    @SerializedName("vip")
    public int vip;
    @SerializedName("wealth")
    public int wealth;

    /**
     * Gson and from() both create an empty instance and fill the fields afterwards.
     */
    public FromUserinfo() {
    }

    /**
     * userInfo2 must not be null. wealth stays 0 when tuhao is null; otherwise it takes the
     * wealth level.
     */
    public static FromUserinfo from(UserInfo2 userInfo2) {
        FromUserinfo info = new FromUserinfo();
        info.gender = userInfo2.gender;
        info.nickname = userInfo2.nickname;
        info.userid = userInfo2.userid;
        info.vip = userInfo2.vip;
        if (userInfo2.tuhao != null) {
            info.wealth = userInfo2.tuhao.level;
        }
        return info;
    }
}
