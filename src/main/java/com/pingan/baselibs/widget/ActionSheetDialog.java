package com.pingan.baselibs.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.baselibs.R;
import com.pingan.baselibs.utils.ScreenUtil;

/**
 * A menu sliding up from the bottom of the screen: one row per added item, then a cancel row.
 * A click on an item closes the sheet and passes the item's index (from 1, in the order added) to
 * its listener.
 */
public class ActionSheetDialog {

    /**
     * Fixed text colours for items; getColor parses the hex text again on each call.
     */
    public enum SheetItemColor {
        Black("#333333"), PINK("#FF5E8E");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        public int getColor() {
            return Color.parseColor(color);
        }
    }

    public interface OnItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout itemLayout;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /** Builds the sheet; call it before adding items. */
    public ActionSheetDialog builder() {
        // Must run before addItem, show or dismiss, which use itemLayout and dialog; both stay
        // null until this runs.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));
        itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        // Items get their own layout above the cancel row, so new rows always land before it, and
        // its child count gives each item its index.
        root.addView(itemLayout);

        TextView cancel = createRow(context.getString(R.string.baselibs_cancel), SheetItemColor.Black.getColor());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(50));
        // The 6dp top margin lets the grey root show as a band between the items and cancel.
        params.topMargin = ScreenUtil.dpToPx(6);
        root.addView(cancel, params);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; no item listener is called.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.baselibs_action_sheet);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Pinned to the bottom at full screen width, with the height following the rows.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog addItem(String title, SheetItemColor color, final OnItemClickListener listener) {
        // The index is fixed when the item is added: the first item gets 1, the third gets 3.
        final int which = itemLayout.getChildCount() + 1;
        TextView row = createRow(title, (color != null ? color : SheetItemColor.Black).getColor());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the listener runs, whether or not a listener was given.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(50));
        // A 1px gap (pixels, not dp) under each white row lets the grey background show as a
        // divider line.
        params.bottomMargin = 1;
        itemLayout.addView(row, params);
        return this;
    }

    private TextView createRow(String text, int color) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        // The size is in sp, the TextView default unit.
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        return row;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
