/*
 * Gift message payload serialized by Gson. It holds the sender, a recipient list, a forward
 * string, the gift, a number, an optional reward, both users' info and a streams_id string.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GiftInfo implements Serializable {

    /**
     * Gson builds instances through the default constructor, so "gift" and 100 remain when the
     * JSON lacks these keys, and they are written out on serialization.
     */
    @SerializedName("cmd")
    public String cmd = "gift";

    @SerializedName("type")
    public int type = 100;

    @SerializedName("from")
    public String from;

    @SerializedName("forward")
    public String forward;

    @SerializedName("to")
    public List<String> to;

    @SerializedName("gift")
    public GiftInMsg gift;

    @SerializedName("number")
    public int number;

    @SerializedName(value = "reward")
    public GiftReward reward;

    @SerializedName(value = "from_userinfo")
    public MsgUserInfo msgUserInfo;

    @SerializedName(value = "to_userinfo")
    public MsgUserInfo toUserInfo;

    @SerializedName("streams_id")
    public String streams_id;
}
