/*
 * Plain barrage message carrying one BarrageModel.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class BarrageMsg extends BaseCustomMsg {
    public BarrageMsg(String cmd) {
        // The cmd argument is unused; the cmd is always DANMU_GENERAL.
        super(CustomMsgType.DANMU_GENERAL);
    }

    @SerializedName("giftbarrage")
    public BarrageModel barrage;
}
