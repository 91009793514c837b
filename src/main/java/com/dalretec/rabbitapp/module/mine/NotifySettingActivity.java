/*
 * Screen where the user switches two server-side accept flags, for messages and video calls, and
 * four local ring/vibrate flags. init loads the server flags through FeedbackApi.loadSettings and
 * reads the local ones from a per-account JSON string in PropertiesUtil. On a click, onClick
 * either sends the one changed server flag through saveNotifySetting, updating state and checkbox
 * only after success, or flips a local flag, redraws it and writes the whole NotificationSettings
 * back. Each checkbox is a TextView whose right-hand compound drawable shows check or uncheck, and
 * saveNotifySetting relies on the loadingDialog created in initView.
 */
package com.dalretec.rabbitapp.module.mine;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.config.preference.UserPreferences;
import com.netease.nimlib.sdk.NIMClient;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.user.FeedbackApi;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.NotificationSettings;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.rabbitapp.R;

public class NotifySettingActivity extends BaseActivity {
    /**
     * Drawables swapped into the right side of the checkbox TextViews to show state; the TextViews
     * themselves hold no checked state.
     */
    @BindDrawable(R.mipmap.ic_uncheck) Drawable uncheck;
    @BindDrawable(R.mipmap.ic_check) Drawable check;

    @BindView(R.id.checkbox_accept_msg) TextView checkboxAcceptMsg;
    @BindView(R.id.checkbox_accept_video) TextView checkboxAcceptVideo;
    @BindView(R.id.checkbox_ring_msg) TextView ring_msg;
    @BindView(R.id.checkbox_vibrate_msg) TextView vibrate_msg;
    @BindView(R.id.checkbox_ring_call) TextView ring_call;
    @BindView(R.id.checkbox_vibrate_call) TextView vibrate_call;

    /**
     * Server flags use the values 1 and 2; a successful load replaces this whole object.
     */
    private SystemSettings noticeSettings = new SystemSettings();
    private LoadingDialog2 loadingDialog;
    /**
     * PropertiesUtil key built from USER_NOTIFY followed by the current account, so each account
     * keeps its own ring/vibrate choices.
     */
    private String notifyInfoKey;
    private NotificationSettings notifyInfo;

    @Override
    public int getContentViewId() {
        return R.layout.activity_notify_setting;
    }

    @Override
    public void initView() {
        getTitleBar().setTitle("免打扰设置").setLeftClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            finish();
          }
        });
        loadingDialog = new LoadingDialog2(this);
    }


    @Override
    public void init() {
        // These defaults give onClick a value to toggle from even if loading fails; the accept
        // checkboxes are not redrawn here, only in applySettings or after a successful save.
        noticeSettings.setAcceptVideo(1);
        noticeSettings.setAcceptMsg(1);

        // The READ_CACHE preference decides whether loadSettings may serve cached data. The
        // result replaces noticeSettings as a whole.
        FeedbackApi.loadSettings(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object o) {
                        applySettings((SystemSettings) o);
                    }

                    // A failed load is ignored, so noticeSettings keeps the defaults of 1 set
                    // above.
                    @Override
                    public void onError(String msg) {

                    }
                });

        notifyInfoKey = String.format("%s%s", PropertiesUtil.SpKey.USER_NOTIFY, DemoCache.getAccount());
        notifyInfo = GsonUtils.fromJson(PropertiesUtil.getInstance().getString(notifyInfoKey, ""), NotificationSettings.class);
        // When fromJson yields null, a new NotificationSettings with its own defaults is used, so
        // later clicks never touch a null notifyInfo.
        if (notifyInfo == null) {
            notifyInfo = new NotificationSettings();
        }

        // Ring and vibrate checkboxes show check when their flag is true, while the accept
        // checkboxes show check when the value is not 1.
        ring_msg.setCompoundDrawablesWithIntrinsicBounds(null, null,
                notifyInfo.msgRing ? check : uncheck, null);
        vibrate_msg.setCompoundDrawablesWithIntrinsicBounds(null, null,
                notifyInfo.msgVibrate ? check : uncheck, null);
        ring_call.setCompoundDrawablesWithIntrinsicBounds(null, null,
                notifyInfo.callRing ? check : uncheck, null);
        vibrate_call.setCompoundDrawablesWithIntrinsicBounds(null, null,
                notifyInfo.callVibrate ? check : uncheck, null);
    }

    @OnClick({R.id.checkbox_accept_msg, R.id.checkbox_accept_video
            , R.id.checkbox_vibrate_msg, R.id.checkbox_ring_msg
            , R.id.checkbox_vibrate_call, R.id.checkbox_ring_call})
    @Override
    public void onClick(View view) {
        // The two accept cases send only the toggled flag and pass null for the other; the four
        // local cases change state at once without any network call.
        switch (view.getId()) {
            case R.id.checkbox_accept_msg:
                // The toggle maps 1 to 2 and any other value to 1: an acceptMsg of 1 sends 2, and
                // a stored 2 sends 1.
                saveNotifySetting(
                        noticeSettings.getAcceptMsg() == 1 ? 2 : 1,
                        null);
                break;
            case R.id.checkbox_accept_video:
                saveNotifySetting(
                        null,
                        noticeSettings.getAcceptVideo() == 1 ? 2 : 1);
                break;
            case R.id.checkbox_ring_msg:
                // Flip, redraw, then persist; saveNotifyInfo writes all four flags together, so
                // each click stores the full current object.
                notifyInfo.msgRing = !notifyInfo.msgRing;
                ring_msg.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        notifyInfo.msgRing ? check : uncheck, null);
                saveNotifyInfo();
                break;
            case R.id.checkbox_vibrate_msg:
                notifyInfo.msgVibrate = !notifyInfo.msgVibrate;
                vibrate_msg.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        notifyInfo.msgVibrate ? check : uncheck, null);
                saveNotifyInfo();
                break;
            case R.id.checkbox_ring_call:
                notifyInfo.callRing = !notifyInfo.callRing;
                ring_call.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        notifyInfo.callRing ? check : uncheck, null);
                saveNotifyInfo();
                break;
            case R.id.checkbox_vibrate_call:
                notifyInfo.callVibrate = !notifyInfo.callVibrate;
                vibrate_call.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        notifyInfo.callVibrate ? check : uncheck, null);
                saveNotifyInfo();
                break;
        }
    }


    /**
     * A null msgAccept or callAccept means that flag is left out of the request and left unchanged
     * locally. Local state and the checkbox change only in onSuccess, so a failed request leaves
     * the screen showing the old value.
     */
    public void saveNotifySetting(final Integer msgAccept, final Integer callAccept) {
        loadingDialog.show();
        FeedbackApi.updateOptions(msgAccept, callAccept, null)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ToastUtil.showToast(R.string.set_success);
                        if (msgAccept != null) {
                            noticeSettings.setAcceptMsg(msgAccept);
                            // Accepting messages (value 1) turns notifications on and any other
                            // value turns them off, through UserPreferences and NIMClient.
                            setToggleNotification(msgAccept == 1);
                            // Shows uncheck for 1 and check otherwise, the same mapping
                            // applySettings uses.
                            checkboxAcceptMsg.setCompoundDrawablesWithIntrinsicBounds(null, null, msgAccept == 1 ? uncheck : check, null);
                        }
                        if (callAccept != null) {
                            noticeSettings.setAcceptVideo(callAccept);
                            checkboxAcceptVideo.setCompoundDrawablesWithIntrinsicBounds(null, null, callAccept == 1 ? uncheck : check, null);
                        }
                        // The dialog is dismissed on both the success and error paths, after the
                        // UI has been updated.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showToast(R.string.set_failed);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Called with the loaded settings; the cast in onNext throws ClassCastException if
     * loadSettings emits anything other than a SystemSettings.
     */
    private void applySettings(SystemSettings settings) {
        noticeSettings = settings;

        checkboxAcceptMsg.setCompoundDrawablesWithIntrinsicBounds(null, null, settings.getAcceptMsg() == 1 ? uncheck : check, null);
        checkboxAcceptVideo.setCompoundDrawablesWithIntrinsicBounds(null, null, settings.getAcceptVideo() == 1 ? uncheck : check, null);
    }

    private void setToggleNotification(boolean flag) {
        // Exceptions from either call are printed and swallowed; the preference is written first,
        // so it can change even if NIMClient.toggleNotification throws.
        try {
            setNotificationToggle(flag);
            NIMClient.toggleNotification(flag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setNotificationToggle(boolean flag) {
        UserPreferences.setNotificationToggle(flag);
    }

    private void saveNotifyInfo() {
        // notifyInfo is assigned in init, so before init nothing is written.
        if (notifyInfo == null) {
            return;
        }
        PropertiesUtil.getInstance().setString(notifyInfoKey, GsonUtils.toJson(notifyInfo));
    }

}
