/*
 * Starts one-to-one audio or video calls. startCall first refuses when a live-stream screen is
 * open, then asks for permissions, then dials, while startCallDirect goes straight to dialing.
 * Dialing shows a loading dialog, asks the server for a video or audio call, and opens
 * AVChatActivity with the returned JoinInfo. On an ApiError with code 501 it shows the VIP tips
 * instead. Open live screens are found through ActivityStack.
 */
package com.dalretec.rabbitapp.session;

import android.app.Activity;
import android.content.Context;

import com.netease.nim.demo.avchat.activity.AVChatActivity;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.base.ActivityStack;
import com.pingan.baselibs.utils.PermissionUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.ToastHelper;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.CallApi;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.activity.AnchorLiveActivity;
import com.dalretec.rabbitapp.module.live.activity.AudienceActivity;

public class CallLauncher {

    /**
     * 发起点对点音视频通话
     * 安检成功后会回调onRequestSuccess,此时发起网络请求,成功后才真正拨号
     */
    public static void startCall(final Activity activity, final String account, final AVChatType callTypeEnum) {
        // A true result means a toast or dialog has already been shown, so nothing else is
        // started.
        if (checkCallConflict(activity)) {
            return;
        }
        requestPermissionAndCall(activity, account, callTypeEnum);
    }

    /**
     * 不安检,直接拨号
     */
    public static void startCallDirect(final Activity activity, final String account, final AVChatType callTypeEnum) {
        // Skips both the live-screen check and the permission request.
        dialCall(activity, account, callTypeEnum);
    }

    /**
     * 在主播直播中开始通话
     */
    public static boolean checkCallConflict(final Activity activity) {
        if (ActivityStack.getInstance().contains(AnchorLiveActivity.class)) {
            ToastUtil.showToast(activity.getString(R.string.str_live_incoming_tips));
            return true;
        }

        // 在观众直播中开始通话
        if (ActivityStack.getInstance().contains(AudienceActivity.class)) {
            // This returns true without waiting for the dialog, so the call is never placed from
            // here. Pressing OK only acts on the audience screen.
            EasyAlertDialogHelper
                    .createOkCancelDiolag(activity, null, activity.getString
                            (R.string.str_live_start_call_tips), true, new EasyAlertDialogHelper.OnDialogActionListener() {
                        @Override
                        public void doOkAction() {
                            // The screen is looked up again when OK is pressed, since it may have
                            // finished while the dialog was open.
                            Activity audienceActivity = ActivityStack.getInstance().getActivity(AudienceActivity.class);
                            if (audienceActivity == null || audienceActivity.isFinishing()) {
                                return;
                            }
                            ((AudienceActivity) audienceActivity).endReason = 2;
                            ((AudienceActivity) audienceActivity).joinLiveRoom();
                        }

                        @Override
                        public void doCancelAction() {
                        }
                    })
                    .show();
            return true;
        }

        return false;
    }

    public static void requestPermissionAndCall(final Activity context, final String account, final AVChatType
            callTypeEnum) {
        // Only onRequestSuccess is overridden here, and dialing happens only from it.
        PermissionUtil.requestPermission(context, context.getString(R.string.live_video_target), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        dialCall(context, account, callTypeEnum);
                    }
                }
        );
    }

    public static void dialCall(final Context context, final String account, final AVChatType callTypeEnum) {
        // UNKNOWN returns before the loading dialog is created, so there is nothing to dismiss.
        if (callTypeEnum == AVChatType.UNKNOWN) {
            return;
        }
        // The dialog is shown before the request and dismissed in onSuccess and in
        // onError(Throwable). Every type other than VIDEO, including AUDIO, goes to
        // requestAudioCall.
        final LoadingDialog2 mLoadingDialog = new LoadingDialog2(context);
        mLoadingDialog.show();

        (callTypeEnum == AVChatType.VIDEO ? CallApi.requestVideoCall(account) : CallApi.requestAudioCall(account))
                .subscribe(new HttpCallback<JoinInfo>() {
                    @Override
                    public void onSuccess(JoinInfo object) {
                        // The call screen is launched before the dialog is dismissed, and the
                        // server's JoinInfo is passed through to the activity.
                        AVChatActivity.launch(context, account, callTypeEnum.getValue(), 1, object);
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mLoadingDialog.dismiss();
                        // A 501 ApiError also opens the VIP tips after the dialog is dismissed,
                        // while other errors only dismiss it here.
                        if (e instanceof ApiError && ((ApiError) e).getCode() == 501) {
                            openVipPage(context);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast(error);
                    }
                });
    }

    private static void openVipPage(Context context) {
        ToastHelper.showVipTips(context, null);
    }

}
