/*
 * Shows a warning message as one line of text that scrolls from the right edge to the left for
 * about 60 seconds, then hides the view. show stores the message and lazily creates the Handler
 * and TextView. startScroll builds the background and a 5000 ms translation that restarts itself
 * at each end, and handleMessage counts down the visible time in one-second ticks. A message
 * passed to show while a scroll runs replaces the text when the current pass ends.
 */
package com.dalretec.rabbitapp.module.live.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.rabbit.custommsg.msg.LiveWarnMsg;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ViewAnimUtils;

/**
 * 跑马灯文字
 */
public class MarqueeTextView extends RelativeLayout implements Handler.Callback {

    /**
     * Margins of this view, read once from its layout params in the first show call; they set the
     * start and end x of the scroll.
     */
    private int leftMargin;
    private int rightMargin;

    private TextView textView;

    private LiveWarnMsg warnMsg;

    private ObjectAnimator scrollAnimator;

    private static final int totalDuration = 60 * 1000;

    /**
     * Set by show when a scroll is already in progress; the animator's end callback then rebuilds
     * the scroll for the new message instead of replaying the old one.
     */
    private boolean running;

    private Handler handler;

    /**
     * Milliseconds of display left; set to totalDuration in startScroll and lowered by 1000 on
     * each tick.
     */
    private int remainingMs = 0;

    private static final int msgHide = 1;
    private static final int msgTick = 2;

    public MarqueeTextView(@NonNull Context context) {
        super(context);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Hide clears running before cancelling, so the end callback fired by cancel neither
            // rebuilds nor restarts the scroll.
            case msgHide:
                remainingMs = 0;
                running = false;
                if (scrollAnimator != null) {
                    scrollAnimator.cancel();
                    scrollAnimator = null;
                }
                setVisibility(View.GONE);
                break;
            case msgTick:
                // Trace: startScroll sets 60000 and sends a tick at once. Each tick subtracts 1000
                // and schedules the next one a second later, and the tick that reaches 0, about 59
                // s in, schedules the hide at 60 s.
                remainingMs -= 1000;
                handler.sendEmptyMessageDelayed(remainingMs > 0 ? msgTick : msgHide, 1000);
                break;
        }
        return true;
    }

    public void show(LiveWarnMsg warnMsg) {
        if (handler == null) {
            handler = new Handler(this);

            // The cast requires the view to have margin layout params by the time show is first
            // called.
            ViewGroup.MarginLayoutParams magin = (MarginLayoutParams) getLayoutParams();
            leftMargin = magin.leftMargin;
            rightMargin = magin.rightMargin;

        }

        if (textView == null) {
            textView = new TextView(getContext());
            textView.setTextSize(14);
            textView.setMaxLines(1);
            RelativeLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(CENTER_VERTICAL);

            // Any children from the layout are removed so the created TextView is the only child.
            removeAllViews();
            addView(textView, layoutParams);
        }

        this.warnMsg = warnMsg;
        this.textView.setTextColor(Color.parseColor(warnMsg.color));
        // If a scroll is under way, startScroll below returns at once and the new message takes
        // effect when the current pass ends.
        running = scrollAnimator == null ? false : scrollAnimator.isStarted();

        startScroll();
    }

    private void startScroll() {

        // Only one scroll animator exists at a time; a non-null one means a scroll is already set
        // up.
        if (scrollAnimator != null || warnMsg == null) {
            return;
        }

        int backgroundColor = Color.parseColor(warnMsg.bgcolor);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(50);
        setBackgroundDrawable(background);

        // opacity is treated as transparency: 0.3 gives alpha 0.7, and values outside 0 to 1 give
        // a fully opaque view.
        if (warnMsg.opacity < 0 || warnMsg.opacity > 1) {
            setAlpha(1);
        }
        else {
            setAlpha(1 - warnMsg.opacity);
        }

        textView.setText(warnMsg.msg);
        textView.setTextColor(Color.parseColor(warnMsg.color));

        // Unspecified specs measure the text at its natural one-line width, which sets how far
        // past the left edge it must travel.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthSpec, heightSpec);
        measure(widthSpec, heightSpec);
        int txtWidth = textView.getMeasuredWidth();

        // Moves the text from screenWidth - rightMargin to leftMargin - txtWidth in 5000 ms; for
        // example a 1080 screen, margins of 20 and text 500 wide go from 1060 to -480.
        scrollAnimator = ViewAnimUtils.createTranslateLinear(textView, ScreenUtil.screenWidth - rightMargin, leftMargin - txtWidth, 5000);
        scrollAnimator.addListener(new Animator.AnimatorListener() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (running) {
                    running = false;
                    scrollAnimator.cancel();
                    scrollAnimator = null;
                    startScroll();
                }
                else if (!cancelled) {
                    // With no pending message and no cancel, the same animator is started again,
                    // so the text loops.
                    animation.start();
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        setVisibility(View.VISIBLE);
        remainingMs = totalDuration;
        // Removing pending ticks before sending one at once keeps a single countdown running when
        // the scroll is rebuilt.
        handler.removeMessages(msgTick);
        handler.sendEmptyMessage(msgTick);
        scrollAnimator.start();
    }
}
