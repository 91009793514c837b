/*
 * Joins, mutes and leaves a NIM team used as a chat room, and relays that team's traffic to an
 * ImRoomView. joinImRoom applies to join and, on success or on error code 809, mutes the team's
 * notifications before telling the view. Other outcomes become tips or a logout signal. Incoming
 * custom notifications are parsed into BaseCustomMsg objects, while plain messages pass through
 * unchanged. Outgoing quit and session-update notices go through NimCustomMsgManager.
 */
package com.dalretec.rabbitapp.presenter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateSessionDataMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.pingan.baselibs.base.mvp.presenter.BasePresenter;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.contract.ImRoomView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The message observers are created and registered at construction; detachView unregisters them.
 */
public class ImRoomPresenter<T extends ImRoomView> extends BasePresenter<T> {

    /**
     * Kept as fields so that detachView unregisters the very instances that init built and the
     * constructor registered.
     */
    private Observer<CustomNotification> commandObserver;
    private Observer<List<IMMessage>> incomingMessageObserver;

    public ImRoomPresenter(T view) {
        super(view);
        // init must run first, because observeMessages reads both fields as they stand and they
        // are still null before init.
        init();
        observeMessages(true);
    }

    public void joinImRoom(final String roomId) {
        // The second argument is passed as null. The result arrives later on the callback, which
        // returns early if the view is already gone.
        NIMClient.getService(TeamService.class).applyJoinTeam(roomId, null).setCallback(
                new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team param) {
                        if (mView == null) {
                            return;
                        }
                        // The mute request is fired before the success callback, but the view is
                        // told at once, without waiting for the mute to finish.
                        muteTeam(roomId);
                        mView.joinImRoomSuccess();
                    }

                    @Override
                    public void onFailed(int code) {
                        if (mView == null) {
                            return;
                        }
                        // Code 809 takes the same path as onSuccess: mute, then joinImRoomSuccess.
                        // 408 goes to onIMLoggedOut, and 808, 806 and 803 each map to a fixed tip.
                        // Any other code is shown with its number, e.g. 500 gives "failed, error
                        // code =500".
                        if (code == 809) {
                            muteTeam(roomId);
                            mView.joinImRoomSuccess();
                        } else if (code == 408) {
                            mView.onIMLoggedOut();
                        } else if (code == 808) {
                            mView.onTipMsg(R.string.team_apply_to_join_send_success);
                        } else if (code == 806) {
                            mView.onTipMsg(R.string.team_num_limit);
                        } else if (code == 803) {
                            mView.onTipMsg("加入的房间不存在！");
                        } else {
                            mView.onTipMsg("failed, error code =" + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (mView == null) {
                            return;
                        }
                        mView.onTipMsg(exception.getMessage());
                    }
                });
    }

    private void muteTeam(String teamId) {
        // An empty or null id does nothing, and the request's outcome is ignored in all three
        // callbacks.
        if (TextUtils.isEmpty(teamId)) return;
        NIMClient.getService(TeamService.class).muteTeam(teamId, TeamMessageNotifyTypeEnum.Mute)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    @Override
    public void detachView() {
        super.detachView();
        observeMessages(false);
    }

    /**
     * true registers and false unregisters both observers together, so they stay paired.
     */
    public void observeMessages(boolean observe) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, observe);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, observe);
    }

    public void leaveImRoom(String roomId, String userId) {
        // Quit is fired without a callback, and the quit message is sent straight after without
        // waiting for it. Both calls use roomId as the team id.
        NIMClient.getService(TeamService.class).quitTeam(roomId);
        NimCustomMsgManager.sendQuitMsg(roomId, userId);
    }

    private void init() {
        // A notification is dropped when it is null, when its content is empty, or when
        // CustomMsgParser returns null for it. Everything else reaches onCustomMsg.
        commandObserver = new Observer<CustomNotification>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void onEvent(CustomNotification message) {
                if (message == null) {
                    return;
                }
                String content = message.getContent();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                BaseCustomMsg customMsg = CustomMsgParser.parseMsg(content);
                if (customMsg != null) {
                    mView.onCustomMsg(customMsg);
                }
            }
        };
        // Each batch is passed on as a whole list, with no filtering by team or type.
        incomingMessageObserver = new Observer<List<IMMessage>>() {
            @Override
            public void onEvent(List<IMMessage> imMessages) {
                mView.onIMMessages(imMessages);
            }
        };
    }

    /**
     * Sends the users as targetUsers in a team custom notification to roomId. For example,
     * sendSessionUpdate("r1", "a", "b") sends targetUsers [a, b].
     */
    public void sendSessionUpdate(String roomId, String... users) {
        UpdateSessionDataMsg updateSessionDataMsg = new UpdateSessionDataMsg();
        updateSessionDataMsg.targetUsers = new ArrayList<>();
        // A null array returns before anything is sent. Calling with no users gives an empty
        // array, which still sends with an empty target list.
        if (users == null) return;
        updateSessionDataMsg.targetUsers.addAll(Arrays.asList(users));
        NimCustomMsgManager.sendCustomNotification(roomId, updateSessionDataMsg.toJson(true), SessionTypeEnum.Team);
    }
}
