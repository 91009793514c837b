// Stand-in for AndroidPicker: the scrolling wheel of a picker.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of text items built on the platform NumberPicker: it scrolls through the items, wraps
 * around unless cycling is off, and draws the two divider lines around the selected row as its
 * {@link DividerConfig} says.
 */
public class WheelView extends NumberPicker {

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    private DividerConfig dividerConfig = new DividerConfig();
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean cycleDisable;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            setSelectionDividerHeight(0);
        }
        setWillNotDraw(false);
    }

    /** Shows the items with the one at {@code selectedIndex} selected. */
    public void setItems(List<String> items, int selectedIndex) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        setValue(Math.max(0, Math.min(selectedIndex, items.size() - 1)));
        setWrapSelectorWheel(!cycleDisable);
    }

    public int getSelectedIndex() {
        return getValue();
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
        setWrapSelectorWheel(!cycleDisable);
    }

    public void setItemTextColor(int color) {
        // Below API 29 this stub leaves the text colour as it is, while AndroidPicker's wheel
        // colours its text on any version.
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(color);
        }
    }

    public void setDividerConfig(DividerConfig config) {
        this.dividerConfig = config == null ? new DividerConfig() : config;
        invalidate();
    }

    public void setOnItemSelectListener(final OnItemSelectListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onSelected(newVal);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        dividerPaint.setColor(dividerConfig.color);
        dividerPaint.setAlpha(dividerConfig.alpha);
        dividerPaint.setStrokeWidth(dividerConfig.thick);
        float inset = getWidth() * dividerConfig.ratio;
        float rowHeight = getHeight() / 3f;
        canvas.drawLine(inset, rowHeight, getWidth() - inset, rowHeight, dividerPaint);
        canvas.drawLine(inset, rowHeight * 2, getWidth() - inset, rowHeight * 2, dividerPaint);
    }

    /** Colour, opacity (0-255), thickness and side inset (a share of the width) of the dividers. */
    public static class DividerConfig {
        int color = 0xFF83CDE6;
        int alpha = 220;
        float ratio = 0.1f;
        /**
         * Fixed in this stub, while AndroidPicker's DividerConfig can change it with setThick.
         */
        float thick = 2;

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        public DividerConfig setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public DividerConfig setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }
    }
}
