/*
 * Declares the UI actions that callers need without depending on an implementation: starting
 * activities, messages and toasts, spannable labels, launching for a result, error and action
 * dialogs, order dialogs and price text formatting. Nested listener and callback interfaces carry
 * results back to callers. ChatHintDialogFactory holds the implementation in use in one static
 * field.
 */
package com.dalretec.apppublicmodule.span;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;

import com.pingan.baselibs.web.GoBackCustomAction;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.Gift;

public interface ChatHintDialog {

    void startActivity(Activity activity, Intent intent);

    void showMessage(Activity activity, String message);

    void showToast(Activity activity, String message);

    SpannableString buildSpannableText(Context context, String name, boolean isEnabled,
                                       int hasWidth);

    /**
     * Define a uniform callback interface for launching for result
     */
    interface ActivityResultListener {
        /**
         * Receives only the result code and data Intent; the request code is not passed on.
         */
        void onActivityResult(int resultCode, Intent data);
    }

    void launchForResult(Activity activity, String action, int resultCode);

    void showErrorDialog(FragmentActivity activity, ErrorDialogInfo error);

    public void showDialogWithAction(Context context, String title, String action, boolean isHandling,
                                     GoBackCustomAction goBackCustomAction);

    public interface LoadingListener {
        /**
         * A single flag tells listeners whether loading has started (true) or ended (false).
         */
        void onLoadingChanged(boolean isLoading);
    }

    /**
     * The implementation reports back through the final Callback, which hands a URL string to
     * onCallBack.
     */
    public void showOrderDialog(@NonNull Activity context, @NonNull String content, @NonNull String priceText, @NonNull Gift gift, int startUserId, int circleId, final Callback callback);

    CharSequence formatText(String content, int priceText, String priceUnit);

    public interface Callback {
        void onCallBack(String url);
    }
}
