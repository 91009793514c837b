/*
 * Uses Android's CountDownTimer as a one-shot timer, ten minutes by default with one-second ticks,
 * that notifies a FinishListener when time runs out; ticks do nothing.
 */
package com.netease.nim.uikit.business.session.helper;

import android.os.CountDownTimer;

public class TopMsgTimerHelper extends CountDownTimer {

    // 默认倒计时时间10分钟
    private static final long START_TIME = 10 * 60 * 1000;
    private static final long INTERVAL = 1000;

    private FinishListener listener;

    public void setListener(FinishListener listener) {
        this.listener = listener;
    }

    public TopMsgTimerHelper() {
        super(START_TIME, INTERVAL);
    }

    /**
     * @param countTime 传入倒计时时间(单位:秒)
     */
    public TopMsgTimerHelper(long countTime) {
        // Seconds are converted to milliseconds, so 30 becomes 30000.
        super(countTime * 1000, INTERVAL);
    }

    public void stop() {
        cancel();
        // The listener is dropped after cancel, so a finish that is already pending calls nothing.
        listener = null;
    }

    public void start(FinishListener listener) {
        this.listener = listener;
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // This null check is needed because stop() clears the listener.
        if (listener != null) {
            listener.onTopTimerFinish();
        }
    }

    public interface FinishListener {
        void onTopTimerFinish();
    }
}
