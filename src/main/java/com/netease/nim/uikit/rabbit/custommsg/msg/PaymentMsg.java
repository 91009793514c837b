/*
 * Recharge notice payload with a link, text, coin count and recharge flag, all mapped by Gson; the
 * base receives "payment".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Describe:充值通知
 */
public class PaymentMsg extends BaseCustomMsg {

    /**
     * href : 跳转地址
     * msg : 金币不足
     * goldcoin : 金币数量
     * recharge : 0：不需要充值，1：需要跳转到充值页面
     */

    @SerializedName("href")
    public String href;
    @SerializedName("msg")
    public String msg;
    /**
     * Stays 0 when the JSON omits goldcoin, because Gson leaves absent primitive fields at their
     * default.
     */
    @SerializedName("goldcoin")
    public int goldcoin;
    @SerializedName("recharge")
    public int recharge; //0：不需要充值，1：需要跳转到充值页面

    public PaymentMsg() {
        super("payment");
    }
}
