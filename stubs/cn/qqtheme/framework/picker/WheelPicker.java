// Stand-in for AndroidPicker: the bottom dialog with cancel, title, submit and wheels.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.rabbitapp.R;

import cn.qqtheme.framework.util.ConvertUtils;
import cn.qqtheme.framework.widget.WheelView;

/**
 * A dialog at the bottom of the screen: a top bar with cancel, the title and submit, and under it
 * the wheels that a subclass builds. Submit closes it and hands the wheels' choice to the
 * subclass's listener; cancel only closes it. Settings made before {@link #show} style it.
 */
public abstract class WheelPicker {

    protected final Activity activity;
    private Dialog dialog;
    private CharSequence titleText = "";
    private boolean canceledOnTouchOutside = true;
    private int topPadding;
    private int titleTextColor = Color.BLACK;
    private int cancelTextColor = Color.BLACK;
    protected int textColor = Color.BLACK;
    protected boolean cycleDisable = true;
    protected boolean useWeight;
    protected WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
    private TextView titleView;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
        this.topPadding = ConvertUtils.toPx(activity, 10);
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public void setTitleTextColor(int color) {
        this.titleTextColor = color;
    }

    public void setCancelTextColor(int color) {
        this.cancelTextColor = color;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** The colour of the selected item's text. */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setDividerColor(int dividerColor) {
        dividerConfig.setColor(dividerColor);
    }

    public void setDividerConfig(WheelView.DividerConfig config) {
        this.dividerConfig = config;
    }

    /** False lets the wheels wrap from the last item to the first. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /** True gives every wheel the same width. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(buildContent());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int side = ConvertUtils.toPx(activity, 12);
        bar.setPadding(side, topPadding, side, topPadding);
        TextView cancel = barText(activity.getString(android.R.string.cancel), cancelTextColor);
        cancel.setId(R.id.picker_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleView = barText(titleText, titleTextColor);
        titleView.setId(R.id.picker_title);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = barText(activity.getString(android.R.string.ok), 0xFF0288CE);
        submit.setId(R.id.picker_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        View line = new View(activity);
        line.setBackgroundColor(0xFFDDDDDD);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        for (WheelView wheel : makeWheels()) {
            wheel.setCycleDisable(cycleDisable);
            wheel.setItemTextColor(textColor);
            wheel.setDividerConfig(dividerConfig);
            wheels.addView(wheel, useWeight
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(wheels);
        return root;
    }

    private TextView barText(CharSequence text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        return view;
    }

    /** Builds the wheels, filled with the items and selection set so far. */
    protected abstract WheelView[] makeWheels();

    /** Hands the wheels' choice to the listener. */
    protected abstract void onSubmit();
}
