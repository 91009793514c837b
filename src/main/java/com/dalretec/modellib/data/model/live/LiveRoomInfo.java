/*
 * Gson model for a live room in a room list. It combines the owner's identity and anchor info with
 * room name, cover, user count, play URL, message room id, connected users and right-side icon
 * strings.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveRoomInfo {

    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("username")
    public String username;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("cover")
    public String cover;
    @SerializedName("live_category")
    public String liveCategory;
    @SerializedName("xingguang")
    public AnchorInfo anchorInfo;
    @SerializedName("city")
    public String city;
    /**
     * The room id, the message room id and the "ID" key arrive as three separate strings, and none
     * is derived from another.
     */
    @SerializedName("roomid")
    public String roomid;
    @SerializedName("roomname")
    public String roomName;
    /**
     * The user count is kept as a string, so it must be parsed before any arithmetic.
     */
    @SerializedName("usernum")
    public String userNum;
    @SerializedName("pic")
    public String pic;
    @SerializedName("target")
    public String target;
    @SerializedName("playurl")
    public String playUrl;
    @SerializedName("msgroomid")
    public String msgroomid;
    /**
     * Connected users come from "con_list" as LiveConnectUser entries, and the list stays null if
     * the key is absent.
     */
    @SerializedName("con_list")
    public List<LiveConnectUser> connectList;
    @SerializedName("right_icons")
    public List<String> rightIcons;
    @SerializedName("ID")
    public String ID;

}
