/*
 * Shows an incoming audio or video call from the AVChatData in the arguments, with the caller's
 * avatar and nickname, and reports the choice through the base dialog's result listener.
 * openIncoming packs the data, parseBundle reads it back and takes the caller's account, and init
 * registers a hang-up observer, marks the profile as chatting and fetches the caller's profile. A
 * hang-up notification closes the dialog, and onDismiss clears the chatting flag and removes the
 * observer. Refuse hangs up, refuse-close also posts a feedback option, and receive returns the
 * call data.
 */
package com.dalretec.rabbitapp.module.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.FeedbackApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;

public class LiveIncomingDialog extends BaseDialogFragment {
    /**
     * These are the result codes passed to onDialogResult; RESULT_RECEIVE comes with an Intent
     * that holds the call data under KEY_CHAT_DATA, while RESULT_CANCEL comes with null.
     */
    public static final int RESULT_CANCEL = 1;
    public static final int RESULT_RECEIVE = 2;
    public static final String KEY_CHAT_DATA = "chat_data";
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_tips_title)
    TextView tips;
    @BindView(R.id.tv_tips_bottom)
    TextView tipsBottom;

    private AVChatData avChatData;
    private String userId;

    public static void openIncoming(Context context, AVChatData avChatData) {
        openIncoming(context, avChatData, null);
    }

    /**
     * A null context or null call data shows nothing. The context must be a FragmentActivity for
     * the cast, and a null listener is not set.
     */
    public static void openIncoming(Context context, AVChatData avChatData, BaseDialogFragment.OnDialogResultListener resultListener) {
        if (context == null || avChatData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CHAT_DATA, avChatData);
        LiveIncomingDialog liveIncomingDialog = new LiveIncomingDialog();
        liveIncomingDialog.setArguments(bundle);
        if (resultListener != null) {
            liveIncomingDialog.setResultListener(resultListener);
        }
        liveIncomingDialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
    }

    /**
     * This undoes both steps of init on every dismissal path: it removes the observer (false) and
     * clears the chatting flag.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        AVChatProfile.getInstance().setAVChatting(false);
        AVChatManager.getInstance().observeHangUpNotification(callHangupObserver, false);
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    protected int getDiaLogHeight() {
        // The dialog is 200 dp tall, converted to pixels, and spans the full screen width.
        return ScreenUtil.dpToPx(200.0F);
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        avChatData = (AVChatData) bundle.getSerializable(KEY_CHAT_DATA);
        // userId is the caller's account; init closes the dialog when it is empty.
        userId = avChatData.getAccount();
    }

    @Override
    protected void init() {
        // The observer is registered before the empty-account check, so the dismiss there still
        // pairs with the unregister in onDismiss.
        AVChatManager.getInstance().observeHangUpNotification(callHangupObserver, true);
        AVChatProfile.getInstance().setAVChatting(true);
        if (TextUtils.isEmpty(userId)) {
            dismiss();
            return;
        }
        // Fetch errors are ignored; the avatar and nickname then keep the layout's defaults.
        UserRepository.fetchUserInfo(userId).subscribe(new HttpCallback<UserInfo2>() {
            @Override
            public void onError(String errorMsg) {


            }

            @Override
            public void onSuccess(UserInfo2 userInfo) {
                super.onSuccess(userInfo);
                showUserInfo(userInfo);
            }
        });
    }

    private void showUserInfo(UserInfo2 userInfo) {
        if (userInfo == null) {
            return;
        }
        ImageLoader.loadCircle(userInfo.getAvatar(), ivHead, 2, R.color.pink);
        tvNick.setText(userInfo.getNickname());
        // Only AVChatType.VIDEO gets the video wording; every other chat type gets the voice
        // wording.
        tips.setText(String.format("请求与您%s聊天", avChatData.getChatType() == AVChatType.VIDEO ? "视频" : "语音"));

    }


    @Override
    protected boolean cancelOutside() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.full_screen_dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_live_incoming;
    }

    @OnClick({R.id.tv_refuse, R.id.tv_refuse_close, R.id.tv_receive})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_refuse:
                hangUpCall();
                break;
            case R.id.tv_refuse_close:
                declineCall();
                break;
            // Receive does not accept the call here; it hands the call data to the listener and
            // closes the dialog.
            case R.id.tv_receive:
                Intent intent = new Intent();
                intent.putExtra(KEY_CHAT_DATA, avChatData);
                resultListener.onDialogResult(RESULT_RECEIVE, intent);
                dismiss();
                break;
        }
    }

    private void declineCall() {
        // This posts feedback option 2 and reports RESULT_CANCEL only if that request succeeds.
        // hangUpCall runs right after the request is sent, without waiting for it, and errors are
        // ignored.
        FeedbackApi.updateOptions(null, 2, null).subscribe(new HttpCallback<BaseResponse>() {
            @Override
            public void onError(String errorMsg) {
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                super.onSuccess(baseResponse);
                resultListener.onDialogResult(RESULT_CANCEL, null);
            }
        });
        hangUpCall();
    }

    private void hangUpCall() {
        // This hangs up by chat id and ignores every outcome; the dialog closes at once, whether
        // or not the hang-up succeeds.
        AVChatManager.getInstance().hangUp2(this.avChatData.getChatId(), new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        dismiss();
    }

    /**
     * Any hang-up event closes the dialog. The observer is registered in init and removed in
     * onDismiss.
     */
    Observer<AVChatCommonEvent> callHangupObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent avChatHangUpInfo) {
            dismiss();
        }
    };
}
