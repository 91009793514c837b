/*
 * Builds the interactive layer of a live room and routes traffic along three paths. The room
 * screen pushes state in through setLiveInfo, setSessionId, updateRoomInfo and the add/show
 * methods. Taps in onClick either act locally, send a team custom notification, open a dialog, or
 * call RoomOperatePresenter, whose results come back through the LiveRoomCallback overrides.
 * Dialogs report back through onDialogResult (user cards and red packet sending) and onAction (the
 * room-role menu), and these feed the presenter in turn. liveInfo, sessionId, the red packet list
 * and the warn and freeze targets are shared by all of these paths. clear() detaches the presenter
 * and destroys the barrage view.
 */
package com.dalretec.rabbitapp.module.live.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.netease.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.widget.JoinRoomAnimView;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.AVolumeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageModel;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLikeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveWarnMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.rabbit.giftanim.widget.BarrageItem;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.pingan.baselibs.widget.MarqueeView;
import com.pingan.dmlib2.widget.DMSurfaceView;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.LiveShareInfo;
import com.dalretec.modellib.data.model.msg.MsgContainer;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.agroom.view.DiceAnimView;
import com.dalretec.rabbitapp.contract.LiveRoomCallback;
import com.dalretec.rabbitapp.dialog.GiftShopDialog;
import com.dalretec.rabbitapp.module.audio.UserActionMenu;
import com.dalretec.rabbitapp.module.live.adapter.LiveMsgAdapter;
import com.dalretec.rabbitapp.module.live.dialog.LiveControllerListDialog;
import com.dalretec.rabbitapp.module.live.dialog.LiveRankDialog;
import com.dalretec.rabbitapp.module.live.dialog.LiveShareDialog;
import com.dalretec.rabbitapp.module.live.periscope.PeriscopeLayout;
import com.dalretec.rabbitapp.module.login.RedPacketDialog;
import com.dalretec.rabbitapp.presenter.RoomOperatePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The overlay of a live room, over the video: the anchor's card, the audience count, the chat
 * list and its input, barrage, joins, likes, dice, warnings and the room's action buttons. The
 * room screen feeds it the room info and the room's messages; what the user does here that the
 * room itself must do (camera, link) goes to its LiveOptionListener.
 */
public class LiveInfoView extends FrameLayout implements LiveRoomCallback, LiveMsgAdapter.RoomInfoProvider,
        BaseDialogFragment.OnDialogResultListener, LiveMenuDialog.LiveUserMenuListener {

    /**
     * What the overlay asks of the room screen.
     */
    public interface LiveOptionListener {
        void setVideoEnabled(boolean enable);

        void openFriendChat(String account);

        /**
         * Starts (start true) or ends a link with the anchor; mode 0 links with video, 1 voice only.
         */
        void closeLink(int linkMode, boolean start);

        void switchCamera();

        /**
         * Mutes or unmutes this user's microphone; answers whether it is now muted.
         */
        boolean toggleMute();

        /**
         * Leaves the room for a video call with the account.
         */
        void startCall(String account);
    }

    ImageView iv_head;
    TextView tv_nick;
    TextView tvPoint;
    TextView tvAudienceCount;
    ImageView iv_level;
    ImageView iv_focus;
    InterceptTouchRecyclerView rv_user;
    LinearLayout llOption;
    LinearLayout llInputView;
    EditText messageEditText;
    View sendMessageButtonInInputBar;
    ImageView barrageSwitch;
    ImageView iv_live_prize;
    ImageView iv_live_camera;
    ImageView iv_link;
    ImageView ivAnchorMic;
    ImageView ivAudioLink;
    ImageView iv_dice;
    ImageView iv_redpacket;
    DMSurfaceView barrageView;
    JoinRoomAnimView joinRoomAnimView;
    RecyclerView msg_list;
    TextView tv_more_msg;
    PeriscopeLayout periscopeLayout;
    MarqueeView marquee;
    View v_empty_click;
    ImageView ivBgRedPacket;
    TextView redPacketNum;
    RelativeLayout rlRedPackets;
    LiveTop4SeatView seatView;
    FrameLayout rl_dice;

    /**
     * Dialogs open through its support fragment manager, so most paths first check that it is a
     * FragmentActivity.
     */
    private final Activity activity;
    /**
     * True for the anchor's own overlay; it picks the button set, the audience sheet type and how
     * a call request is answered.
     */
    private final boolean anchor;
    private final LiveMsgAdapter msgAdapter;
    private final RoomOperatePresenter presenter;
    private LiveOptionListener liveOptionListener;
    private LiveCommonInfo liveInfo;
    private String sessionId;
    /**
     * Mirrors setLinkState; the link buttons send its negation as the start flag.
     */
    private boolean linked;
    /**
     * Only decides how this user's own text is sent; incoming barrages are shown whatever its
     * value.
     */
    private boolean barrageOn;
    /**
     * Created on the first roll and reused for every later one.
     */
    private DiceAnimView diceAnimView;
    /** The user a manager is warning: the input bar then sends the warning's text, not a chat line. */
    private String warnUserId;
    /** The user a manager froze: once the freeze is done, they are put out of the room. */
    private String frozenUserId;
    /** The room's red packets this user has not grabbed yet, oldest first. */
    private List<UserUpdateResp.Redpacket> redPackets;
    private LiveShareInfo shareInfo;

    public LiveInfoView(Activity activity, boolean anchor) {
        super(activity);
        this.activity = activity;
        this.anchor = anchor;
        // Inflating with this view as root makes the layout's views children of this frame, and
        // ButterKnife binds against that tree.
        ButterKnife.bind(this, LayoutInflater.from(activity).inflate(R.layout.view_live_info, this));
        msgAdapter = new LiveMsgAdapter();
        // This view is passed for both of the adapter's room listeners; as RoomInfoProvider it
        // answers through getRole and getCommonInfo.
        msgAdapter.setRoomListeners(this, this);
        msg_list.setLayoutManager(new LinearLayoutManager(activity));
        msg_list.setAdapter(msgAdapter);
        presenter = new RoomOperatePresenter();
        // Presenter results arrive in the LiveRoomCallback methods below until clear() detaches
        // it.
        presenter.attachView(this);
        // The anchor switches the camera and has no link or follow buttons; a viewer has no
        // camera.
        iv_live_camera.setVisibility(anchor ? VISIBLE : GONE);
        ivAnchorMic.setVisibility(anchor ? VISIBLE : GONE);
        iv_link.setVisibility(anchor ? GONE : VISIBLE);
        ivAudioLink.setVisibility(anchor ? GONE : VISIBLE);
        // The follow button waits for setLiveInfo, the input bar for the edit hint, and the red
        // packet badge for a non-empty list.
        iv_focus.setVisibility(GONE);
        llInputView.setVisibility(GONE);
        v_empty_click.setVisibility(GONE);
        tv_more_msg.setVisibility(GONE);
        rlRedPackets.setVisibility(GONE);
    }

    public void setLiveOptionListener(LiveOptionListener listener) {
        this.liveOptionListener = listener;
    }

    /**
     * A null info is stored but leaves the views untouched; getRole then answers 0, and the
     * buttons that need liveInfo do nothing.
     */
    public void setLiveInfo(LiveCommonInfo info) {
        this.liveInfo = info;
        if (info == null) {
            return;
        }
        ImageLoader.loadCircle(info.avatar, iv_head);
        tv_nick.setText(info.nickname);
        // 是否关注(1已关注，0 未关注)
        iv_focus.setVisibility(!anchor && info.isFollow != 1 ? VISIBLE : GONE);
    }

    /**
     * The team this room chats in.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Whether this user is linked with the anchor (co-host).
     */
    public void setLinkState(boolean linked) {
        // Both link buttons take the same selected state whichever mode started the link.
        this.linked = linked;
        iv_link.setSelected(linked);
        ivAudioLink.setSelected(linked);
    }

    public void updateRoomInfo(LiveRoomResult.LiveRoomInfo roomInfo) {
        tvAudienceCount.setText(roomInfo.userNum);
        tvPoint.setText(roomInfo.charm);
        shareInfo = roomInfo.shareInfo;
        // The list object itself is kept, so grabbing and sending red packets later edit it in
        // place; each room update replaces it.
        redPackets = roomInfo.redpackets;
        updateRedPacketView();
    }

    public void addMessage(BaseCustomMsg msg) {
        if (msg == null) {
            return;
        }
        msgAdapter.addData(msg);
        // Keeps the newest line in view: with 5 messages it scrolls to index 4.
        msg_list.scrollToPosition(msgAdapter.getData().size() - 1);
    }

    public void addBarrageModel(BarrageModel model) {
        if (model == null) {
            return;
        }
        // Each model becomes a BarrageItem queued on the surface view's controller.
        BarrageItem item = new BarrageItem(getContext());
        item.setData(model);
        barrageView.getController().add(item);
    }

    public void joinRoom(TeamJoinMsg joinMsg) {
        joinRoomAnimView.joinNewUser(joinMsg);
    }

    public void showLike() {
        periscopeLayout.addHeart();
    }

    /**
     * The marquee stays visible after this. Colours change only when given, so a warning without
     * colours keeps the previous one's, and Color.parseColor throws IllegalArgumentException on a
     * string it cannot parse.
     */
    public void showWarning(LiveWarnMsg warnMsg) {
        marquee.setVisibility(VISIBLE);
        marquee.setContent(warnMsg.msg);
        if (!TextUtils.isEmpty(warnMsg.color)) {
            marquee.setTextColor(Color.parseColor(warnMsg.color));
        }
        if (!TextUtils.isEmpty(warnMsg.bgcolor)) {
            marquee.setBackgroundColor(Color.parseColor(warnMsg.bgcolor));
        }
    }

    /**
     * Rolls the dice on screen and puts the result in the chat; fromSelf is this user's own roll.
     */
    public void showDice(LiveDiceMsg diceMsg, boolean fromSelf) {
        if (diceAnimView == null) {
            diceAnimView = new DiceAnimView(getContext());
            rl_dice.addView(diceAnimView);
        }
        diceAnimView.playDice(diceMsg);
        // The roll is also written to the chat list through addMessage.
        addMessage(diceMsg);
    }

    public void updateVolume(AVolumeMsg volumeMsg) {
        seatView.updateVolumes(volumeMsg);
    }

    /**
     * Call once when the room is left; the presenter then sends no more results here.
     */
    public void clear() {
        presenter.detachView();
        barrageView.destroy();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_edit_hint:
                // The option bar gives way to the input bar, and v_empty_click covers the rest of
                // the overlay so a tap outside closes the input.
                llInputView.setVisibility(VISIBLE);
                v_empty_click.setVisibility(VISIBLE);
                llOption.setVisibility(GONE);
                messageEditText.requestFocus();
                break;
            case R.id.v_empty_click:
                hideInput();
                break;
            case R.id.btn_send:
                sendTextMessage();
                break;
            case R.id.iv_barrage_switch:
                barrageOn = !barrageOn;
                barrageSwitch.setSelected(barrageOn);
                break;
            case R.id.iv_live_prize:
                // The heart shows here first; without a sessionId the like stays local and nothing
                // is sent.
                showLike();
                if (sessionId != null) {
                    NimCustomMsgManager.sendCustomNotification(sessionId, new LiveLikeMsg().toJson(true), SessionTypeEnum.Team);
                }
                break;
            case R.id.iv_live_camera:
                if (liveOptionListener != null) {
                    liveOptionListener.switchCamera();
                }
                break;
            case R.id.iv_link:
                if (liveOptionListener != null) {
                    // With linked false this calls closeLink(0, true) to start a video link; once
                    // linked, the same tap ends it.
                    liveOptionListener.closeLink(0, !linked);
                }
                break;
            case R.id.iv_audio_link:
                if (liveOptionListener != null) {
                    liveOptionListener.closeLink(1, !linked);
                }
                break;
            case R.id.iv_anchor_mic:
                if (liveOptionListener != null) {
                    // The button's selected state follows the mute state that toggleMute returns.
                    ivAnchorMic.setSelected(liveOptionListener.toggleMute());
                }
                break;
            case R.id.iv_dice:
                // The roll shows here at once and goes to the room as a team notice.
                if (sessionId != null) {
                    LiveDiceMsg diceMsg = new LiveDiceMsg();
                    // Math.random() is in [0, 1), so the value lands in [1, 7) and the cast gives
                    // 1 to 6; for example 0.99 gives 6.94, which becomes 6.
                    diceMsg.dicePoint = (int) (Math.random() * 6 + 1);
                    diceMsg.to = sessionId;
                    // The sender fields come from the current user so that receivers can show who
                    // rolled.
                    diceMsg.from = UserRepository.getUserInfo().getUserId();
                    diceMsg.fromUser = MsgUserInfo.fromUserSource(UserRepository.getUserInfo());
                    showDice(diceMsg, true);
                    NimCustomMsgManager.sendCustomNotification(sessionId, diceMsg.toJson(true), SessionTypeEnum.Team);
                }
                break;
            case R.id.iv_redpacket:
                if (liveInfo != null && activity instanceof FragmentActivity) {
                    // The send dialog gets the room's team and placeholder texts; the sent packet
                    // comes back through onDialogResult with SEND_RESULT_CODE.
                    SendRedPacketDialog.start((FragmentActivity) activity, liveInfo.teamId, liveInfo.redpackGoldNumPlaceholder,
                            liveInfo.redpackNumPlaceholder, liveInfo.redpackRemarkPlaceholder, this);
                }
                break;
            case R.id.iv_bg_redpacket:
                if (redPackets != null && !redPackets.isEmpty()) {
                    // The oldest pending packet is opened first; it leaves the list only in
                    // onOpenRedpacketSuccess.
                    presenter.openRedpacket(redPackets.get(0));
                }
                break;
            case R.id.iv_share:
                // shareInfo stays null until the first updateRoomInfo.
                LiveShareDialog.open(activity, shareInfo);
                break;
            case R.id.tv_more_msg:
                msg_list.scrollToPosition(msgAdapter.getData().size() - 1);
                // The button is hidden once the list has jumped to its last message.
                tv_more_msg.setVisibility(GONE);
                break;
            case R.id.iv_focus:
                if (liveInfo != null) {
                    // On success onFollowResult hides the follow button.
                    presenter.followRoom(liveInfo.roomId);
                }
                break;
            case R.id.iv_gift:
                if (liveInfo != null && activity instanceof FragmentActivity) {
                    // The gift shop targets the anchor, so a MsgUserInfo is built from liveInfo's
                    // fields.
                    MsgUserInfo anchorUser = new MsgUserInfo();
                    anchorUser.userid = liveInfo.userid;
                    anchorUser.nickname = liveInfo.nickname;
                    anchorUser.avatar = liveInfo.avatar;
                    new GiftShopDialog().setForward(sessionId).setSelectedUser(anchorUser).setScene("live")
                            .setStreamsId(liveInfo.ID).show(((FragmentActivity) activity).getSupportFragmentManager(), null);
                }
                break;
            case R.id.tv_audience_count:
                // The anchor's audience sheet has a second page: the viewers asking to link.
                if (activity instanceof FragmentActivity) {
                    LiveRankDialog.openRank((FragmentActivity) activity, anchor ? LiveRankDialog.TYPE_LINK : LiveRankDialog.AUDIENCE, liveInfo, this);
                }
                break;
            case R.id.tv_point:
                if (activity instanceof FragmentActivity) {
                    // The room's rank sheet opens for anchor and viewer alike.
                    LiveRankDialog.openRank((FragmentActivity) activity, LiveRankDialog.TYPE_ROOM, liveInfo, this);
                }
                break;
            case R.id.iv_head:
                // The anchor's card, whose room-role button opens the menu for the anchor.
                if (liveInfo != null && activity instanceof FragmentActivity) {
                    new PersonalInfoDialog().setFriendId(liveInfo.userid).setScene(2).setRoomId(liveInfo.ID)
                            .setMessageId(liveInfo.teamId).setLiveRole(liveInfo.role).setResultListener(this)
                            .show(((FragmentActivity) activity).getSupportFragmentManager(), null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Closing the input also ends warning mode and restores the chat hint, so a warning lasts only
     * until the input is closed, whether by a tap outside or by sending.
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        warnUserId = null;
        messageEditText.setHint(R.string.live_info_chat);
        llInputView.setVisibility(GONE);
        v_empty_click.setVisibility(GONE);
        llOption.setVisibility(VISIBLE);
    }

    /**
     * The text goes to the backend, which hands it to the room; barrage mode sends it as a
     * barrage, warning mode as a warning to the warned user.
     */
    private void sendTextMessage() {
        String text = messageEditText.getText().toString().trim();
        // Blank text, or no liveInfo, leaves the input bar open with its text kept.
        if (TextUtils.isEmpty(text) || liveInfo == null) {
            return;
        }
        if (warnUserId != null) {
            // In warning mode the text goes only to warnUser and never reaches the chat.
            presenter.warnUser(liveInfo.ID, liveInfo.roomId, warnUserId, text);
        } else {
            LiveTextMsg textMsg = new LiveTextMsg();
            textMsg.msg = text;
            textMsg.to = sessionId;
            textMsg.from = UserRepository.getUserInfo().getUserId();
            textMsg.fromUser = MsgUserInfo.fromUserSource(UserRepository.getUserInfo());
            // The chat line is not shown here yet; onSendMsgSuccess adds it and broadcasts it once
            // the backend accepts it.
            presenter.sendTextMsg(liveInfo.roomId, textMsg, barrageOn, liveInfo.ID);
        }
        // The text is cleared before hideInput ends warning mode.
        messageEditText.setText(null);
        hideInput();
    }

    @Override
    public int getRole() {
        // 0 is the role answered while liveInfo is unknown.
        return liveInfo == null ? 0 : liveInfo.role;
    }

    @Override
    public LiveCommonInfo getCommonInfo() {
        return liveInfo;
    }

    /**
     * A user's card (PersonalInfoDialog) asks for the room-role menu of that user (what it offers
     * depends on this user's role in the room), the gift shop for that user, the report sheet, or
     * a video call, which a viewer confirms and then leaves the room for.
     */
    @Override
    public void onDialogResult(int resultCode, Intent data) {
        if (resultCode == PersonalInfoDialog.RESULT_GIFT_CODE && data != null && liveInfo != null) {
            // The card sends its user as JSON under KEY_USER, and it is parsed back into
            // UserInfo2.
            UserInfo2 target = GsonUtils.fromJson(data.getStringExtra(PersonalInfoDialog.KEY_USER), UserInfo2.class);
            new GiftShopDialog().setForward(sessionId).setSelectedUser(MsgUserInfo.fromUserSource(target)).setScene("live")
                    .setStreamsId(liveInfo.ID).show(((FragmentActivity) activity).getSupportFragmentManager(), null);
        } else if (resultCode == PersonalInfoDialog.RESULT_REPORT_CODE && data != null) {
            // The report flow runs in UserActionMenu for the parsed user.
            UserActionMenu menu = new UserActionMenu(activity);
            menu.setUser(GsonUtils.fromJson(data.getStringExtra(PersonalInfoDialog.KEY_USER), UserInfo2.class));
            menu.reportUser();
        } else if (resultCode == PersonalInfoDialog.RESULT_VIDEO_CODE && data != null) {
            final String friendId = data.getStringExtra(PersonalInfoDialog.KEY_FRIEND_ID);
            // An anchor only gets a toast; a viewer must confirm before startCall takes them out
            // of the room.
            if (anchor) {
                ToastUtil.showToast(activity.getString(R.string.str_live_incoming_tips));
            } else {
                EasyAlertDialogHelper.createOkCancelDiolag(activity, null, activity.getString(R.string.str_live_start_call_tips),
                        true, new EasyAlertDialogHelper.OnDialogActionListener() {
                            @Override
                            public void doCancelAction() {
                            }

                            @Override
                            public void doOkAction() {
                                liveOptionListener.startCall(friendId);
                            }
                        }).show();
            }
        } else if (resultCode == PersonalInfoDialog.RESULT_MANAGER_CODE && data != null && liveInfo != null) {
            UserInfo2 target = GsonUtils.fromJson(data.getStringExtra(PersonalInfoDialog.KEY_USER), UserInfo2.class);
            // The menu is built from this user's role, the anchor's id and the target; the choice
            // comes back in onAction.
            LiveMenuDialog menu = new LiveMenuDialog(activity).configure(liveInfo.role, liveInfo.userid, target);
            menu.setCallback(this);
            menu.show();
        } else if (resultCode == SendRedPacketDialog.SEND_RESULT_CODE && data != null) {
            // The sender's own packet joins the list at once; the others hear of it from the room.
            if (redPackets == null) {
                redPackets = new ArrayList<>();
            }
            // The dialog puts a RedPacketInfo under the key "data"; its packet goes to the end of
            // the list, behind the older ones.
            redPackets.add(((RedPacketInfo) data.getSerializableExtra("data")).redpacket);
            updateRedPacketView();
        }
    }

    private void updateRedPacketView() {
        // With 3 pending packets the badge shows and reads 3; with a null or empty list it hides
        // and reads 0.
        rlRedPackets.setVisibility(redPackets == null || redPackets.isEmpty() ? GONE : VISIBLE);
        redPacketNum.setText(String.valueOf(redPackets == null ? 0 : redPackets.size()));
    }

    @Override
    public void onAction(int actionType, UserInfo2 target) {
        if (actionType == ACTION_ADD_CONTROLLER) {
            presenter.addSecurityStaff(target.getUserId());
        } else if (actionType == ACTION_CONTROLLER_LIST) {
            LiveControllerListDialog.open(activity);
        } else if (actionType == ACTION_KICKOUT) {
            // A direct kick passes true as the last flag, while the kick that follows a freeze
            // passes false.
            presenter.kickUser(liveInfo.roomId, liveInfo.ID, target.getUserId(), true);
        } else if (actionType == ACTION_FORBID) {
            // Forbidding broadcast and shutting down act on the room, not on the chosen user.
            presenter.forbidBroadcast(liveInfo.roomId, liveInfo.ID);
        } else if (actionType == ACTION_CLOSE_FREEZE) {
            presenter.shutDownRoom(liveInfo.roomId, liveInfo.ID);
        } else if (actionType == ACTION_FREEZE) {
            // The id is stored so that onUserFrozen kicks the same user once the freeze succeeds.
            frozenUserId = target.getUserId();
            presenter.freezeUser(frozenUserId, liveInfo.ID);
        } else if (actionType == ACTION_WARN) {
            // The warning's text is typed in the input bar.
            onClick(findViewById(R.id.iv_edit_hint));
            // warnUserId stays set until hideInput, so the next send calls warnUser.
            warnUserId = target.getUserId();
            messageEditText.setHint("请输入警告消息内容");
        }
    }

    @Override
    public void onSendMsgSuccess(MsgContainer msgContainer, LiveTextMsg textMsg) {
        addMessage(textMsg);
        // Notice goes to the room as a team custom notification through sessionId, after the line
        // is shown locally.
        NimCustomMsgManager.sendCustomNotification(sessionId, textMsg.toJson(true), SessionTypeEnum.Team);
    }

    @Override
    public void onSendMsgError(ApiError error, LiveTextMsg msg) {
        ToastUtil.showToast(error.getMessage());
    }

    @Override
    public void onRoomMsgLoaded(MsgContainer msgContainer) {
    }

    @Override
    public void onOpenRedpacketSuccess(UserUpdateResp.Redpacket redpacket) {
        // The grabbed packet leaves the list, the badge recounts, and the opened packet is shown
        // in a RedPacketDialog.
        redPackets.remove(redpacket);
        updateRedPacketView();
        new RedPacketDialog().setOpened(true).setRedPacket(redpacket).show(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }

    @Override
    public void onOpenRedpacketFailed(UserUpdateResp.Redpacket redpacket, String errMsg) {
        ToastUtil.showToast(errMsg);
    }

    @Override
    public void onWarnUserResult(boolean success, String errMsg) {
        // Success shows the fixed string, and failure shows the server's message.
        ToastUtil.showToast(success ? getContext().getString(R.string.str_live_warn_success) : errMsg);
    }

    /**
     * The freeze is done; the frozen user is put out of the room without a second toast.
     */
    @Override
    public void onUserFrozen() {
        // frozenUserId is the user stored by ACTION_FREEZE in onAction.
        presenter.kickUser(liveInfo.roomId, liveInfo.ID, frozenUserId, false);
        ToastUtil.showToast(getContext().getString(R.string.str_live_freeze_success));
    }

    @Override
    public void onFollowResult(boolean success, String errMsg) {
        if (success) {
            // Once following, the button is not needed; a failure keeps it and shows the reason.
            iv_focus.setVisibility(GONE);
        } else {
            ToastUtil.showToast(errMsg);
        }
    }

    @Override
    public void onUnfollowResult(boolean success, String errMsg) {
        if (success) {
            // Unfollowing brings the follow button back.
            iv_focus.setVisibility(VISIBLE);
        } else {
            ToastUtil.showToast(errMsg);
        }
    }

    @Override
    public void onRoomTypeSet() {
    }

    @Override
    public void onLiveRoomStopped() {
    }

    @Override
    public void setLinkSpeakSuccess(String toUserId) {
        // A successful link selects both link buttons, so the next tap on either one ends the
        // link.
        setLinkState(true);
    }

    @Override
    public void onTipMsg(String msg) {
        // Presenter tips are shown as toasts, either as text here or as a string resource id in
        // the overload below.
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int msgId) {
        ToastUtil.showToast(msgId);
    }
}
