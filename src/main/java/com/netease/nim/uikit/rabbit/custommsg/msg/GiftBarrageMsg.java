/*
 * Gift barrage message carrying one BarrageModel.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class GiftBarrageMsg extends BaseCustomMsg {
    public GiftBarrageMsg(String cmd) {
        // The cmd argument is unused; the cmd is always DANMU_GIFT.
        super(CustomMsgType.DANMU_GIFT);
    }

    @SerializedName("giftbarrage")
    public BarrageModel barrage;
}
