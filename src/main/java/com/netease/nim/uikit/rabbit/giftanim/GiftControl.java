/*
 * Spreads gift animations over a fixed set of GiftFrameLayout rows built by setGiftLayout, and
 * queues the models no row can take. loadGift first offers a model to the rows as a combo and
 * otherwise queues it; showNext then fills rows that are not showing from the head of the queue.
 * Each row reports its end through onEnd, which runs showNext again, so the queue drains as rows
 * free up.
 */
package com.netease.nim.uikit.rabbit.giftanim;

import android.content.Context;
import android.widget.LinearLayout;

import com.netease.nim.uikit.rabbit.giftanim.model.GiftModel;
import com.netease.nim.uikit.rabbit.giftanim.widget.GiftFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 连击礼物控制：若干条礼物条，同人同礼物并入正在显示的那条，其余排队等空出的条
 */
public class GiftControl implements GiftFrameLayout.OnEndListener {

    private final Context context;
    private final List<GiftFrameLayout> rows = new ArrayList<>();
    private final List<GiftModel> queue = new ArrayList<>();
    private boolean hideMode;
    private ICustomAnim customAnim;

    public GiftControl(Context context) {
        this.context = context;
    }

    /**
     * Rebuilds the rows from scratch with the current hide mode and custom animation. With maxRows
     * 0 no row exists, and every loaded model stays queued.
     */
    public GiftControl setGiftLayout(LinearLayout layout, int maxRows) {
        layout.removeAllViews();
        rows.clear();
        for (int i = 0; i < maxRows; i++) {
            GiftFrameLayout row = new GiftFrameLayout(context);
            row.setOnEndListener(this);
            row.setHideMode(hideMode);
            row.setCustomAnim(customAnim);
            layout.addView(row);
            rows.add(row);
        }
        return this;
    }

    /**
     * Settings reach existing rows now and later rows through the fields, so the order of calls
     * relative to setGiftLayout does not matter.
     */
    public GiftControl setHideMode(boolean hideMode) {
        this.hideMode = hideMode;
        for (GiftFrameLayout row : rows) {
            row.setHideMode(hideMode);
        }
        return this;
    }

    public GiftControl setCustomAnim(ICustomAnim customAnim) {
        this.customAnim = customAnim;
        for (GiftFrameLayout row : rows) {
            row.setCustomAnim(customAnim);
        }
        return this;
    }

    public void loadGift(GiftModel model) {
        for (GiftFrameLayout row : rows) {
            if (row.isSameGift(model)) {
                row.addCombo(model.giftCount);
                return;
            }
        }
        // A model that no row accepts waits here in arrival order.
        queue.add(model);
        showNext();
    }

    /** Fills the free rows from the queue; queued sends of the same gift join their row. */
    private void showNext() {
        for (GiftFrameLayout row : rows) {
            if (row.isShowing() || queue.isEmpty()) {
                continue;
            }
            row.show(queue.remove(0));
            // Example: with queue [A1, B, A2] and one free row, the row shows A1; if it isSameGift
            // for A2, it adds A2's count, leaving [B].
            for (Iterator<GiftModel> iterator = queue.iterator(); iterator.hasNext(); ) {
                GiftModel queued = iterator.next();
                if (row.isSameGift(queued)) {
                    row.addCombo(queued.giftCount);
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onEnd(GiftFrameLayout layout) {
        // Each finished row triggers a full pass, which may also fill other free rows.
        showNext();
    }

    /**
     * Rows are cancelled but kept, so the control can be reused without calling setGiftLayout
     * again.
     */
    public void cleanAll() {
        queue.clear();
        for (GiftFrameLayout row : rows) {
            row.cancel();
        }
    }
}
