package com.netease.nim.uikit.rabbit;

import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;

/**
 * Description: 播放礼物动画接口，礼物消息事件接口
 */
public interface GiftShopListener {

    /**
     * Description:  监听礼物消息发送
     */
    void onSendGiftMsg(GiftChatMsg msg);

    // 连送礼物消失
    void onGiftDismiss(GiftChatMsg msg);

    // 消费值
    int getSpend();


}
