/*
 * Reads the account, call type and direction from the launching intent, marks AVChatProfile as
 * chatting, registers for the SDK's call-state and hang-up notices, and enables RTC, plus video
 * for video calls. An incoming call takes its chat id from the serialized AVChatData and waits for
 * accept; an outgoing one dials and learns its chat id in the call2 callback. Hanging up, pressing
 * back, or a failed call or accept finishes the screen. onDestroy undoes the registrations and
 * clears the chatting flag.
 */
package com.netease.nim.demo.avchat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.rabbitapp.R;

/**
 * The screen of a one-to-one audio or video call: it dials the account (outgoing) or shows the
 * incoming call with accept, and hangs up. The other side hanging up closes it.
 */
public class AVChatActivity extends BaseActivity implements AVChatStateObserver {

    /**
     * Intent extra keys, also filled by AVChatProfile.launchActivity for calls taken from
     * elsewhere.
     */
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_CALL_TYPE = "call_type";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_INCOMING = "incoming";
    public static final String KEY_CHAT_DATA = "chat_data";
    public static final String KEY_JOIN_INFO = "join_info";

    private TextView tvAccount;
    private TextView tvState;
    private View btnAccept;

    private String account;
    private AVChatType callType;
    private boolean incoming;
    /**
     * Stays -1 until the SDK gives the call's id; while it is negative, hangUp sends nothing to
     * the SDK.
     */
    private long chatId = -1;
    /**
     * Set on hang-up, so a call2 success that arrives after the user gave up ends the call it just
     * made.
     */
    private boolean hungUp;

    private final Observer<AVChatCommonEvent> hangUpObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent event) {
            // Only the notice for this screen's own call closes it; notices for other chat ids are
            // ignored.
            if (event.getChatId() == chatId) {
                ToastUtil.showToast(R.string.avchat_peer_hang_up);
                finish();
            }
        }
    };

    /**
     * Dials account: callType is an AVChatType value, source 1 for a call dialled here; joinInfo is
     * the backend's answer to the call request.
     */
    public static void launch(Context context, String account, int callType, int source, JoinInfo joinInfo) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putExtra(KEY_CALL_TYPE, callType);
        intent.putExtra(KEY_SOURCE, source);
        intent.putExtra(KEY_JOIN_INFO, joinInfo);
        // A false KEY_INCOMING makes init dial instead of waiting for accept.
        intent.putExtra(KEY_INCOMING, false);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.avchat_activity;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        tvAccount = findViewById(R.id.tv_avchat_account);
        tvState = findViewById(R.id.tv_avchat_state);
        btnAccept = findViewById(R.id.btn_avchat_accept);
        btnAccept.setOnClickListener(this);
        findViewById(R.id.btn_avchat_hang_up).setOnClickListener(this);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        account = intent.getStringExtra(KEY_ACCOUNT);
        // Any call-type value other than VIDEO's is treated as audio, including a missing extra.
        callType = intent.getIntExtra(KEY_CALL_TYPE, AVChatType.AUDIO.getValue()) == AVChatType.VIDEO.getValue()
                ? AVChatType.VIDEO : AVChatType.AUDIO;
        incoming = intent.getBooleanExtra(KEY_INCOMING, false);
        // Set first, so that NIMInitManager, when no room listener is set, opens no second call
        // screen for a call arriving meanwhile; onDestroy clears it.
        AVChatProfile.getInstance().setAVChatting(true);
        tvAccount.setText(NimUIKit.getUserInfoProvider().getUserInfo(account).getName());
        AVChatManager.getInstance().observeAVChatState(this, true);
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, true);
        // RTC is switched on before dialling or accepting; onDestroy switches it off again.
        AVChatManager.getInstance().enableRtc();
        if (callType == AVChatType.VIDEO) {
            AVChatManager.getInstance().enableVideo();
        }
        if (incoming) {
            // An incoming launch must carry the AVChatData extra, as AVChatProfile.launchActivity
            // puts it; the chat id for accept comes only from here.
            AVChatData data = (AVChatData) intent.getSerializableExtra(KEY_CHAT_DATA);
            chatId = data.getChatId();
            tvState.setText(R.string.avchat_incoming);
            btnAccept.setVisibility(View.VISIBLE);
        } else {
            btnAccept.setVisibility(View.GONE);
            dial();
        }
    }

    private void dial() {
        tvState.setText(R.string.avchat_calling);
        AVChatManager.getInstance().call2(account, callType, new AVChatNotifyOption(), new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                // From here on, hangUp can reach the SDK.
                chatId = data.getChatId();
                // The user hung up while dialling and the screen is already finishing, so the call
                // just set up is ended at once.
                if (hungUp) {
                    hangUp();
                }
            }

            @Override
            public void onFailed(int code) {
                // The failure code is shown in the toast through the string's format argument.
                ToastUtil.showToast(getString(R.string.avchat_call_failed, code));
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_avchat_accept) {
            // Accepts with the chat id taken from the incoming data in init.
            AVChatManager.getInstance().accept2(chatId, new AVChatCallback<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    // Only the button hides; the state text changes when onCallEstablished fires.
                    btnAccept.setVisibility(View.GONE);
                }

                @Override
                public void onFailed(int code) {
                    ToastUtil.showToast(getString(R.string.avchat_call_failed, code));
                    finish();
                }

                @Override
                public void onException(Throwable exception) {
                    finish();
                }
            });
        } else if (v.getId() == R.id.btn_avchat_hang_up) {
            hangUp();
        }
    }

    @Override
    public void onCallEstablished() {
        tvState.setText(R.string.avchat_in_call);
    }

    @Override
    public void onBackPressed() {
        // Back ends the call instead of only closing the screen.
        hangUp();
    }

    private void hangUp() {
        hungUp = true;
        // Before call2 has answered there is no call to end; the hungUp flag lets the call2
        // callback finish the job.
        if (chatId >= 0) {
            // The results are ignored: the screen closes whatever the SDK answers.
            AVChatManager.getInstance().hangUp2(chatId, new AVChatCallback<Void>() {
                @Override
                public void onSuccess(Void unused) {
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Undoes each registration made in init, then clears the chatting flag so that a later
        // incoming call opens the call screen again.
        AVChatManager.getInstance().observeAVChatState(this, false);
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, false);
        AVChatManager.getInstance().disableRtc();
        AVChatProfile.getInstance().setAVChatting(false);
        super.onDestroy();
    }
}
