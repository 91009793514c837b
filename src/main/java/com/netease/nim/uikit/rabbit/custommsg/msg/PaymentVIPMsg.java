package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Describe:VIP充值通知
 */
public class PaymentVIPMsg extends BaseCustomMsg {

    /**
     * href : 跳转地址
     * msg : 金币不足
     * goldcoin : 金币数量
     * recharge : 0：不需要充值，1：需要跳转到充值页面
     * vip    : 1 普通vip;  2 等级 P & K
     */

    @SerializedName("href")
    public String href;
    @SerializedName("msg")
    public String msg;
    @SerializedName("goldcoin")
    public int goldcoin;
    @SerializedName("recharge")
    public int recharge; //0：不需要充值，1：需要跳转到充值页面
    /**
     * 1 means a normal VIP, 2 means level P & K; a missing key reads as 0.
     */
    @SerializedName("vip")
    public int vip;


    public PaymentVIPMsg() {
        super("payment_vip");
    }
}
