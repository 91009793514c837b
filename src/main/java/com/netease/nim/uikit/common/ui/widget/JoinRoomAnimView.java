/*
 * Plays join notifications one at a time as a queue: joinNewUser appends a TeamJoinMsg and starts
 * playback when nothing is playing. startAnim builds a JoinRoomItem for the head of the list, adds
 * it, and runs a swipe sequence sized to the item's measured width. When that animation ends, the
 * item view and the head message are removed and the next message starts, until the list is empty.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UserInfo;
import com.pingan.baselibs.utils.ViewAnimUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 进入大厅动画
 */

public class JoinRoomAnimView extends FrameLayout {

    /**
     * Values for type; LIVE_TYPE changes the caption JoinRoomItem shows.
     */
    public static final int CHAT_TYPE = 0;
    public static final int LIVE_TYPE = 1;
    /**
     * Shared by the whole queue: each item uses the type from the most recent joinNewUser call at
     * the moment that item starts.
     */
    private int type = CHAT_TYPE;

    private List<TeamJoinMsg> joinMsgs;

    private boolean isPlaying;

    public JoinRoomAnimView(@NonNull Context context) {
        super(context);
    }

    public JoinRoomAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JoinRoomAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this constructor creates the list; joinNewUser creates it on first use for the
        // other two.
        joinMsgs = new ArrayList<>();
    }

    /**
     * 进入大厅
     */
    public void joinNewUser(TeamJoinMsg joinMsg, int type) {
        this.type = type;

        if (joinMsgs == null) {
            joinMsgs = new ArrayList<>();
        }
        // A null message is ignored, but only after type has already been updated.
        if (joinMsg == null) {
            return;
        }

        joinMsgs.add(joinMsg);
        if (!isPlaying) {
            startAnim();
        }
    }

    public void joinNewUser(TeamJoinMsg joinMsg) {
        joinNewUser(joinMsg, CHAT_TYPE);
    }


    /**
     * 播放动画
     */
    private void startAnim() {
        if (joinMsgs == null || joinMsgs.isEmpty()) {
            return;
        }

        // The head message stays in the list while it plays and is removed only in onAnimationEnd.
        UserInfo userinfo = joinMsgs.get(0).userinfo;
        JoinRoomItem itemView = new JoinRoomItem(getContext(), userinfo, type);
        addView(itemView);
        AnimatorSet animatorSet = ViewAnimUtils.createSwipeSequence(itemView.getViewWidth(), itemView);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The flag turns true when the set reports its start and false at its end, so
                // calls made in between only enqueue.
                isPlaying = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(itemView);
                joinMsgs.remove(0);
                isPlaying = false;
                // Each end callback starts the next item, which drains the queue; startAnim
                // returns at once when the list is empty.
                startAnim();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        animatorSet.start();

    }

}
