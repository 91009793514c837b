/*
 * Helpers that drive the guard flow from request to result. requestGuardCondition loads the gift
 * offer and the target user's info in parallel, then opens GuardDialog once both have arrived.
 * When a chat message with a GuardMsg attachment reaches guardMessageObserver,
 * showGuardSuccessDialog starts GuardSuccessDialogActivity from the application context.
 * showGuardDialog builds the same guard layout as an AlertDialog directly on an activity.
 */
package com.netease.nim.uikit.rabbit.guard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.GuardMsg;
import com.pingan.baselibs.AppContextProvider;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.ImageLoader;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.span.ChatHintDialog;
import com.dalretec.apppublicmodule.span.ChatHintDialogFactory;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.GuardGiftInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.user.UserRepository;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import io.reactivex.Flowable;

public class GuardUtils {

    /**
     * The context must be a FragmentActivity, because onNext casts it to one to show the dialog
     * fragment.
     */
    public static void requestGuardCondition(final Activity context, final String userId) {

        final LoadingDialog2 mLoadingDialog = new LoadingDialog2(context);
        mLoadingDialog.show();

        // One-element arrays act as mutable holders that the anonymous observer can write to,
        // because captured locals must be final.
        final GuardGiftInfo[] condition = new GuardGiftInfo[1];
        final UserInfo2[] userInfo = new UserInfo2[1];

        // merge emits the two results in whichever order they arrive, so onNext tells them apart
        // by runtime type.
        Flowable.merge(
                UserRepository.getGuardDetail(userId).toFlowable(),
                UserRepository.fetchUserInfo(userId).toFlowable())
                .subscribe(new ApiObserver<Object>() {
            @Override
            public void onNext(Object value) {
                // Null items are skipped and leave the holders unchanged.
                if (value == null) {
                    return;
                }

                if (value instanceof GuardGiftInfo) {
                    condition[0] = (GuardGiftInfo) value;
                } else if (value instanceof UserInfo2) {
                    userInfo[0] = (UserInfo2) value;
                }

                // The dialog opens only after both results are present, whichever arrives second.
                // The user info is handed over as JSON because GuardDialog carries it as a string.
                if (condition[0] != null && userInfo[0] != null) {
                    GuardDialog.show((FragmentActivity) context,
                            condition[0],
                            GsonUtils.toJson(userInfo[0])
                    );
                    mLoadingDialog.dismiss();
                }
            }

            // An error from either request shows its message and removes the loading indicator; no
            // dialog is shown.
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(errorMsg);
                mLoadingDialog.dismiss();
            }
        });
    }

    private static void showGuardDialog(final Activity context, final GuardGiftInfo guardCondition, final String userInfo) {
        // Showing a dialog on a null or finishing activity would fail, so it returns without doing
        // anything.
        if (context == null || context.isFinishing()) {
            return;
        }

        View view = context.getLayoutInflater().inflate(R.layout.dialog_guard, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();

        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        TextView subTitleView = (TextView) view.findViewById(R.id.tv_sub_title);
        TextView descView = (TextView) view.findViewById(R.id.tv_desc);
        ImageView giftImageView = (ImageView) view.findViewById(R.id.iv_gift);
        TextView giftNameView = (TextView) view.findViewById(R.id.tv_gift_name);
        TextView guardScoreView = (TextView) view.findViewById(R.id.tv_guard_score);
        TextView coinView = (TextView) view.findViewById(R.id.tv_coin);
        TextView giftNumView = (TextView) view.findViewById(R.id.tv_gift_num);
        Button sendButton = (Button) view.findViewById(R.id.btn_send);
        TextView introView = (TextView) view.findViewById(R.id.tv_guard_intro);
        ImageButton closeButton = (ImageButton) view.findViewById(R.id.btn_close);

        titleView.setText(guardCondition.title);
        subTitleView.setText(guardCondition.subtitle);
        descView.setText(guardCondition.description);
        guardScoreView.setText(guardCondition.guardScore);
        // Unlike GuardDialog, the count is shown as a bare number, e.g. "3" rather than "X 3".
        giftNumView.setText(String.valueOf(guardCondition.giftNum));
        if (guardCondition.gift!=null){
            ImageLoader.load(guardCondition.gift.image,giftImageView);
            giftNameView.setText(String.format("%s X %s", guardCondition.gift.name, guardCondition.giftNum));
            // Coin cost is price times count, e.g. price 10 and giftNum 3 give "30".
            coinView.setText(context.getString(R.string.format_coin,
                    String.valueOf(guardCondition.gift.price*guardCondition.giftNum)
            ));
        }

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NimCustomMsgManager.sendGiftMessage(context, userInfo,
                        guardCondition.gift,
                        guardCondition.giftNum,
                        1,
                        new ChatHintDialog.Callback() {
                            @Override
                            public void onCallBack(String msg) {
                                // A non-empty reply means the gift was sent and the dialog closes;
                                // otherwise a failure toast appears and the dialog stays open.
                                if (!TextUtils.isEmpty(msg)) {
                                    alertDialog.dismiss();
                                } else {
                                    ToastUtil.showToast("发送失败");
                                }
                            }
                        });
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        TextPaint  tp = introView.getPaint();
        tp.setAntiAlias(true);
        tp.setUnderlineText(true);
        introView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatHintDialog chatHintDialog = ChatHintDialogFactory.getUiActions();
                if (chatHintDialog != null){
                    chatHintDialog.showDialogWithAction(context, "https://user.app-host.example/guardhelp.php", null, true,null);
                }
            }
        });

        alertDialog.show();
        // Runs after show, when the window exists; the null background removes the default window
        // frame, so the layout's own background and shape show.
        alertDialog.getWindow().setBackgroundDrawable(null);
    }

    /**
     * 显示守护成功弹框
     */
    public static void showGuardSuccessDialog(GuardMsg guardMsg){
        // The application context is used so this works without a current activity, for example
        // from the message observer.
        Context context = AppContextProvider.getContext();

        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-activity
        // context. The GuardMsg travels as a serializable extra under the key the activity reads.
        context.startActivity(
                new Intent(context,GuardSuccessDialogActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(GuardSuccessDialogActivity.KEY_GUARD_MSG,guardMsg)
        );
    }

    /**
     * Opens the success screen when the server's guard message (cmd "guard") arrives; registered
     * once for the whole app with the message parser.
     */
    public static final Observer<List<IMMessage>> guardMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Each guard attachment in the batch opens its own success screen; other messages are
            // ignored.
            for (IMMessage message : messages) {
                if (message.getAttachment() instanceof GuardMsg) {
                    showGuardSuccessDialog((GuardMsg) message.getAttachment());
                }
            }
        }
    };
}
