/*
 * Message list whose measured height is capped at 80 dp; otherwise it measures like
 * MessageListView.
 */
package com.dalretec.rabbitapp.module.live.view;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.nim.uikit.common.ui.listview.MessageListView;
import com.pingan.baselibs.utils.ScreenUtil;

public class MessageListViewEx extends MessageListView {

    /**
     * Computed once per instance; a value of 0 or less would turn the cap off in onMeasure.
     */
    private int maxHeight = ScreenUtil.dpToPx(80);

    public MessageListViewEx(Context context) {
        super(context);
    }

    public MessageListViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageListViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // AT_MOST and EXACTLY sizes become the smaller of the parent's size and the cap, while an
        // UNSPECIFIED spec gets the cap as its size hint. At 3 pixels per dp the cap is 240 px, so
        // EXACTLY 300 becomes EXACTLY 240 and AT_MOST 100 stays 100.
        if (maxHeight > 0) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            switch (mode) {
                case MeasureSpec.AT_MOST:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(height, maxHeight), MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.UNSPECIFIED:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.UNSPECIFIED);
                    break;
                case MeasureSpec.EXACTLY:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(height, maxHeight), MeasureSpec.EXACTLY);
                    break;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
