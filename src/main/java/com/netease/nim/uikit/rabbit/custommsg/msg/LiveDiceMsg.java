/*
 * Dice message with cmd LIVE_DICE: sender and receiver ids, sender info, a string type, text and
 * the dice point.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveDiceMsg extends BaseCustomMsg {
    public LiveDiceMsg() {
        super(CustomMsgType.LIVE_DICE);
    }
    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public String to;
    @SerializedName("from_userinfo")
    public MsgUserInfo fromUser;
    /**
     * This type key sits inside info, apart from the wrapper's numeric type.
     */
    @SerializedName("type")
    public String type;
    @SerializedName("msg")
    public String msg;
    @SerializedName("dicePoint")
    public int dicePoint;
}
