/*
 * Gift message sent flat because its cmd is gift, so its own type and info keys sit at the top
 * level beside cmd.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.GiftInfo;

public class GiftChatMsg extends BaseCustomMsg {

    public GiftChatMsg() {
        super(CustomMsgType.GIFT);
    }

    @SerializedName("type")
    public int type;
    @SerializedName("info")
    public GiftInfo info;

    @SerializedName("multi_amount")
    public int multi_amount;
}
