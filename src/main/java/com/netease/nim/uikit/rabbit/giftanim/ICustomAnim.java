package com.netease.nim.uikit.rabbit.giftanim;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.netease.nim.uikit.rabbit.giftanim.widget.GiftFrameLayout;

/**
 * 自定义礼物动画接口
 */
public interface ICustomAnim {
    
    /**
     * 进场动画
     *
     * @param giftFrameLayout 容器view
     * @param tagView         可支持直接操作子view
     */
    AnimatorSet startAnim(GiftFrameLayout giftFrameLayout, View tagView);
    
    /**
     * 退场动画
     *
     * @param giftFrameLayout 容器view
     * @param tagView         可支持直接操作子view
     */
    AnimatorSet endAnim(GiftFrameLayout giftFrameLayout, View tagView);
    
    /**
     * 连击动画
     *
     * @param giftFrameLayout 容器view
     * @param tagView         可支持直接操作子view
     * @param isFirstAnim     是否首次动画
     */
    AnimatorSet comboAnim(GiftFrameLayout giftFrameLayout, View tagView, boolean isFirstAnim);

    /**
     * Plays the reward badge animation on the given container; no AnimatorSet is returned.
     */
    void rewardAnim(RelativeLayout tagView);
}
