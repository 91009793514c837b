package com.dalretec.rabbitapp.module.live.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.PronConfig;
import com.dalretec.rabbitapp.module.live.LiveRoomManager;
import com.dalretec.modellib.user.UserRepository;

import java.util.List;

/**
 * Base of the room screens (video live rooms and voice rooms). It lays out the room from
 * getLayoutId and binds its views, keeps the room's state, routes the IM team's messages, custom
 * notifications and member removals to the room, and the back key to backAndFinish. The AV
 * engine's events arrive through AVChatStateObserver once a subclass registers itself.
 */
public abstract class TActivity extends AppCompatActivity implements AVChatStateObserver {

    /**
     * True between onResume and onPause.
     */
    protected boolean isActive;
    /**
     * True while this screen's live runs.
     */
    protected boolean isLiving;
    /**
     * 1 is an audio-only link, where no remote video is shown.
     */
    protected int liveType;
    protected String voiceId;
    /**
     * Where and how often the live's snapshots are checked; none is given to this screen yet, so
     * it stays null.
     */
    protected PronConfig pron;

    /**
     * Created lazily by getHandler. onDestroy drops its pending work.
     */
    private Handler handler;
    private Unbinder unbinder;
    /**
     * These flags keep registration and unregistration paired: repeated calls don't register
     * twice, and onDestroy unregisters only what was registered.
     */
    private boolean messageObserverRegistered;
    private boolean teamObserverRegistered;

    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            onIncomingMessages(messages);
        }
    };

    private final Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            // Notifications that do not parse into a message are dropped.
            BaseCustomMsg msg = CustomMsgParser.parseMsg(notification.getContent());
            if (msg != null) {
                onCustomMessage(msg);
            }
        }
    };

    private final Observer<List<IMMessage>> teamUpdateObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage message : messages) {
                // The notice of the user's own leaving (the user made the change) is no kick.
                if (message.getAttachment() instanceof MemberChangeAttachment
                        && !UserRepository.getUserInfo().getUserId().equals(message.getFromAccount())) {
                    onKickOut(message);
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, or the views to bind do not exist yet.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
    }

    protected abstract int getLayoutId();

    /**
     * What the back key and the close button do: each room confirms or leaves in its own way.
     */
    protected abstract void backAndFinish();

    @Override
    public void onBackPressed() {
        backAndFinish();
    }

    public Handler getHandler() {
        if (handler == null) {
            // Bound to the main looper, so posted work runs on the UI thread whatever thread calls
            // this.
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * Lays out the room once its info is known; the room then listens to its team.
     */
    protected void initRoomViews() {
        onLiveInfoReady();
    }

    protected void onLiveInfoReady() {
    }

    /**
     * Starts delivering the team's messages and custom notifications to onIncomingMessages and
     * onCustomMessage. Calling it again changes nothing.
     */
    protected void initMessageObserver() {
        if (messageObserverRegistered) {
            return;
        }
        messageObserverRegistered = true;
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, true);
        service.observeCustomNotification(customNotificationObserver, true);
    }

    /**
     * Member-change notices of the teams (removals) go to onKickOut while registered.
     */
    protected void registerTeamUpdateObserver(boolean register) {
        // Same state as now: nothing changes, so the observer is never added twice or removed when
        // absent.
        if (teamObserverRegistered == register) {
            return;
        }
        teamObserverRegistered = register;
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(teamUpdateObserver, register);
    }

    protected void onIncomingMessages(List<IMMessage> messages) {
    }

    /**
     * A custom notification parsed into its message; rooms that react to only some commands
     * handle them in handleCustomMsg.
     */
    protected void onCustomMessage(BaseCustomMsg msg) {
        handleCustomMsg(msg);
    }

    protected void handleCustomMsg(BaseCustomMsg msg) {
    }

    /**
     * A member-change notice of one of the user's teams; the room checks whether it is about
     * this user and this room.
     */
    public void onKickOut(IMMessage message) {
    }

    /**
     * Fetches the room state again and applies it.
     */
    protected void refreshRoomInfo() {
    }

    /**
     * The room's data fetched again on leaving, as JSON: the room closes with it.
     */
    protected void updateRoomInfo(String roomInfoJson) {
        finishWithResult(roomInfoJson);
    }

    /**
     * Closes the room; rooms that show a result page or go on to a call decide here.
     */
    protected void finishWithResult(String roomInfoJson) {
        finish();
    }

    /**
     * Leaves the room's media before the room is entered again or left for a call.
     */
    public void joinLiveRoom() {
        // Here it only clears isLiving; subclasses do the media work.
        isLiving = false;
    }

    protected void onLiveStarted() {
        isLiving = true;
    }

    /**
     * Takes a picture of the live for its cover.
     */
    protected void captureCover() {
    }

    protected void onCloseLive(boolean isOwner) {
    }

    /**
     * Ends the live: the finish page opens with the end info (JSON, may be null) and the room
     * closes.
     */
    protected void showLiveEnd(String endInfo) {
        isLiving = false;
        // The finish page is launched before this screen closes.
        LiveFinishActivity.launch(this, endInfo, true);
        finish();
    }

    /**
     * Asks whether to try joining the team again; yes applies to join it once more.
     */
    protected void showRetryJoinDialog(final String teamId, String message) {
        EasyAlertDialogHelper.createOkCancelDiolag(this, null, message, true, new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {
            }

            @Override
            public void doOkAction() {
                // Success needs no action here, and an exception is ignored; only an SDK failure
                // is shown, as a toast with its code.
                NIMClient.getService(TeamService.class).applyJoinTeam(teamId, null).setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastUtil.showToast("failed, error code =" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
            }
        }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    protected void onDestroy() {
        // Observers are removed before super.onDestroy, so no message is delivered to a destroyed
        // screen.
        if (messageObserverRegistered) {
            MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
            service.observeReceiveMessage(incomingMessageObserver, false);
            service.observeCustomNotification(customNotificationObserver, false);
            messageObserverRegistered = false;
        }
        registerTeamUpdateObserver(false);
        // Removes this activity from the shared map; it is a no-op for rooms that never
        // registered.
        LiveRoomManager.getInstance().observeApplies(this, false);
        if (handler != null) {
            // Drops pending posts so they do not run against a destroyed screen.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // The unbinder is null if onCreate never got as far as binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The room's chat is its IM team: the user joins it; being a member already (the room's
     * owner, or a second entry) is fine.
     */
    protected void setupTeam(String teamId) {
        // No callback is set, so a failed join is not reported here.
        NIMClient.getService(TeamService.class).applyJoinTeam(teamId, null);
    }

    /**
     * The room starts taking its team's messages and notifications, and, as the anchor's room,
     * the listeners' requests for a seat (they are sent to the anchor only).
     */
    protected void startTeamSession() {
        initMessageObserver();
        // Registers this screen's seat-request observer; calling it again replaces the observer
        // instead of adding one.
        LiveRoomManager.getInstance().observeApplies(this, true);
    }
}
