/*
 * Message for the end of a gift combo with the gift, the sender's MsgUserInfo, receiver ids,
 * sender and forward strings, the count and the combo amount; it is wrapped, since GIFT_MULTI_END
 * is not a flat cmd.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.util.List;

public class GiftComboEndMsg extends BaseCustomMsg {
    public GiftComboEndMsg() {
        super(CustomMsgType.GIFT_MULTI_END);
    }

    @SerializedName("gift")
    public GiftInMsg gift;

    @SerializedName("from_userinfo")
    public MsgUserInfo msgUserInfo;

    @SerializedName("to")
    public List<String> to;

    @SerializedName("forward")
    public String forward;

    @SerializedName("from")
    public String from;

    @SerializedName("number")
    public int number;

    @SerializedName("multi_amount")
    public int multi_amount;
}
