/*
 * Gift subclass that carries one received gift for the banner animations; Gson maps each field to
 * the JSON key named in its @SerializedName.
 */
package com.netease.nim.uikit.rabbit.giftanim.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftReward;

public class GiftModel extends Gift {

    @SerializedName("sendUserId")
    public String sendUserId;

    @SerializedName("sendUserName")
    public String sendUserName;

    @SerializedName("sendUserPic")
    public String sendUserPic;

    @SerializedName("receiveUserName")
    public String receiveUserName;

    @SerializedName("giftCount")
    public int giftCount;

    //连击次数
    @SerializedName("multi_amount")
    public int multi_amount;

    @SerializedName("forward")
    public String forward;

    @SerializedName("reward")
    public GiftReward reward;

    /**
     * GiftAnimUtil fills this with System.currentTimeMillis() when it builds a model.
     */
    @SerializedName("receiveTime")
    public long receiveTime;

    @SerializedName("startCombo")
    public int startCombo;

    @SerializedName("breakCombo")
    public boolean breakCombo;
}
