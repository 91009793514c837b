/*
 * Builds AlertDialogs through AlertDialog.Builder, with the message, cancelable flag and buttons
 * as given. The two-button form returns the dialog unshown and reports the chosen button to an
 * optional listener. The one-button form shows the dialog itself and takes over its button's
 * click, dismissing before it calls back.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * Plain alert dialogs: an OK/Cancel question and a one-button notice. A null or empty title leaves
 * the dialog without one.
 */
public class EasyAlertDialogHelper {

    /**
     * Receives which button of an OK/Cancel dialog was pressed.
     */
    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    /** An OK/Cancel question, returned unshown. */
    public static AlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                   boolean cancelable, OnDialogActionListener listener) {
        // Fills in the button texts from the platform's own OK and Cancel strings, in the
        // context's language.
        return createOkCancelDiolag(context, title, message, context.getString(android.R.string.ok),
                context.getString(android.R.string.cancel), cancelable, listener);
    }

    /** A question with the given OK and Cancel texts, returned unshown. */
    public static AlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                   CharSequence okText, CharSequence cancelText, boolean cancelable,
                                                   final OnDialogActionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With a null listener both buttons just close the dialog, which
                        // AlertDialog does after any button click.
                        if (listener != null) {
                            listener.doOkAction();
                        }
                    }
                })
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.doCancelAction();
                        }
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    /** Shows a notice with one button, which closes it and then calls the listener if any. */
    public static AlertDialog showOneButtonDiolag(Context context, CharSequence title, CharSequence message,
                                                  CharSequence buttonText, boolean cancelable,
                                                  final View.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(buttonText, null);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // getButton returns the button only once the dialog has been created and shown,
                // which is why this runs in the show listener.
                final View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                // Setting the view's own click listener replaces the dialog's automatic dismissal,
                // so the handler dismisses the dialog itself.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (listener != null) {
                            // The listener gets the button view, not the dialog.
                            listener.onClick(button);
                        }
                    }
                });
            }
        });
        // Unlike createOkCancelDiolag, this dialog is already showing when it is returned.
        dialog.show();
        return dialog;
    }
}
