/*
 * Serializable user summary built from a UserInfo2 or from a GiftRequestBuilder. Both factories
 * create a new object and copy fields one by one, so fields a source lacks keep their Java
 * defaults.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.seat.GiftRequestBuilder;

import java.io.Serializable;
import java.util.List;

public class MsgUserInfo implements Serializable {

    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("gender")
    public int gender;
    @SerializedName("icons")
    public List<String> icons;

    /**
     * fromUserSource fills wealth from the level of the source's tuhao object.
     */
    @SerializedName("wealth")
    public int wealth;
    @SerializedName("vip")
    public int vip;


    /**
     * userSource must not be null. wealth stays 0 when realmGet$tuhao() returns null. icons is never set here,
     * so it stays null.
     */
    public static MsgUserInfo fromUserSource(UserInfo2 userSource) {
        MsgUserInfo msgUserInfo = new MsgUserInfo();
        msgUserInfo.gender = userSource.realmGet$gender();
        msgUserInfo.nickname = userSource.realmGet$nickname();
        msgUserInfo.avatar = userSource.realmGet$avatar();
        msgUserInfo.userid = userSource.realmGet$userid();
        msgUserInfo.vip = userSource.realmGet$vip();
        if (userSource.realmGet$tuhao() != null) {
            msgUserInfo.wealth = userSource.realmGet$tuhao().realmGet$level();
        }
        return msgUserInfo;
    }

    /**
     * liveUser must not be null. Only nickname, avatar and userid are copied, so gender, wealth
     * and vip stay 0 and icons stays null.
     */
    public static MsgUserInfo fromLiveUser(GiftRequestBuilder liveUser) {
        MsgUserInfo msgUserInfo = new MsgUserInfo();
        msgUserInfo.nickname = liveUser.nickname;
        msgUserInfo.avatar = liveUser.avatar;
        msgUserInfo.userid = liveUser.userId;
        return msgUserInfo;
    }
}
