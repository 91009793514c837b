/*
 * Animates combo gift banners: the banner slides in from the left, the combo counter appears or
 * bounces, and the banner slides out to the right. The end listener of startAnim hands over to the
 * layout's comboAnimation(true). Both branches of comboAnim finish by calling the layout's
 * comboEndAnim. rewardAnim scales a reward container in and empties it two seconds later.
 */
package com.netease.nim.uikit.rabbit.giftanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.rabbit.giftanim.widget.GiftFrameLayout;
import com.netease.nim.uikit.rabbit.giftanim.widget.NumberTextView;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ViewAnimUtils;

/**
 * 自定义礼物动画
 */
 
public class ComboAnim implements ICustomAnim {

    /**
     * The slide starts half a screen width left of its resting place and moves to 0 over 500 ms,
     * speeding up as it goes. With a 1080 px screen fromX is -540; the 720 fallback gives -360.
     */
    @Override
    public AnimatorSet startAnim(final GiftFrameLayout giftFrameLayout, View tagView) {
        // 从左侧开始
        int fromX = -(giftFrameLayout != null ? ScreenUtil.screenWidth : 720) / 2;
        ObjectAnimator animX = ViewAnimUtils.createTranslateX(giftFrameLayout, fromX, 0, 500, new AccelerateInterpolator());
        // The layout is reset as the slide begins. The first combo count is triggered with
        // isFirstAnim true only after the slide has fully ended.
        animX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // 进入后需要恢复初始状态
                giftFrameLayout.initLayoutState();
            }
            
            @Override
            public void onAnimationEnd(Animator animation) {
                // 进入后, 需要开启连击数字动画
                boolean isFirstAnim = true;
                giftFrameLayout.comboAnimation(isFirstAnim);
            }
        });
        // The set is started here and then returned, so the caller receives a running AnimatorSet.
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(animX);
        animSet.start();
        return animSet;
    }
    
    /**
     * On the first call the counter and the X image appear at once with getCombo(true), no bounce,
     * and the combo step is reported done immediately. Later calls show getCombo(false), bounce
     * the number and report done only when the bounce ends. Both branches return null.
     */
    @Override
    public AnimatorSet comboAnim(final GiftFrameLayout giftFrameLayout, View tagView, boolean isFirstAnim) {
        final NumberTextView tvNumber = (NumberTextView) tagView.findViewById(R.id.tv_num);
        
        if (isFirstAnim) {
            tvNumber.setVisibility(View.VISIBLE);
            tagView.findViewById(R.id.xIv).setVisibility(View.VISIBLE);
            
            tvNumber.updateNumber(String.valueOf(giftFrameLayout.getCombo(true)));
            giftFrameLayout.comboEndAnim();
        } else {
            tvNumber.updateNumber(String.valueOf(giftFrameLayout.getCombo(false)));
            Animator animN = ViewAnimUtils.createBounce(tvNumber);
            animN.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // 显示"X"文本
                    tagView.findViewById(R.id.xIv).setVisibility(View.VISIBLE);
                }
                
                @Override
                public void onAnimationEnd(Animator animation) {
                    giftFrameLayout.comboEndAnim();
                }
            });
            animN.start();
        }
        return null;
    }
    
    /**
     * Makes the container visible as its 250 ms scale-fade starts. All children are removed 2000
     * ms after the animation ends, and the container's visibility is left unchanged.
     */
    @Override
    public void rewardAnim(final RelativeLayout tagView) {
        ObjectAnimator animation =
                ViewAnimUtils.createScaleFade(tagView, 250, 0, 1, 4, 0.6f, 1);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                tagView.setVisibility(View.VISIBLE);
            }
            
            @Override
            public void onAnimationEnd(Animator animation) {
                tagView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tagView != null) {
                            tagView.removeAllViews();
                        }
                    }
                }, 2000);
            }
            
            @Override
            public void onAnimationCancel(Animator animation) {
            
            }
            
            @Override
            public void onAnimationRepeat(Animator animation) {
            
            }
        });
        animation.start();
    }

    
    @Override
    public AnimatorSet endAnim(final GiftFrameLayout giftFrameLayout, View tagView) {
        return testAnim(giftFrameLayout);
    }

    // 退场动画: 向右移出屏幕
    @NonNull
    private AnimatorSet testAnim(final GiftFrameLayout giftFrameLayout) {
        // Slides from 0 to one full screen width (720 when the layout is null) over 500 ms, and
        // starts the set before returning it.
        int toX = giftFrameLayout != null ? ScreenUtil.screenWidth : 720;
        ObjectAnimator animX = ViewAnimUtils.createTranslateX(giftFrameLayout, 0, toX, 500, new AccelerateInterpolator());
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(animX);
        animSet.start();
        return animSet;
    }
}
