/*
 * Provides the base frame view for a live room, tying together room configuration, an IM room
 * presenter, a repeating timer and dialogs. setRoomInfo stores the room, init and common info and
 * raises a LIVING preference flag. init takes an optional poll interval from the room's PronConfig
 * and creates the presenter with this view as its ImRoomView. startTimer drives the onTick and
 * onPollDue hooks, and incoming IM messages are filtered to this room's team before they reach
 * onTeamMessage. Subclasses override the empty hooks; onDestroy reverses the flag, the timer, the
 * dialog and the presenter, and marks the view destroyed.
 */
package com.dalretec.rabbitapp.agroom.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.HintDialog;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.PronConfig;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.dalretec.rabbitapp.contract.ImRoomView;
import com.dalretec.rabbitapp.presenter.ImRoomPresenter;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BaseAvLiveView extends BaseFrameView implements ImRoomView {

    protected boolean active = false;

    /**
     * Set at the end of onDestroy. onIMLoggedOut checks it, so a torn-down view shows no retry
     * dialog.
     */
    protected boolean destroyed;

    /**
     * Supplies the teamId that isMyMessage matches against, and the teamId and ID that onDestroy
     * passes to leaveImRoom.
     */
    protected LiveCommonInfo commonInfo;

    protected HomeConfig roomInfo;

    protected LiveInitResult.LiveInitInfo initInfo;

    protected ImRoomPresenter<ImRoomView> presenter;

    /**
     * Seconds between polls, defaulting to 30. init replaces it with a nonzero PronConfig shot
     * interval, and startTimer resets it to 30 if it is 0, which keeps the modulo below from
     * dividing by zero.
     */
    private int pollInterval = 30;

    /**
     * Seconds counted since the last poll. It is written from the timer thread.
     */
    private long count;

    private Timer timer;

    protected LoadingDialog2 loadingDialog;

    public BaseAvLiveView(@NonNull Context context) {
        super(context);
    }

    public BaseAvLiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAvLiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The LIVING preference set here stays on until onDestroy removes it.
     */
    public void setRoomInfo(HomeConfig roomInfo,LiveInitResult.LiveInitInfo initInfo, LiveCommonInfo commonInfo) {
        this.roomInfo = roomInfo;
        this.initInfo = initInfo;
        this.commonInfo = commonInfo;
        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.LIVING, true);
    }

    /**
     * pollInterval changes here only if roomInfo is already set when init runs and its shot
     * interval is nonzero; otherwise the current value is kept.
     */
    @Override
    protected void init() {
        super.init();
        if (roomInfo != null && roomInfo.getBaseInfo() != null) {
            PronConfig pronConfig = roomInfo.getBaseInfo().getPronConfig();
            if (pronConfig != null) {
                if (pronConfig.getShotinterval() != 0) {
                    pollInterval = pronConfig.getShotinterval();
                }
            }
        }
        // The presenter reports back through the ImRoomView callbacks in this class.
        presenter = new ImRoomPresenter<>(this);
    }

    // Ticks every 6 seconds; runs the poll once the elapsed seconds reach a multiple of pollInterval.
    protected void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        if (pollInterval == 0) {
            pollInterval = 30;
        }
        // java.util.Timer runs this task on its own background thread, so onTick and onPollDue are
        // not called on the UI thread. The first run happens at once.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // With pollInterval 30, count goes 6, 12, 18, 24, 30. The poll fires on the fifth
                // tick, 24 s after start, and then every 30 s. With pollInterval 10, count first
                // divides evenly at 30, so polls still come every 30 s.
                count = count + 6;
                if (count % pollInterval == 0) {
                    onPollDue();
                    count = 0;
                }
                onTick();
            }
        }, 0, 6 * 1000);
    }

    protected void onTick(){

    }

    protected void onPollDue() {

    }

    /**
     * Reuses one LoadingDialog2 and returns early if it is already showing, so repeated calls
     * never stack dialogs.
     */
    protected void showLoadingDialog() {
        if (getContext() != null) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog2(getContext());
            }
            loadingDialog.show();
        }
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Casts the context, so this throws ClassCastException if the view was built with a
     * non-Activity context.
     */
    public Activity getActivity() {
        return ((Activity) getContext());
    }

    protected void finishActivity() {
        Activity activity = getActivity();
        // Skipping an activity that is already finishing avoids calling finish twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void backAndFinish() {

    }

    /**
     * The timer is cancelled first, so no poll or tick callbacks follow teardown. If a presenter
     * exists, commonInfo must be set, because quitting the room reads its teamId and ID.
     */
    public void onDestroy() {
        // Clears the LIVING flag that setRoomInfo set.
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LIVING);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        dismissLoadingDialog();
        // Dropping the dialog makes a later showLoadingDialog build a fresh one.
        loadingDialog = null;
        if (presenter != null) {
            presenter.leaveImRoom(commonInfo.teamId, commonInfo.ID);
            presenter.detachView();
        }
        destroyed = true;
    }

    @Override
    public void joinImRoomSuccess() {

    }

    @Override
    public void onTipMsg(String msg) {
        // Any tip message also ends a pending loading state.
        ToastUtil.showToast(msg);
        dismissLoadingDialog();
    }

    @Override
    public void onTipMsg(int resId) {
        ToastUtil.showToast(resId);
        dismissLoadingDialog();
    }

    @Override
    public void onIMLoggedOut() {
        if (destroyed) {
            return;
        }
        // If the user picks OK, RESULT_ZERO comes back through onDialogResult.
        showConfirmDialog("进入房间超时，是否重试？", LiveStatusConstants.RESULT_ZERO);
    }

    @Override
    public void onCustomMsg(BaseCustomMsg so) {

    }

    @Override
    public void onIMMessages(List<IMMessage> messages) {
        // Only Team-session messages whose session id matches commonInfo.teamId reach
        // onTeamMessage. Null or empty lists are ignored.
        if (messages != null && !messages.isEmpty()) {
            for (IMMessage message : messages) {
                if (isMyMessage(message)) {
                    onTeamMessage(message);
                }
            }
        }
    }

    protected void onTeamMessage(IMMessage imMessage){

    }

    public boolean isMyMessage(IMMessage message) {
        // Returns false for a null message, for a null commonInfo, for non-Team sessions and for a
        // null session id.
        return commonInfo != null
                && message != null
                && message.getSessionType() == SessionTypeEnum.Team
                && message.getSessionId() != null
                && message.getSessionId().equals(commonInfo.teamId);
    }

    protected void onDialogResult(int result, Intent data) {

    }

    // objects are read as alternating key/value pairs and passed on as intent extras
    public void showConfirmDialog(String message, final int resultCode, Object... objects) {
        // The one-element array holds the most recent key while the loop walks the pairs.
        final String[] keys = {""};
        final Intent data = new Intent();
        int i = 0;
        // Even positions are keys and odd positions are values. For example ("userId", 5, "state",
        // "x") yields the extras userId=5 and state="x". With an odd count, the trailing key is
        // dropped.
        for (Object object : objects) {
            String s = String.valueOf(object);
            if (i++ % 2 == 0) {
                keys[0] = s;
            } else {
                // Strings and boxed numbers take the Serializable branch. Other values are stored
                // as their String.valueOf text, and a null value is stored as the string "null".
                if (object != null && object instanceof Serializable) {
                    data.putExtra(keys[0], (Serializable) object);
                } else {
                    data.putExtra(keys[0], s);
                }
            }
        }
        // Cancel does nothing. OK hands resultCode and the built intent to onDialogResult, which
        // subclasses override.
        EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null, message, true, new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {

            }

            @Override
            public void doOkAction() {
                onDialogResult(resultCode, data);
            }
        }).show();
    }

    /**
     * sendMsgInfo and its button must be non-null. The option button routes the button's tag
     * through DeepLinkRouter, using the context as an Activity, and then closes the dialog.
     */
    public void showHintDialog(final SendMsgInfo sendMsgInfo) {
        final HintDialog hintDialog = new HintDialog(getContext());
        hintDialog.setContent(sendMsgInfo.getContent()).showDismissButton().setOption(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DeepLinkRouter.handleUri((Activity) getContext(), sendMsgInfo.getButton().realmGet$tag());
                hintDialog.dismiss();
            }
        }, sendMsgInfo.getButton().getText());
        hintDialog.show();
    }

    /**
     * Shared result and level codes; RESULT_ZERO is the code onIMLoggedOut uses for its retry
     * dialog.
     */
    protected interface LiveStatusConstants {
        int RESULT_ZERO = 0;
        int RESULT_ONE = 1;
        int RESULT_ONE_ALT = 1;
        int RESULT_TWO = 2;
        int RESULT_SIX = 6;

        int LEVEL_ZERO = 0;
        int LEVEL_ONE = 1;
        int LEVEL_TWO = 2;
        int LEVEL_THREE = 3;
        int LEVEL_FOUR = 4;
        int LEVEL_FIVE = 5;
        int LEVEL_SIX = 6;
        int LEVEL_SEVEN = 7;
        int LEVEL_EIGHT = 8;

        String USER_ID = "userId";
        String CONNECTED = "connected";
        String DISCONNECTED = "disconnected";
        String ABNORMAL = "abnormal";
    }
}
