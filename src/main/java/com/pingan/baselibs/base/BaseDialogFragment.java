package com.pingan.baselibs.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pingan.baselibs.R;
import com.pingan.baselibs.utils.ScreenUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base dialog: inflates getLayoutID, binds it with ButterKnife and runs init. Subclasses choose
 * the window's width, height, gravity and style, and whether a touch outside closes it; the
 * arguments reach parseBundle. Results go to the OnDialogResultListener; dismissed turns true
 * once the dialog has gone, so late answers can be ignored.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** Receives a dialog's result: a code the dialog defines and optional data. */
    public interface OnDialogResultListener {
        void onDialogResult(int resultCode, Intent data);
    }

    protected OnDialogResultListener resultListener;
    protected boolean dismissed;

    private Unbinder unbinder;

    @LayoutRes
    protected abstract int getLayoutID();

    protected abstract void init();

    protected void parseBundle(@Nullable Bundle bundle) {
    }

    /** Window width in pixels; 80% of the screen width unless overridden. */
    protected int getDialogWidth() {
        // For example, a screen 1080 px wide gives 864 px.
        return (int) (ScreenUtil.screenWidth * 0.8f);
    }

    protected int getDiaLogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    /** The dialog theme; 0 keeps the default dialog theme. */
    protected int getDialogStyle() {
        return R.style.baselibs_dialog;
    }

    protected boolean cancelOutside() {
        return true;
    }

    public BaseDialogFragment setResultListener(OnDialogResultListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built; the dialog never gets a
        // title bar.
        setStyle(STYLE_NO_TITLE, getDialogStyle());
        // getArguments is null when no arguments were set, so parseBundle must accept null.
        parseBundle(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // A fragment shown as a plain fragment has no dialog, and then none of the window settings
        // apply.
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(cancelOutside());
        Window window = dialog.getWindow();
        if (window != null) {
            // Size and gravity are set in onStart, when the dialog's window exists.
            window.setLayout(getDialogWidth(), getDiaLogHeight());
            window.setGravity(getGravity());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Set before the base class handles the dismiss, and never reset to false.
        dismissed = true;
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a later onDestroyView does not unbind again; a recreated view binds
            // anew in onCreateView.
            unbinder = null;
        }
    }
}
