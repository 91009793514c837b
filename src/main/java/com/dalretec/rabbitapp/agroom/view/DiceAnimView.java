/*
 * Queues dice messages and plays them through ViewAnimUtils one at a time, with this view acting
 * as both the animated view and the animation listener. The message being animated stays at the
 * head of diceQueue until onDiceAnimFinish removes it and starts the next one. onDiceResult
 * reports the current message to the optional callback.
 */
package com.dalretec.rabbitapp.agroom.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.ViewAnimUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays dice animations one at a time, in the order playDice received them.
 */
public class DiceAnimView extends BaseFrameView implements ViewAnimUtils.DiceListener {

    private List<LiveDiceMsg> diceQueue;
    /**
     * True while a started animation has not yet reported finish; playDice starts a new animation
     * only when this is false.
     */
    private boolean animating;
    private DiceAnimCallBack callback;
    /**
     * Read at the start of each animation, so a change applies from the next dice onward.
     */
    private int size;
    private LiveDiceMsg currentDice;

    public DiceAnimView(@NonNull Context context) {
        super(context);
    }

    public DiceAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DiceAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDiceAnimCallBack(DiceAnimCallBack diceAnimCallBack) {
        callback = diceAnimCallBack;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    protected void init() {
        super.init();
    }

    public void playDice(LiveDiceMsg liveDiceMsg) {
        if (liveDiceMsg == null) {
            return;
        }
        if (diceQueue == null) {
            diceQueue = new ArrayList<>();
        }
        // The message is added before the check, so a dice that arrives mid-animation waits at the
        // tail.
        diceQueue.add(liveDiceMsg);
        if (!animating) {
            animating = true;
            currentDice = diceQueue.get(0);
            ViewAnimUtils.showDiceAnim(this, size, currentDice.dicePoint, false, this);
        }
    }

    @Override
    public void onDiceAnimFinish() {
        animating = false;
        // Relies on playDice having created the queue; index 0 is the dice that just finished.
        diceQueue.remove(0);
        if (diceQueue.size() > 0) {
            animating = true;
            currentDice = diceQueue.get(0);
            ViewAnimUtils.showDiceAnim(this, size, diceQueue.get(0).dicePoint, false, this);
        }
    }

    @Override
    public void onDiceResult() {
        // Reports currentDice, which still points at the most recently started dice, and only if a
        // callback is set.
        if (callback != null) {
            if (currentDice != null) {
                callback.onDiceAnimResult(currentDice);
            }
        }
    }

    public interface DiceAnimCallBack {
        void onDiceAnimResult(LiveDiceMsg liveDiceMsg);
    }
}
