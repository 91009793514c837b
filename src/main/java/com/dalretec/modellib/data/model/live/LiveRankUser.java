/*
 * Gson model for one ranking row: the user's identity, an AnchorInfo, a role name and a daily
 * ranking badge.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.IconImage;

public class LiveRankUser {

    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    /**
     * 获得星光值
     */
    @SerializedName("xingguang")
    public AnchorInfo anchorInfo;
    @SerializedName("rolename")
    public String roleName;
    /**
     * The daily ranking parses as a single IconImage, not as a list.
     */
    @SerializedName("ranking_day")
    public IconImage rankingDay;

}
