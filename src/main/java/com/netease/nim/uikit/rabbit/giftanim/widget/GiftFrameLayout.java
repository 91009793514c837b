/*
 * Plays one combo row for one sender's gift. show resets the state and starts the entry through
 * ICustomAnim. comboEndAnim then plays the next queued count, ends at once for breakCombo, or
 * waits COMBO_HOLD_MS; an addCombo during that wait cancels the timer and plays again. end runs
 * the exit animation, and finish hides the row and calls the OnEndListener, whereas cancel hides
 * it without either. The showing, waiting and ending flags are shared by every step, and
 * isSameGift reads them to decide whether a new send joins this row.
 */
package com.netease.nim.uikit.rabbit.giftanim.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.rabbit.giftanim.ICustomAnim;
import com.netease.nim.uikit.rabbit.giftanim.model.GiftModel;
import com.pingan.baselibs.utils.transform.ImageLoader;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 连击礼物条：一条显示一个人送的一种礼物，同人同礼物再送时数字累加，停送一段时间后退场
 */
public class GiftFrameLayout extends FrameLayout {

    /** How long a row waits for the next combo before it leaves. */
    private static final long COMBO_HOLD_MS = 3000;

    public interface OnEndListener {
        void onEnd(GiftFrameLayout layout);
    }

    private final View rootView;
    private final ImageView headIv;
    private final ImageView giftIv;
    private final TextView nickTv;
    private final TextView descTv;
    private final RelativeLayout rewardRl;
    /**
     * Holds the counts from addCombo; getCombo(false) takes one per step, and show and cancel
     * clear it.
     */
    private final Queue<Integer> pendingCombos = new ArrayDeque<>();
    /**
     * A single instance is kept so that removeCallbacks can cancel exactly the hold that was
     * posted.
     */
    private final Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            end();
        }
    };
    private ICustomAnim customAnim;
    private OnEndListener endListener;
    private GiftModel model;
    private boolean showing;
    private boolean waiting;
    private boolean ending;
    /**
     * When true, an idle row is GONE and frees its layout space; when false it is INVISIBLE and
     * keeps that space.
     */
    private boolean hideMode;
    private int combo;

    public GiftFrameLayout(Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.item_gift_combo, this, false);
        addView(rootView);
        headIv = rootView.findViewById(R.id.iv_head);
        giftIv = rootView.findViewById(R.id.iv_gift);
        nickTv = rootView.findViewById(R.id.tv_nick_name);
        descTv = rootView.findViewById(R.id.tv_desc);
        rewardRl = rootView.findViewById(R.id.rl_reward);
    }

    public void setCustomAnim(ICustomAnim customAnim) {
        this.customAnim = customAnim;
    }

    public void setOnEndListener(OnEndListener endListener) {
        this.endListener = endListener;
    }

    public void setHideMode(boolean hideMode) {
        this.hideMode = hideMode;
        // A row that is showing only takes the new mode when it finishes or is cancelled.
        if (!showing) {
            setVisibility(hideMode ? GONE : INVISIBLE);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public GiftModel getModel() {
        return model;
    }

    /** The same sender sending the same gift again while this row shows it. */
    public boolean isSameGift(GiftModel other) {
        // Both the sender id and the gift id must be non-null and equal. A row in its exit
        // (ending) no longer matches, so the same send then needs another row.
        return showing && !ending && model != null && other != null
                && model.sendUserId != null && model.sendUserId.equals(other.sendUserId)
                && model.id != null && model.id.equals(other.id);
    }

    public void show(GiftModel model) {
        this.model = model;
        showing = true;
        waiting = false;
        ending = false;
        // The count starts again from 0; the first getCombo(true) sets the real starting value.
        combo = 0;
        pendingCombos.clear();
        setVisibility(VISIBLE);
        // customAnim must be set before show, or this call throws a NullPointerException.
        customAnim.startAnim(this, rootView);
        if (model.reward != null) {
            TextView rewardTv = new TextView(getContext());
            rewardTv.setTextColor(Color.WHITE);
            rewardTv.setText(String.format("中得%s金币", model.reward.gold));
            // Any earlier reward text is removed so that only this gift's reward shows.
            rewardRl.removeAllViews();
            rewardRl.addView(rewardTv);
            customAnim.rewardAnim(rewardRl);
        }
    }

    /** Adds a later send of the same gift; a row waiting to leave plays it at once. */
    public void addCombo(int count) {
        pendingCombos.add(count);
        // When the row is not waiting, the count stays queued and comboEndAnim plays it after the
        // current step.
        if (waiting) {
            waiting = false;
            // The pending exit is cancelled so the row stays up for the new count.
            removeCallbacks(endRunnable);
            comboAnimation(false);
        }
    }

    /** Back to the entry state: the count and its mark hidden, the sender and gift shown. */
    public void initLayoutState() {
        rootView.findViewById(R.id.tv_num).setVisibility(INVISIBLE);
        rootView.findViewById(R.id.xIv).setVisibility(INVISIBLE);
        setTranslationX(0);
        nickTv.setText(model.sendUserName);
        descTv.setText(String.format(getContext().getString(R.string.send_gift_desc),
                model.receiveUserName == null ? " " : model.receiveUserName, model.name));
        ImageLoader.loadCircle(model.sendUserPic, headIv);
        ImageLoader.loadWithPlaceholder(model.image, giftIv);
    }

    public void comboAnimation(boolean isFirstAnim) {
        customAnim.comboAnim(this, rootView, isFirstAnim);
    }

    /** The count to show: the first one from the gift itself, later ones add the next send. */
    public int getCombo(boolean first) {
        if (first) {
            // For example, startCombo 5 gives 5, while startCombo 0 with giftCount 3 gives 3.
            combo = model.startCombo > 0 ? model.startCombo : model.giftCount;
        } else {
            Integer next = pendingCombos.poll();
            // For example, combo 3 with [2] queued gives 5; an empty queue adds 0 and keeps 3.
            combo += next == null ? 0 : next;
        }
        return combo;
    }

    /** One combo step is over: play the next pending one, or wait for more before leaving. */
    public void comboEndAnim() {
        if (!pendingCombos.isEmpty()) {
            comboAnimation(false);
        } else if (model.breakCombo) {
            end();
        } else {
            waiting = true;
            // After 3000 ms endRunnable calls end, unless addCombo or cancel removes it first.
            postDelayed(endRunnable, COMBO_HOLD_MS);
        }
    }

    private void end() {
        waiting = false;
        // From here isSameGift stops matching, so new sends no longer join this row.
        ending = true;
        AnimatorSet exit = customAnim.endAnim(this, rootView);
        // With no exit animation the row finishes at once.
        if (exit == null) {
            finish();
            return;
        }
        exit.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });
    }

    private void finish() {
        showing = false;
        setVisibility(hideMode ? GONE : INVISIBLE);
        if (endListener != null) {
            endListener.onEnd(this);
        }
    }

    /**
     * Stops the row at once, with no exit animation and no OnEndListener call; the model and the
     * ending flag are left as they are.
     */
    public void cancel() {
        removeCallbacks(endRunnable);
        pendingCombos.clear();
        waiting = false;
        showing = false;
        rewardRl.removeAllViews();
        setVisibility(hideMode ? GONE : INVISIBLE);
    }
}
