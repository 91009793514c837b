package com.dalretec.rabbitapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.view.View;

import com.dalretec.apppublicmodule.span.ChatHintDialog;
import com.dalretec.apppublicmodule.widget.HintDialog;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.rabbitapp.dialog.ErrorCode207Dialog;
import com.dalretec.rabbitapp.tag.TagSpanBuilder;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.web.GoBackCustomAction;

/**
 * What the shared module and the UIKit ask of the app through ChatHintDialogFactory: the app's
 * screens, links, tag texts and the server's dialog.
 */
public class AppUiActions implements ChatHintDialog {

    @Override
    public void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /** The profile of the user whose head was tapped. */
    @Override
    public void showMessage(Activity activity, String message) {
        // The message here is the tapped user's id, passed on as the profile's user id.
        IntentLauncher.openFriendDetails(activity, message);
    }

    @Override
    public void showToast(Activity activity, String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public SpannableString buildSpannableText(Context context, String name, boolean isEnabled, int hasWidth) {
        return TagSpanBuilder.createSpannableWithColor(context, name, isEnabled, hasWidth);
    }

    @Override
    public void launchForResult(Activity activity, String action, int resultCode) {
        // The last argument goes to Android as the request code, the one returned in
        // onActivityResult.
        activity.startActivityForResult(new Intent(action), resultCode);
    }

    @Override
    public void showErrorDialog(FragmentActivity activity, ErrorDialogInfo error) {
        // The dialog is shown through the activity's fragment manager with no tag.
        new ErrorCode207Dialog().setErrorDialogInfo(error).show(activity.getSupportFragmentManager(), null);
    }

    /** The page in the in-app browser, under the title when one is given. */
    @Override
    public void showDialogWithAction(Context context, String title, String action, boolean isHandling,
                                     GoBackCustomAction goBackCustomAction) {
        IntentLauncher.openBrowser(context, title, action, isHandling);
    }

    /** The gift's order: its text and price; taking it hands the gift's link to the callback. */
    @Override
    public void showOrderDialog(@NonNull Activity context, @NonNull String content, @NonNull String priceText,
                                @NonNull final Gift gift, int startUserId, int circleId, final Callback callback) {
        final HintDialog dialog = new HintDialog(context);
        dialog.setContent(content).showDismissButton().setOption(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the gift's tag as the link and runs before the dialog closes.
                callback.onCallBack(gift.tag);
                dialog.dismiss();
            }
        }, priceText).show();
    }

    @Override
    public CharSequence formatText(String content, int priceText, String priceUnit) {
        return TagSpanBuilder.createLinkSpan(content, priceText, priceUnit);
    }
}
