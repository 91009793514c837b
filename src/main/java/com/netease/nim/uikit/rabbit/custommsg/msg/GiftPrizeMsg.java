/*
 * Gift winning message with forward and sender strings and a GiftReward, wrapped under cmd
 * GIFT_WINNING.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.GiftReward;

public class GiftPrizeMsg extends BaseCustomMsg {
    public GiftPrizeMsg() {
        super(CustomMsgType.GIFT_WINNING);
    }

    @SerializedName("forward")
    public String forward;

    @SerializedName("from")
    public String from;

    @SerializedName("reward")
    public GiftReward reward;
}
