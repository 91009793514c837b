/*
 * User profile object that Gson fills from matching JSON keys, nested in RichTextMsg and
 * TeamJoinMsg; it holds data only and has no behaviour.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {

    /**
     * target : xxx
     * nickname : 用户昵称
     * room_nickname_color : #FF00F8
     * icons : ["1","2","3"]
     * charm : xxx
     * wealth : xxx
     * vip : 0
     * gender : 0
     */

    @SerializedName("target")
    public String target;
    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    /**
     * Read from room_nickname_color, a colour text such as #FF00F8.
     */
    @SerializedName("room_nickname_color")
    public String teamNickColor;
    /**
     * Like gender and delete_disabled, stays 0 when its key is missing.
     */
    @SerializedName("top")
    public int top;

    @SerializedName("icons")
    public List<String> icons;
    @SerializedName("charm")
    public String charm;
    @SerializedName("wealth")
    public String wealth;
    /**
     * Declared as String although the sample shows 0; Gson reads a JSON number here as its text,
     * so compare it as a string.
     */
    @SerializedName("vip")
    public String vip;
    @SerializedName("gender")
    public int gender;
    @SerializedName("delete_disabled")
    public int delete_disabled;

}
