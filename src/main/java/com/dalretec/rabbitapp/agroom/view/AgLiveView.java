/*
 * Runs one live room screen. It joins an RTC channel named after the room's IM team, asks a
 * presenter for room state, and renders seats, chat, gifts, dice, red packets and link (co-host)
 * controls from that state. init builds the presenter, the video frame plugin, the message list
 * and the input listeners. onInit checks the room and user, decides whether the user is the
 * anchor, registers listeners and joins the channel. Room info then arrives through refreshData,
 * onRoomInfoChanged and applyRoomInfo, and the `initialized` flag set there unlocks the click
 * handlers. Custom IM messages are routed in onCustomMsg, and confirmations raised by showConfirm
 * return to onResult by request code.
 */
package com.dalretec.rabbitapp.agroom.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.com.agoralib.core.AgoraEventListener;
import base.com.agoralib.core.AgoraHelper;
import base.com.agoralib.core.AgoraUserInfo;
import base.com.agoralib.core.AgoraUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.NIMInitManager;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageModel;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveCloseMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveKickOutMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLikeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLinkMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveRemindMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveWarnMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateSessionDataMsg;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.CountDownHelper;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.PermissionUtil;
import com.pingan.baselibs.utils.ActivityUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.apppublicmodule.ToastHelper;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.ReportReason;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveRoleEnum;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.LiveMemberState;
import com.dalretec.modellib.data.model.live.seat.GiftRequestBuilder;
import com.dalretec.modellib.data.model.live.seat.SeatUser;
import com.dalretec.modellib.data.model.msg.MsgContainer;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.contract.LiveRoomView;
import com.dalretec.rabbitapp.module.live.adapter.LiveMsgAdapter;
import com.dalretec.rabbitapp.module.live.dialog.LiveControllerListDialog;
import com.dalretec.rabbitapp.module.live.dialog.LiveIncomingDialog;
import com.dalretec.rabbitapp.module.live.dialog.LiveRankDialog;
import com.dalretec.rabbitapp.module.live.dialog.LiveShareDialog;
import com.dalretec.rabbitapp.module.live.view.LiveMenuDialog;
import com.dalretec.rabbitapp.module.live.view.LiveTop4SeatView;
import com.dalretec.rabbitapp.module.live.view.LiveTopSeatView;
import com.dalretec.rabbitapp.module.login.RedPacketDialog;
import com.dalretec.rabbitapp.presenter.LiveRoomPresenter;
import com.dalretec.rabbitapp.session.CallLauncher;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.plugin.rawdata.MediaDataObserverPlugin;
import io.agora.rtc.plugin.rawdata.MediaDataVideoObserver;
import io.agora.rtc.plugin.rawdata.MediaPreProcessing;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for RTC events, incoming calls, dialog results, the combo countdown, seat
 * clicks, dice animation, presenter results, the message adapter's room queries, user menu actions
 * and raw video frames. All these callbacks read and write the link and room fields declared
 * below, so a change to one flag affects several handlers.
 */
public class AgLiveView extends BaseAvLiveView implements AgoraEventListener,
        NIMInitManager.InComingCallListener, BaseDialogFragment.OnDialogResultListener,
        CountDownHelper.CountDownListener, AgLiveVideoSeatItemView.SeatItemListener,
        DiceAnimView.DiceAnimCallBack, LiveRoomView, LiveMsgAdapter.RoomInfoProvider,
        LiveTopSeatView.SeatActionListener, LiveMenuDialog.LiveUserMenuListener, MediaDataVideoObserver {

    @BindView(R.id.iv_host)
    ImageView iv_host;
    @BindView(R.id.tv_host)
    TextView tv_host;
    @BindView(R.id.tv_xg_title)
    TextView tv_xg_title;
    @BindView(R.id.tv_online_count)
    TextView tv_online_count;

    @BindView(R.id.et_message)
    EditText messageEditText;
    @BindView(R.id.iv_barrage_switch)
    ImageView barrageSwitch;

    /**
     * Holds the video seats. bindSeats returns the seat held by the local user, or null, and
     * applyRoomInfo uses that result to decide whether the user is linked.
     */
    @BindView(R.id.v_video_seat)
    AgLiveVideoSeatView videoSeatView;
    /**
     * Holds the audio seats. It receives seat updates, dice results and per-uid volume levels.
     */
    @BindView(R.id.v_audio_seat)
    LiveTop4SeatView audioSeatView;

    @BindView(R.id.msg_list)
    RecyclerView msg_list;
    @BindView(R.id.ll_input)
    LinearLayout llInputView;
    @BindView(R.id.ll_bottom_option)
    LinearLayout llOption;


    @BindView(R.id.iv_dice)
    ImageView iv_dice;
    @BindView(R.id.iv_redpacket)
    ImageView iv_redpacket;
    @BindView(R.id.rl_redpacket)
    RelativeLayout rlRedPackets;
    @BindView(R.id.tv_redpacket_num)
    TextView redPacketNum;

    @BindView(R.id.iv_bg_redpacket)
    ImageView ivBgRedPacket;
    /**
     * Label shown when a message arrives while the list is scrolled up. It is hidden again by the
     * scroll listener once the list reaches the bottom, or by tapping it.
     */
    @BindView(R.id.tv_more_msg)
    TextView tv_more_msg;

    @BindView(R.id.v_global_anim)
    GlobalAnimView globalAnimView;

    @BindView(R.id.btn_send)
    View sendMessageButtonInInputBar;
    @BindView(R.id.iv_audio_link)
    ImageView ivAudioLink;
    @BindView(R.id.iv_live_prize)
    ImageView iv_live_prize;
    @BindView(R.id.iv_mic_toggle)
    ImageView iv_mic_toggle;
    @BindView(R.id.iv_camera_toggle)
    ImageView iv_camera_toggle;
    /**
     * Singleton plugin obtained in init, which registers this view as a video observer. onDestroy
     * removes the observer and the plugin's buffers.
     */
    private MediaDataObserverPlugin mediaDataPlugin;
    /**
     * voiceId of the seat involved in the current link action. Seat clicks and applyRoomInfo set
     * it, and updateLinkMedia and requestLinkSpeak read it.
     */
    private String linkId = null;
    //	liveRole：当前角色
    private int liveRole;
    private LiveRoomPresenter liveRoomPresenter;

    /**
     * Last room info from the presenter, stored before applyRoomInfo runs. Click handlers that
     * read it (share, gift) run only after `initialized` is set, which happens after this field is
     * filled.
     */
    private LiveRoomResult.LiveRoomInfo liveRoomInfo;
    private LiveMsgAdapter msgAdapter;
    /**
     * True while the input panel is open for a warning to targetUser (menu action 7). The send
     * button then routes text to sendWarnMessage, and hideInputMethod clears the flag.
     */
    private boolean isWarningMode = false;
    /**
     * Toggled by the barrage switch. It changes the hint and is passed to sendLiveText with each
     * chat message.
     */
    private boolean isBarrageMode = false;
    private boolean inputPanelShown = false;
    /**
     * Mirrors the audio-seat link state from onLinkStateChanged: true for states 1 and 3.
     */
    private boolean isLinking = false;
    /**
     * True when the last room info placed the local user in a video seat. applyRoomInfo changes
     * engine role and mute only when this value flips.
     */
    private boolean isAudienceLinked = false;
    /**
     * Queue of unopened red packets. Entries are appended by addRedPacket, the head is opened by
     * openRedPacket, and entries are removed by id in onRedPacketGrabbed.
     */
    private List<UserUpdateResp.Redpacket> redPackets;
    private UserInfo2 mUserInfo, targetUser;
    /**
     * Set when the incoming-call dialog reports code 1. onDestroy then asks the presenter to fetch
     * config.
     */
    private boolean callAccepted = false;
    private int linkType = 0;//0：视频连麦，1：语音连麦
    /**
     * Seat position chosen in onItemClick. Position 1 mutes local video before the request, and
     * onLinkStart turns linkMode 1 into linkFlag 2.
     */
    private int linkMode = 1;
    /**
     * False until the first applyRoomInfo completes. onClick and the seat handlers return early
     * while it is false.
     */
    private boolean initialized = false;

    private List<String> icons;

    /**
     * Feeds the combo-gift countdown. When the gift dialog closes, onGiftDismiss remembers the
     * combo and subscribes this view to CountDownHelper. When the countdown finishes or stops,
     * sendComboEnd sends the combo-end message.
     */
    private GiftShopListener giftListener = new GiftShopListener() {
        @Override
        public void onSendGiftMsg(GiftChatMsg giftChatMsg) {

        }

        @Override
        public void onGiftDismiss(GiftChatMsg comboGift) {
            CountDownHelper.getInstance().addListener(AgLiveView.this);
            lastComboGift = comboGift;
        }

        @Override
        public int getSpend() {
            return 0;
        }
    };
    /**
     * Makes the welcome tip and the "entered" chat line happen once per view, although
     * applyRoomInfo runs on every refresh.
     */
    private boolean hasEnteredRoom;

    /**
     * micEnabled and cameraEnabled drive the toggle icons and the mute calls. Their state is
     * reported to the presenter as 2 when true and 1 when false.
     */
    private boolean micEnabled;
    private boolean cameraEnabled;
    /**
     * Last state passed to onLinkStateChanged, starting at 0. The local audio mute is recomputed
     * only when a new state differs from it.
     */
    private int audioRole = 0;
    /**
     * Passed to join in onInit while it still holds its default 0. It is replaced by the uid
     * reported in onJoinChannelSuccess and then shared with both seat views.
     */
    private int agoraUid;

    public AgLiveView(@NonNull Context context) {
        super(context);
    }

    public AgLiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AgLiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds non-view collaborators before any callback can fire: the presenter first, then the
     * frame plugin, the message list and the input listeners.
     */
    @Override
    protected void init() {
        super.init();

        liveRoomPresenter = new LiveRoomPresenter(this);

        mediaDataPlugin = MediaDataObserverPlugin.the();

        // Gives the plugin to the pre-processing hook as its callback and shares the plugin's
        // capture buffer. onDestroy undoes this with removeAllBuffer and releasePoint.
        MediaPreProcessing.setCallback(mediaDataPlugin);
        MediaPreProcessing.setVideoCaptureByteBuffer(mediaDataPlugin.byteBufferCapture);

        mediaDataPlugin.addVideoObserver(this);

        // Read once here. onInit refuses to join the room if it is null or has an empty id.
        mUserInfo = UserRepository.getUserInfo();
        icons = new ArrayList<>();

        msg_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        msgAdapter = new LiveMsgAdapter();
        msgAdapter.setRoomListeners(this, this);

        msg_list.setAdapter(msgAdapter);
        // Hides the "more messages" label as soon as the list can no longer scroll down, that is,
        // when the user reaches the newest message.
        msg_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) {
                    tv_more_msg.setVisibility(GONE);
                }
            }
        });

        bindInputListeners();
    }

    /**
     * Both early returns leave the view without RTC or call listeners and without joining the
     * channel. `initialized` therefore stays false and every click is ignored.
     */
    @Override
    public void onInit(HomeConfig config, LiveInitResult.LiveInitInfo initInfo, LiveCommonInfo liveInfo) {
        super.onInit(config, initInfo, liveInfo);

        if (liveInfo == null) {
            ToastUtil.showToast("获取房间信息异常,请重试");
            return;
        }
        if (mUserInfo == null || TextUtils.isEmpty(mUserInfo.getUserId())) {
            ToastUtil.showToast("当前用户信息异常，请重新登录");
            return;
        }

        ImageLoader.loadCircle(liveInfo.avatar, iv_host);
        tv_host.setText("房主");

        // The user is the anchor when the room owner's id equals the current user's id.
        isAnchor = liveInfo.userid.equals(mUserInfo.getUserId());

        videoSeatView.setItemListener(this);
        videoSeatView.setDiceCallBack(this);
        audioSeatView.setPersonalCallback(this);
        checkLinkPermission();

        NIMInitManager.getInstance().setComingCallListener(this);

        // The listener is registered before joining, so onJoinChannelSuccess reaches this view.
        // The channel name is the team id, which keeps the RTC channel and the IM team paired.
        AgoraHelper.getInstance().getEventHandler().addListener(this);
        AgoraHelper.getInstance().setMode(2);
        AgoraHelper.getInstance().getChannel().join(liveInfo.teamId, agoraUid);
    }

    /**
     * Applies one room info snapshot. It runs on every non-disconnected update, so everything
     * except the first-entry block must be repeatable.
     */
    private void applyRoomInfo(LiveRoomResult.LiveRoomInfo roomInfo) {
        this.icons = roomInfo.icons;

        if (!this.hasEnteredRoom) {
            this.hasEnteredRoom = true;
            if (!TextUtils.isEmpty(commonInfo.welcomeTip)) {
                TipsTextMsg tipsTextMsg = new TipsTextMsg();
                tipsTextMsg.msg = commonInfo.welcomeTip;
                addMessage(tipsTextMsg);
            }

            // The entry line goes through the same presenter path as typed chat, so it is echoed
            // in onSendResult like any other message.
            sendTextMessage("进入了房间");
        }

        // Caches the badge icons as JSON under a per-team key. For example, team "t1" uses the key
        // "t1_icons".
        String iconKey = String.format("%s_icons", commonInfo.teamId);
        PropertiesUtil.getInstance().setString(iconKey, GsonUtils.toJson(icons));

        this.redPackets = roomInfo.redPackets;
        this.iv_redpacket.setVisibility(roomInfo.redPacketEnabled == 1 ? VISIBLE : GONE);
        refreshRedPacketEntry();

        this.ivAudioLink.setVisibility(roomInfo.audioLinkEnabled == 1 ? VISIBLE : GONE);
        // The dice button appears only when the room enables dice and the local user is linked,
        // either by audio seat state or by video seat.
        this.iv_dice.setVisibility(roomInfo.diceEnabled == 1 && (isLinking || isAudienceLinked) ? VISIBLE : GONE);

        // liveRole keeps the server role for getRole. commonInfo.role is forced to the Anchor code
        // for the owner, whatever the server sends.
        this.liveRole = roomInfo.role;
        if (!isAnchor) {
            commonInfo.role = roomInfo.role;
        } else {
            commonInfo.role = LiveRoleEnum.Anchor.code;
        }

        if (roomInfo.contributionUser != null) {
            tv_xg_title.setText(String.format("房间贡献榜：%s", roomInfo.contributionUser.getName()));
        }

        tv_online_count.setText(String.format("观众：%s", roomInfo.onlineCount));

        audioSeatView.updateSeats(roomInfo.audioSeats, isAnchor);

        // Compares the seat result with the previous flag, so engine role, mute and volume changes
        // happen only when the user gains or loses a video seat, not on every refresh.
        SeatUser linkUser = videoSeatView.bindSeats(roomInfo.videoSeats);
        boolean linked = linkUser != null;
        if (isAudienceLinked != linked) {
            if (linked) {
                linkType = 0;
                linkId = linkUser.voiceId;

                // Seat status 2 maps to enabled and any other value to disabled. This matches the
                // 2/1 codes the toggles send through updateLinkMedia.
                micEnabled = linkUser.micStatus == 2;
                cameraEnabled = linkUser.cameraStatus == 2;

                iv_mic_toggle.setImageResource(micEnabled ? R.drawable.ic_live_audio_link_n:R.drawable.ic_live_audio_link_p);
                iv_camera_toggle.setImageResource(cameraEnabled ? R.drawable.ic_live_link_n : R.drawable.ic_live_camera_off);

                AgoraHelper.getInstance().getEngine().muteLocalAudioStream(micEnabled);
                AgoraHelper.getInstance().getEngine().muteLocalVideoStream(cameraEnabled);

                Log.e("setClientRole","refreshData"+ String.valueOf(1));
                // Client role 1 is used while holding a seat and role 2 after leaving.
                // onLinkStateChanged and onSeatLeft use the same values. The recording volume is
                // raised to 200 while linked.
                AgoraHelper.getInstance().getEngine().setClientRole(1);
                AgoraHelper.getInstance().getEngine().adjustRecordingSignalVolume(200);
            } else {
                Log.e("setClientRole","refreshData"+ String.valueOf(2));
                AgoraHelper.getInstance().getEngine().setClientRole(2);
            }

            // The flag is updated after the engine calls, and setLinkState then shows or hides the
            // toggles for the new state.
            isAudienceLinked = linked;
            setLinkState(isAudienceLinked);
        }

        // Set last, so a click cannot run against half-applied room state.
        initialized = true;
    }

    /**
     * For example, three held packets show the entry with "3". A null or empty list hides it and
     * shows "0".
     */
    private void refreshRedPacketEntry() {
        boolean visible = redPackets != null && redPackets.size() > 0;
        rlRedPackets.setVisibility(visible ? VISIBLE : GONE);

        redPacketNum.setText(String.valueOf(redPackets != null ? redPackets.size() : 0));
    }

    /**
     * Checks the scroll position before adding. If the user had scrolled up (the list can still
     * scroll down), the position is kept and the label appears; otherwise the list jumps to the
     * new last item. A null message is ignored.
     */
    public void addMessage(BaseCustomMsg msg) {
        if (msg == null) {
            return;
        }
        boolean scroll = msg_list.canScrollVertically(1);
        msgAdapter.addData(msg);
        if (scroll) {
            tv_more_msg.setVisibility(VISIBLE);
        } else {
            msg_list.scrollToPosition(msgAdapter.getItemCount() - 1);
        }
    }

    private void refreshBarrageHint() {
        this.messageEditText.setHint(isBarrageMode ? "直播间弹幕 " + 2 + "金币/条" : "和大家说点什么吧");
        this.barrageSwitch.setImageResource(isBarrageMode ? R.drawable.ic_live_barrage_p : R.drawable.ic_live_barrage_n);
    }

    /**
     * Also clears warning mode, so the next panel opens for normal chat. Hiding the keyboard
     * triggers onKeyboardHidden, which swaps the input bar back to the option bar.
     */
    private void hideInputMethod() {
        isWarningMode = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindInputListeners() {
        messageEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus changes clear the hint; showInputPanel sets a new one after requesting
                // focus.
                messageEditText.setHint("");

                checkSendButtonEnable(messageEditText);
            }
        });
        messageEditText.addTextChangedListener(new TextWatcher() {

            // start and count hold the range reported by onTextChanged, so emoticon replacement
            // scans only the inserted text.
            private int start = 0;
            private int count = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int s, int i, int i1) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int s, int i, int c) {
                start = s;
                count = c;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkSendButtonEnable(messageEditText);
                MoonUtil.replaceEmoticons(getContext(), editable, start, count);

                int editStart = messageEditText.getSelectionEnd();
                // The watcher is detached while trimming so the deletes do not re-enter
                // afterTextChanged, then it is reattached.
                messageEditText.removeTextChangedListener(this);

                // Deletes the character before the cursor, one at a time, until counterChars
                // reports at most 5000 or the cursor reaches 0. For example, with a count of 5003,
                // the cursor at the end and each character counting one, three characters are
                // removed.
                while (StringUtil.counterChars(editable.toString()) > 5000 && editStart > 0) {
                    editable.delete(editStart - 1, editStart);
                    editStart--;
                }
                messageEditText.setSelection(editStart);
                messageEditText.addTextChangedListener(this);
            }
        });

        listenKeyboardHeight();
    }

    /**
     * While the keyboard is up, the input bar's bottom margin equals the keyboard height so the
     * bar sits above it. When the keyboard hides, the input bar is hidden and the option bar is
     * shown. onDestroy unregisters this listener.
     */
    private void listenKeyboardHeight() {
        ActivityUtil.registerKeyboard((Activity) getContext(), new ActivityUtil.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                inputPanelShown = true;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llInputView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, height);

                llInputView.setLayoutParams(layoutParams);
            }

            @Override
            public void onKeyboardHidden(int height) {
                inputPanelShown = false;
                llInputView.setVisibility(GONE);
                llOption.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * The send button is shown only when the text is non-blank after removing blanks and the field
     * has focus.
     */
    private void checkSendButtonEnable(EditText editText) {
        sendMessageButtonInInputBar
                .setVisibility(TextUtils.isEmpty(StringUtil.removeBlanks(editText.getText().toString())) || !editText.hasFocus() ?
                        View.GONE : View.VISIBLE);
    }

    /**
     * Switches to warning mode, then opens the panel after 100 ms through the view's handler. This
     * path is used by menu action 7.
     */
    private void showInputDelayed() {
        isWarningMode = true;
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputPanel();
            }
        }, 100);
    }

    /**
     * The barrage switch is hidden for warnings. The hint is chosen with warning mode first, then
     * barrage mode, then plain chat.
     */
    private void showInputPanel() {
        messageEditText.requestFocus();
        llInputView.setVisibility(VISIBLE);
        llOption.setVisibility(GONE);

        barrageSwitch.setVisibility(isWarningMode ? GONE : VISIBLE);

        messageEditText.setHint(isWarningMode ? "请输入警告消息内容" : isBarrageMode ? "直播间弹幕 " + 2 + "金币/条" : "和大家说点什么吧");
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(messageEditText, 0);
    }

    /**
     * Ignores rapid repeat taps and any tap before the first room info is applied.
     */
    @OnClick({2131296815, 2131296801, 2131296814, 2131296820, 2131296881, 2131297304, 2131296888, 2131296854,
            2131296805, 2131296803, 2131297686, 2131297832, 2131296465, 2131297799, 2131297706, 2131296808, 2131296864})
    public void onClick(View v) {
        if (DoubleUtils.isFastDoubleClick()) return;
        if (!initialized) return;

        switch (v.getId()) {
            case R.id.iv_share:
                LiveShareDialog.show((Activity) getContext(), liveRoomInfo.shareInfo);
                break;

            case R.id.iv_dice:
                // The dice button stays disabled until onDiceMessage or onDiceAnimResult re-enables
                // it. This keeps a second roll from starting while one is animating.
                iv_dice.setClickable(false);
                iv_dice.setAlpha(0.5f);

                LiveDiceMsg diceMsg = createDiceMsg();
                showDice(diceMsg);

                NimCustomMsgManager.sendCustomNotification(commonInfo.teamId, diceMsg.toJson(true), SessionTypeEnum.Team);
                break;
            case R.id.v_empty_click:
                if (inputPanelShown) {
                    hideInputMethod();
                }
                break;

            case R.id.iv_barrage_switch:
                isBarrageMode = !isBarrageMode;
                refreshBarrageHint();
                break;

            // If the user is already in an audio link, asks to disconnect (code 2). Otherwise it
            // marks the link as audio and asks to start one (code 1). onResult handles both
            // answers.
            case R.id.iv_audio_link: {
                if (isLinking && linkType == 1) {
                    showConfirm("确认要断开连麦吗？", 2);
                } else {
                    linkType = 1;
                    showConfirm(getContext().getString(R.string.str_ag_live_video_link_hit), 1);
                }
                break;
            }

            // The last updateLinkMedia argument identifies the device: 1 for camera, 2 for mic.
            // The same values come back as streamFlag in onDeviceToggled.
            case R.id.iv_camera_toggle: {
                checkLinkPermission();
                cameraEnabled = !cameraEnabled;
                iv_camera_toggle.setImageResource(cameraEnabled ? R.drawable.ic_live_link_n : R.drawable.ic_live_camera_off);

                AgoraHelper.getInstance().getEngine().muteLocalVideoStream(cameraEnabled);

                liveRoomPresenter.updateLinkMedia(linkId, commonInfo.liveId, 0, cameraEnabled ? 2 : 1, 1);
                break;
            }

            // Mirrors the camera branch with mic status in the third argument and device 2.
            case R.id.iv_mic_toggle: {
                checkLinkPermission();
                micEnabled = !micEnabled;
                iv_mic_toggle.setImageResource(micEnabled ? R.drawable.ic_live_audio_link_n:R.drawable.ic_live_audio_link_p);
                AgoraHelper.getInstance().getEngine().muteLocalAudioStream(micEnabled);
                liveRoomPresenter.updateLinkMedia(linkId, commonInfo.liveId, micEnabled ? 2 : 1, 0, 2);
                break;
            }

            case R.id.btn_send: {
                onTextMessageSendButtonPressed(messageEditText.getText().toString());
                break;
            }

            case R.id.iv_edit_hint: {
                showInputPanel();
                break;
            }

            case R.id.iv_gift: {
                showGiftDialog();
                break;
            }

            // Rank dialog type 2 opens from the audience count and type 4 from the contribution
            // title. Both report back to onDialogResult through this view.
            case R.id.tv_online_count: {
                LiveRankDialog.show((FragmentActivity) getContext(), 2, commonInfo, this);
                break;
            }

            case R.id.tv_xg_title: {
                LiveRankDialog.show((FragmentActivity) getContext(), 4, commonInfo, this);
                break;
            }

            case R.id.rl_host: {
                showPersonalInfo(commonInfo.userid, 0);
                break;
            }

            case R.id.iv_redpacket:
                showSendRedPacket();
                break;

            case R.id.iv_bg_redpacket:
                openRedPacket();
                break;

            // Jumps to the newest message only when the adapter has data.
            case R.id.tv_more_msg: {
                tv_more_msg.setVisibility(GONE);
                if (!msgAdapter.getData().isEmpty()) {
                    msg_list.scrollToPosition(msgAdapter.getItemCount() - 1);
                }
                break;
            }
        }

    }

    /**
     * When the send dialog returns a RedPacketInfo under "data", its packet joins the local queue
     * and the entry count goes up by one.
     */
    private void showSendRedPacket() {
        SendRedPacketDialog.start((FragmentActivity) getContext(), commonInfo.teamId,
                commonInfo.redPacketSessionId, commonInfo.redPacketSessionName,
                commonInfo.redPacketSessionType, new BaseDialogFragment.OnDialogResultListener() {
                    @Override
                    public void onDialogResult(int requestCode, Intent data) {
                        if (data != null) {
                            RedPacketInfo info = (RedPacketInfo) data.getSerializableExtra("data");
                            addRedPacket(info.redPacket);
                        }
                    }
                });
    }

    /**
     * targetUser is set by onMenuItemClick before action 7 opens the input panel. The presenter
     * reports back through onWarnResult.
     */
    private void sendWarnMessage(String msg) {
        liveRoomPresenter.verifyAccess(commonInfo.liveId, commonInfo.roomId, targetUser.getUserId(), msg);
    }

    /**
     * Creates the queue on first use, because room info may have supplied none.
     */
    public void addRedPacket(UserUpdateResp.Redpacket packet) {
        if (redPackets == null) {
            redPackets = new ArrayList<>();
        }
        redPackets.add(packet);

        refreshRedPacketEntry();
    }

    /**
     * Opens the packet at the head of the queue. The presenter answers through onRedPacketGrabbed
     * or onRedPacketFailed.
     */
    private void openRedPacket() {
        if (redPackets == null) return;

        // Packets are consumed from the head of the list. onRedPacketGrabbed removes the grabbed
        // one by id.
        UserUpdateResp.Redpacket redpacket = redPackets.get(0);

        if (redpacket == null) {
            ToastUtil.showToast("打开红包异常");
            return;
        }

        liveRoomPresenter.openRedPacket(redpacket);
    }

    /**
     * Combo gift left pending after the gift dialog closed. It is passed back into the next gift
     * dialog and cleared by sendComboEnd.
     */
    private GiftChatMsg lastComboGift;

    /**
     * Unsubscribes from the countdown so the pending combo is not ended while the dialog is open.
     * Gift targets are built from the current video seats.
     */
    private void showGiftDialog() {
        CountDownHelper.getInstance().removeListener(this);

        new GiftDialog()
                .setTargetUsers(GiftRequestBuilder.forSeat(commonInfo, liveRoomInfo.videoSeats))
                .setShopListener(giftListener)
                .setStreamId(commonInfo.liveId)
                .setForward(commonInfo.teamId)
                .setIcons(icons)
                .setLastComboGift(lastComboGift)
                .showIn((FragmentActivity) getActivity());
    }

    /**
     * Requests the room again with request type 0. The answer arrives in onRoomInfoChanged. Most
     * RTC events and several IM messages call this method.
     */
    @Override
    protected void refreshData() {
        liveRoomPresenter.enterLiveRoom(commonInfo.roomId, commonInfo.liveId, 0);
    }

    /**
     * For an audio link (linkType 1), only the audio icon changes and the mic toggle stays hidden.
     * For a video link, the mic and camera toggles are visible exactly while linked.
     */
    public void setLinkState(boolean isLinked) {
        if (linkType == 1) {
            ivAudioLink.setImageResource(isLinked ? R.drawable.ic_live_audio_link_p : R.drawable.ic_live_audio_link_n);
            iv_mic_toggle.setVisibility(GONE);
        } else {
            iv_mic_toggle.setVisibility(isLinked ? VISIBLE : GONE);
            iv_camera_toggle.setVisibility(isLinked ? VISIBLE : GONE);
        }
    }

    private void sendLikeMsg() {
        LiveLikeMsg msg = new LiveLikeMsg();
        NimCustomMsgManager.sendCustomNotification("123456", msg.toJson(true), SessionTypeEnum.Team);
    }

    /**
     * Rejects empty text, then sends it as a warning or as chat depending on the mode, and hides
     * the keyboard, which also leaves warning mode.
     */
    public void onTextMessageSendButtonPressed(String txt) {
        if (TextUtils.isEmpty(txt)) {
            ToastUtil.showToast("不要输入空消息！");
            return;
        }

        if (isWarningMode) {
            sendWarnMessage(txt);
        } else {
            sendTextMessage(txt);
        }

        hideInputMethod();
    }

    /**
     * Builds a chat message carrying the sender's profile and badge icons. It is not posted to the
     * team directly; the presenter validates it and onSendResult broadcasts it.
     */
    private void sendTextMessage(String txt) {
        LiveTextMsg tm = new LiveTextMsg();
        tm.to = commonInfo.teamId;
        tm.msg = txt;

        MsgUserInfo msgUserInfo = getMsgUserInfo();
        tm.from = msgUserInfo.userid;
        tm.fromUser = msgUserInfo;

        postLiveText(tm);
    }

    /**
     * Drops the message when there is no team id. The timestamp is in whole seconds, so 12345678
     * ms becomes "12345".
     */
    public void postLiveText(LiveTextMsg tm) {
        if (TextUtils.isEmpty(commonInfo.teamId) || tm == null) {
            return;
        }
        liveRoomPresenter.sendLiveText(commonInfo.teamId, tm, isBarrageMode, String.valueOf(System.currentTimeMillis() / 1000));
    }

    /**
     * Broadcasts to the team, echoes into the local list, and clears the input field.
     */
    private void sendMessage(BaseCustomMsg msg) {
        NimCustomMsgManager.sendCustomNotification(commonInfo.teamId, msg.toJson(true), SessionTypeEnum.Team);
        addMessage(msg);
        restoreText(true);
    }

    private void restoreText(boolean clear) {
        if (clear) {
            messageEditText.setText("");
        }
        checkSendButtonEnable(messageEditText);
    }

    private MsgUserInfo getMsgUserInfo() {
        MsgUserInfo userInfo = MsgUserInfo.of(mUserInfo);
        userInfo.icons = icons;

        return userInfo;
    }

    @Override
    public void onCountDownTicks(long l) {

    }

    /**
     * Both a finished and a stopped countdown end the pending combo.
     */
    @Override
    public void onCountDownFinish() {
        sendComboEnd();
    }

    @Override
    public void onCountDownStop() {
        sendComboEnd();
    }

    /**
     * Clears the combo after sending, so each combo is ended at most once.
     */
    private void sendComboEnd() {
        if (lastComboGift != null) {
            NimCustomMsgManager.sendComboEndMsg(lastComboGift);

            lastComboGift = null;
        }
    }

    /**
     * Math.random is in [0,1), so `*6+1` falls in [1,7) and the cast yields 1 to 6. For example,
     * 0.99 becomes 6.94, which becomes 6.
     */
    @NonNull
    private LiveDiceMsg createDiceMsg() {
        LiveDiceMsg diceMsg = new LiveDiceMsg();
        diceMsg.dicePoint = (int) (Math.random() * 6 + 1);
        diceMsg.to = commonInfo.teamId;

        MsgUserInfo msgUserInfo = getMsgUserInfo();
        diceMsg.from = msgUserInfo.userid;
        diceMsg.fromUser = msgUserInfo;

        return diceMsg;
    }

    /**
     * Animates the roll on both seat views. A local roll is shown here before it is broadcast, and
     * remote rolls arrive through onCustomMsg.
     */
    public void showDice(LiveDiceMsg msg) {
        if (msg != null) {
            videoSeatView.onDiceMsg(msg);
            audioSeatView.updateDice(msg);
        }
    }

    /**
     * Tears down in order: presenter view, frame plugin, pre-processing hook, keyboard and call
     * listeners, then the RTC channel and its event listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (callAccepted) {
            liveRoomPresenter.fetchConfig();
        }

        liveRoomPresenter.detachView();

        if (mediaDataPlugin != null) {
            mediaDataPlugin.removeVideoObserver(this);
            mediaDataPlugin.removeAllBuffer();
        }

        if (globalAnimView != null) {
            globalAnimView.onDestroy();
        }
        MediaPreProcessing.releasePoint();

        ActivityUtil.unregisterKeyboard(getContext());
        NIMInitManager.getInstance().cancelComingCallLister();
        // Leaves using the uid stored in the helper's user info, which onJoinChannelSuccess sets.
        AgoraHelper.getInstance().getChannel().leave(AgoraHelper.getInstance().getUserInfo().localUid);
        AgoraHelper.getInstance().getEventHandler().removeListener(this);
        AgoraHelper.getInstance().getChannel().setStreamState(false, null, 0);
    }

    /**
     * The anchor chooses between leaving (exitRoom) and closing the room (submitSilently, then
     * finish). A linked audience member must confirm (code 3, which runs exitRoom). Anyone else
     * finishes at once.
     */
    @Override
    public void backAndFinish() {
        super.backAndFinish();

        if (isAnchor) {
            new ActionSheetDialog(getContext())
                    .builder()
                    .addItem("退出房间", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            exitRoom();
                        }
                    })
                    .addItem("关闭房间", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            liveRoomPresenter.submitSilently(commonInfo.roomId, commonInfo.liveId);
                            finishRoom();
                        }
                    })
                    .show();
        } else if (isAudienceLinked || isLinking) {
            showConfirm("确定断开连麦，并退出吗?", 3);
        } else {
            finishRoom();
        }
    }

    /**
     * Volume reports every 500 ms with smoothing 3 feed onAudioVolumeIndication. The assigned uid
     * is stored in the helper and both seat views so they can recognize the local seat, and then
     * the link request is confirmed with the presenter.
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        AgoraHelper.getInstance().getEngine().adjustPlaybackSignalVolume(200);
        AgoraHelper.getInstance().getEngine().enableAudioVolumeIndication(500, 3);

        AgoraUserInfo userInfo = AgoraHelper.getInstance().getUserInfo();
        agoraUid = uid;
        userInfo.uid = uid;

        audioSeatView.setUid(agoraUid);
        videoSeatView.setMUid(agoraUid);

        liveRoomPresenter.confirmLinkRequest(agoraUid, commonInfo.liveId);
    }

    /**
     * Reports a status update only while the local user is linked, passing the uid that went
     * offline.
     */
    @Override
    public void onUserOffline(int uid, int reason) {
        if (isAudienceLinked || isLinking) {
            liveRoomPresenter.updateLiveStatus(commonInfo.teamId, commonInfo.userid, String.valueOf(0), commonInfo.liveId, uid, "host_video", linkType);
        }
    }

    /**
     * These RTC events each trigger a full room info request rather than a local update.
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        refreshData();
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
        refreshData();
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        refreshData();
    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats remoteVideoStats) {
        refreshData();
    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats remoteAudioStats) {
        refreshData();
    }

    /**
     * Passes each reported speaker's uid and volume to the audio seats.
     */
    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        for (int i = 0; i < speakers.length; i++) {
            audioSeatView.updateSeatVolumeByUid(speakers[i].uid, speakers[i].volume);
        }
    }

    /**
     * Refreshes room state before marking the IM manager as joined.
     */
    @Override
    public void joinImRoomSuccess() {
        super.joinImRoomSuccess();
        refreshRoomState();

        imManager.setJoined(true);
    }

    @Override
    public void onReconnected() {
        super.onReconnected();

        refreshRoomState();
    }

    /**
     * Stores the info even when the status is "disconnected", then leaves through exitRoom instead
     * of applying it.
     */
    @Override
    public void onRoomInfoChanged(LiveRoomResult.LiveRoomInfo roomInfo, int requestType) {
        if (roomInfo != null) {
            liveRoomInfo = roomInfo;
            if ("disconnected".equals(roomInfo.status)) {
                exitRoom();
            } else {
                applyRoomInfo(roomInfo);
            }
        }
    }

    /**
     * For a video link, shows the toggles and submits settings; linkFlag is 2 when linkMode is 1
     * and 1 otherwise. For example, seat position 1 gives 2 and position 3 gives 1. For an audio
     * link, it notifies the room owner and refreshes.
     */
    @Override
    public void onLinkStart() {
        refreshRoomState();
        setLinkState(true);

        int linkFlag = 1;
        if (linkType != 1) {

            iv_mic_toggle.setVisibility(VISIBLE);
            iv_camera_toggle.setVisibility(VISIBLE);

            linkFlag = (linkType != 1 && linkMode == 1) ? 2 : 1;

            liveRoomPresenter.submitLiveSettings(commonInfo.teamId, commonInfo.userid, mUserInfo.getUserId(), linkId, linkType, linkMode, 1, linkFlag, true);
        } else {
            imManager.sendLinkSpeak(commonInfo.teamId, commonInfo.userid);
            refreshData();
        }
    }

    /**
     * Leaves the IM team and resets the linking state.
     */
    @Override
    public void onLinkRejected() {
        imManager.exitTeam(commonInfo.teamId);
        stopLinking();
    }

    @Override
    public void setLinkSpeakSuccess(String userid) {
        imManager.sendLinkSpeak(commonInfo.teamId, userid);
        refreshData();
    }

    /**
     * Code 701 echoes the message locally and clears the input without broadcasting it. Code 501
     * opens the charge dialog. Any other code shows the server message.
     */
    @Override
    public void onSendError(ApiError error, LiveTextMsg msg) {
        if (error.getCode() == 701) {
            addMessage(msg);
            restoreText(true);
        } else if (error.getCode() == 501) {
            ToastHelper.showFastChargeDialog(getContext(), getContext().getString(R.string.gold_not_enough));
        } else {
            ToastUtil.showToast(error.getMsg());
        }
    }

    /**
     * A send result carrying a message with status 0 is handled as a grabbed red packet. Otherwise
     * the server's returned content replaces the text and is broadcast; empty content drops the
     * message.
     */
    @Override
    public void onSendResult(MsgContainer result, LiveTextMsg msg) {
        if (result.sendMsg != null && result.sendMsg.getStatus() == 0) {
            onRedPacketGrabbed(result.sendMsg);
        } else {
            if (TextUtils.isEmpty(result.content)) {
                return;
            }
            msg.msg = result.content;
            sendMessage(msg);
        }
    }

    /**
     * Follows a freeze with a setting sync for targetUser using false, then confirms with a toast.
     */
    @Override
    public void onFreeze() {
        liveRoomPresenter.syncSetting(commonInfo.roomId, commonInfo.liveId, targetUser.getUserId(), false);
        ToastUtil.showToast(getContext().getString(R.string.str_live_freeze_success));
    }

    @Override
    public void onRedPacketFailed(UserUpdateResp.Redpacket packet, String error) {
        ToastUtil.showToast(error);
    }

    /**
     * Shows the opened packet, removes the first held packet with the same id, refreshes the
     * entry, and posts a thank-you line with the amount.
     */
    @Override
    public void onRedPacketGrabbed(UserUpdateResp.Redpacket packet) {
        new RedPacketDialog().setOpened(true).setRedPacket(packet).show(((FragmentActivity) getActivity()).getSupportFragmentManager(), null);

        // Drops the held packet with the grabbed packet's id.
        if (redPackets != null) {
            for (int i = 0; i < redPackets.size(); i++) {
                if (redPackets.get(i) != null && TextUtils.equals(redPackets.get(i).redpacketId, packet.redpacketId)) {
                    redPackets.remove(i);
                    break;
                }
            }
        }
        refreshRedPacketEntry();

        sendTextMessage(String.format("抢到了%s，谢谢老板", packet.money));
    }

    /**
     * Only the local user's departure resets the toggles and returns the engine to role 2. Any
     * departure refreshes the room.
     */
    @Override
    public void onSeatLeft(int uid) {
        if (uid == agoraUid) {
            setLinkState(false);
            AgoraHelper.getInstance().getEngine().setClientRole(2);
        }
        refreshData();
    }

    /**
     * streamFlag 1 produces camera text and 2 produces mic text, matching the device argument of
     * updateLinkMedia. Any other flag leaves the action empty. The reminder is shown locally and
     * broadcast to the team.
     */
    @Override
    public void onDeviceToggled(int streamFlag) {
        refreshRoomState();
        refreshData();

        String cmd = "";
        if (streamFlag == 1) {
            cmd = String.format("%s了摄像头", cameraEnabled ? "关闭" : "打开");
        } else if (streamFlag == 2) {
            cmd = String.format("%s了麦克风", micEnabled ? "关闭" : "打开");
        }

        ToastUtil.showToast(String.format("您%s", cmd));

        LiveRemindMsg msg = new LiveRemindMsg();
        msg.icons = icons;
        msg.tipMsg = String.format("<font color=\"#f14d5c\">%s: %s</font>", mUserInfo.getNickname(), cmd);
        msg.to = commonInfo.teamId;
        addMessage(msg);

        NimCustomMsgManager.sendCustomNotification(commonInfo.teamId, msg.toJson(true), SessionTypeEnum.Team);
    }

    @Override
    public void onLinkEnded() {
        refreshRoomState();
        refreshData();
    }

    /**
     * Shows the server message if there is one, otherwise a success or failure string, then clears
     * the input.
     */
    @Override
    public void onWarnResult(boolean success, String msg) {
        ToastUtil.showToast(TextUtils.isEmpty(msg) ? getActivity().getString(success ? R.string.str_live_warn_success : R.string.str_live_warn_fail) : msg);
        restoreText(true);
    }

    /**
     * Branch order matters: the type checks run first, and dice and reminders are matched by cmd
     * and then cast. Chat is shown only when addressed to this team. Reminders are shown when
     * addressed to the team or to the current user.
     */
    @Override
    public void onCustomMsg(BaseCustomMsg msg) {
        super.onCustomMsg(msg);

        if (msg == null) {
            return;
        }

        if (msg instanceof GiftPrizeMsg) {
            globalAnimView.showPrizeAnimation((GiftPrizeMsg) msg);
        } else if (msg instanceof GiftBarrageMsg) {
            BarrageModel barrage = ((GiftBarrageMsg) msg).barrage;
            globalAnimView.addBarrage(barrage);
        } else if (msg instanceof BarrageMsg) {
            BarrageModel barrage = ((BarrageMsg) msg).barrage;
            globalAnimView.addBarrage(barrage);
        } else if (msg instanceof LiveTextMsg) {
            LiveTextMsg msg1 = (LiveTextMsg) msg;
            if (null != commonInfo && commonInfo.teamId.equals(msg1.to)) {
                addMessage(msg1);
            }
        } else if (msg instanceof LiveWarnMsg) {
            globalAnimView.showWarning((LiveWarnMsg) msg);
        } else if (msg instanceof LiveLinkMsg) {
            onResult(6, null);
        } else if ("LIVE_DICE".equals(msg.cmd)) {
            showDice((LiveDiceMsg) msg);
        } else if ("REMIND_MSG".equals(msg.cmd)) {
            LiveRemindMsg msg1 = (LiveRemindMsg) msg;
            if (commonInfo.teamId.equals(msg1.to) || mUserInfo.getUserId().equals(msg1.to)) {
                addMessage(msg);
            }
        } else if (msg instanceof LiveKickOutMsg) {
            LiveKickOutMsg ko = (LiveKickOutMsg) msg;
            if (!TextUtils.isEmpty(ko.msg)) {
                ToastUtil.showToast(ko.msg);
            }
        } else if (msg instanceof LiveCloseMsg) {
            LiveCloseMsg cm = (LiveCloseMsg) msg;
            if (!TextUtils.isEmpty(cm.msg)) {
                ToastUtil.showToast(cm.msg);
            }
            finishRoom();
        } else if (msg instanceof UpdateSessionDataMsg) {
            List<String> targetUsers = ((UpdateSessionDataMsg) msg).targetUsers;
            // A session update with no target list, or one that names the current user, triggers a
            // refresh.
            if (targetUsers == null || targetUsers.isEmpty() || targetUsers.contains(mUserInfo.getUserId())) {
                refreshData();
            }
        } else if ("redpacket_normal".equals(msg.cmd)) {
            refreshData();
        }
    }

    /**
     * Gift attachments both play the animation and appear in the chat list.
     */
    @Override
    protected void onImMessage(IMMessage message) {
        super.onImMessage(message);

        MsgAttachment attachment = message.getAttachment();
        if (attachment != null && attachment instanceof GiftChatMsg) {
            globalAnimView.showGiftAnimation((GiftChatMsg) attachment);
            addMessage((GiftChatMsg) attachment);
        }
    }

    /**
     * Handles answers from showConfirm by code: 1 request a link, 2 disconnect, 3 disconnect and
     * exit, 4 start a call, 6 link ended, 7 accept an incoming call, 0 leave the IM team.
     */
    @Override
    protected void onResult(int requestCode, Intent data) {
        super.onResult(requestCode, data);

        switch (requestCode) {
            case 1:
                checkLinkPermission();

                // Permission is requested only when the user is not yet linked. In both branches
                // the action is reported with the current linkMode and linkType.
                if (!isAudienceLinked && !isLinking) {
                    PermissionUtil.requestPermission(((Activity) getContext()), getContext().getString(R.string.live_video_target),
                            new PermissionUtil.PermissionCallback() {
                                @Override
                                public void onRequestSuccess() {
                                    liveRoomPresenter.reportLiveAction("host_video", commonInfo.userid, mUserInfo.getUserId(), linkMode, linkType);
                                }
                            });
                } else {
                    liveRoomPresenter.reportLiveAction("host_video", commonInfo.userid, mUserInfo.getUserId(), linkMode, linkType);
                }
                break;

            case 4:
                if (data != null) {
                    String friendId = data.getStringExtra("userId");
                    if (TextUtils.isEmpty(friendId)) {
                        ToastUtil.showToast("获取对方信息异常");
                        return;
                    }

                    // Starts the video call first, then leaves the room with a status update.
                    CallLauncher.startCallDirect(((Activity) getContext()), friendId, AVChatType.VIDEO);
                    exitRoom();
                }
                break;

            case 2:
                liveRoomPresenter.updateLiveStatus(commonInfo.teamId, commonInfo.userid, mUserInfo.getUserId(), commonInfo.liveId, agoraUid, "host_video", linkType);
                break;

            case 3:
                exitRoom();
                break;

            case 6:
                onLinkEnded();
                break;

            case 7:
                if (data != null) {
                    AVChatData chatData = (AVChatData) data.getSerializableExtra("data");
                    if (chatData == null) {
                        ToastUtil.showToast("接听信息获取异常");
                        return;
                    }

                    AVChatProfile.getInstance().launchActivity(chatData, 0, true);
                    exitRoom();
                }
                break;

            case 0:
                imManager.exitTeam(commonInfo.teamId);
                break;
        }
    }

    /**
     * Reports the status with the local uid and link type before finishing, so the server can
     * release any seat.
     */
    private void exitRoom() {
        liveRoomPresenter.updateLiveStatus(commonInfo.teamId, commonInfo.userid, mUserInfo.getUserId(), commonInfo.liveId, agoraUid, "host_video", linkType);
        finishRoom();
    }

    /**
     * Stores the chosen user as targetUser, because later results such as the warning and the
     * freeze read it.
     */
    @Override
    public void onMenuItemClick(int action, UserInfo2 user) {
        if (user == null || commonInfo == null) {
            return;
        }
        targetUser = user;

        switch (action) {
            case 1:
                liveRoomPresenter.syncSetting(commonInfo.roomId, commonInfo.liveId, targetUser.getUserId(), true);
                break;
            case 2:
                LiveControllerListDialog.show((Activity) getContext());
                break;
            case 3:
                liveRoomPresenter.applyRoomSetting(commonInfo.roomId, commonInfo.liveId);
                break;
            case 4:
                liveRoomPresenter.addController(targetUser.getUserId());
                break;
            case 5:
                liveRoomPresenter.resetRoomSetting(commonInfo.roomId, commonInfo.liveId);
                break;
            case 6:
                liveRoomPresenter.kickOut(targetUser.getUserId(), commonInfo.liveId);
                break;
            case 7:
                showInputDelayed();
                break;
            default:
                break;
        }
    }

    /**
     * An occupied seat either offers to disconnect, when it is the user's own linked seat, or
     * opens the occupant's profile. An empty seat, while not linked, starts a video link request.
     * For example, tapping empty position 1 sets linkMode 1, mutes local video, and later gives
     * linkFlag 2 in onLinkStart.
     */
    @Override
    public void onItemClick(SeatUser user, int position) {
        if (!initialized) return;

        if (user.uid != 0) {
            if (user.uid == agoraUid && isAudienceLinked) {
                linkId = user.voiceId;
                showConfirm("确认要断开连麦吗？", 2);
            } else {
                showPersonalInfo(user.userid, 0);
            }
        } else if (!isAudienceLinked) {
            linkId = user.voiceId;
            linkMode = position;
            if (linkMode == 1) {
                AgoraHelper.getInstance().getEngine().muteLocalVideoStream(true);
            }

            linkType = 0;
            showConfirm(getContext().getString(R.string.str_ag_live_video_link_hit), 1);
        }
    }

    /**
     * Starting a date leaves the room, so it goes through confirm code 4 with the user id under
     * "userId".
     */
    @Override
    public void onBalanceClick(SeatUser user) {
        if (!initialized) return;
        if (user != null && !TextUtils.isEmpty(user.userid)) {
            showConfirm("发起约会将会离开房间吗，确定要继续吗？", 4, "userId", user.userid);
        }
    }

    @Override
    public void onUserClick(SeatUser user) {
        if (!initialized) return;
        if (user != null && !TextUtils.isEmpty(user.userid)) {
            showPersonalInfo(user.userid, 0);
        }
    }

    /**
     * Builds a separate info object for the star user with the audience role, so the rank dialog
     * of type 5 is not shown with the viewer's own role.
     */
    @Override
    public void onStarClick(SeatUser user) {
        if (user == null || TextUtils.isEmpty(user.userid)) {
            return;
        }

        LiveCommonInfo info = new LiveCommonInfo();
        info.userid = user.userid;
        info.liveId = commonInfo.liveId;
        info.role = LiveRoleEnum.Audience.code;

        LiveRankDialog.show((FragmentActivity) getActivity(),
                5, info, this);
    }

    /**
     * Results carrying "userinfo" replace targetUser and choose by code: 101 gift to that user,
     * 102 report, 104 menu. Other results read "friendid": 105 confirms a call, 107 changes speak
     * rights.
     */
    @Override
    public void onDialogResult(int requestCode, Intent data) {
        if (data == null) {
            return;
        }

        String userInfo = data.getStringExtra("userinfo");
        if (!TextUtils.isEmpty(userInfo)) {
            targetUser = GsonUtils.fromJson(userInfo, UserInfo2.class);

            if (requestCode == 101) {
                //取消定时任务
                CountDownHelper.getInstance().removeListener(this);

                new GiftDialog().setTargetUsers(GiftRequestBuilder.forUser(targetUser, false))
                        .setShopListener(giftListener)
                        .setStreamId(commonInfo.liveId)
                        .setForward(commonInfo.teamId)
                        .setIcons(icons)
                        .setLastComboGift(lastComboGift)
                        .showIn(((FragmentActivity) getActivity()));
            } else if (requestCode == 102) {
                if (targetUser == null) return;
                reportUser();
            } else if (requestCode == 104) {
                showLiveMenu();
            }
        } else {
            String memberId = data.getStringExtra("friendid");

            if (requestCode == 105) {
                showConfirm(getContext().getString(R.string.str_live_start_call_tips), 4, "userId", memberId);
            } else if (requestCode == 107) {
                // forbid 1 sends 2 and forbid 2 sends 1; 0 sends nothing. It also needs the linkId
                // set by onSeatClick.
                int forbid = data.getIntExtra("forbid", 0);
                if (forbid > 0 && !TextUtils.isEmpty(linkId)) {
                    liveRoomPresenter.requestLinkSpeak(linkId, commonInfo.liveId, memberId, forbid == 1 ? 2 : 1);
                }
            }
        }
    }

    /**
     * Opens the menu for targetUser with the current role, delayed 100 ms through the handler.
     */
    private void showLiveMenu() {
        if (targetUser == null) return;

        final LiveMenuDialog dialog = new LiveMenuDialog(getContext())
                .setup(commonInfo.role, commonInfo.userid, targetUser);
        dialog.setListener(this);

        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.show();
            }
        }, 100);
    }

    /**
     * blackStatus 1 means the user is already blacklisted, which swaps the label and the action.
     */
    private void reportUser() {
        if (targetUser == null) return;

        final boolean isInBlack = targetUser.getBlackStatus() == 1;

        new ActionSheetDialog(getContext())
                .builder()
                .addItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showReportDialog();
                    }
                })
                .addItem(isInBlack ? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        toBlackList(isInBlack);
                    }
                })
                .show();
    }

    private void showReportDialog() {
        final ArrayAdapter<ReportReason> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, ReportReason.get());

        new AlertDialog.Builder(getContext())
                .setTitle(R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ReportReason reason = adapter.getItem(which);
                        if (reason != null) {
                            liveRoomPresenter.reportUser(targetUser.getUserId(), reason.type);
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Removal happens directly. Adding requires confirm code 5.
     */
    private void toBlackList(boolean isInBlack) {
        if (isInBlack) {
            liveRoomPresenter.removeFromBlacklist(targetUser.getUserId());
        } else {
            showConfirm("确认拉黑吗？", 5);
        }
    }

    /**
     * Manager and Anchor codes pass through; every other role, including Controller, is reported
     * as Audience.
     */
    @Override
    public int getRole() {
        return liveRole == LiveRoleEnum.Manager.code || liveRole == LiveRoleEnum.Anchor.code ? liveRole : LiveRoleEnum.Audience.code;
    }

    @Override
    public LiveCommonInfo getCommonInfo() {
        return commonInfo;
    }

    /**
     * Speak control is offered only to the anchor or a controller. A seat in state 1 gives 1 when
     * speech is banned and 2 otherwise, and any other state gives 0. For example, state 1 with
     * banSpeak 0 gives 2.
     */
    @Override
    public void onSeatClick(LiveMemberState state) {
        linkId = state.voiceId;
        // 0: no speak control, 1 / 2: depends on the seat's ban state
        int audioForbid = 0;
        if (commonInfo.role == LiveRoleEnum.Anchor.code || commonInfo.role == LiveRoleEnum.Controller.code) {
            int voiceId = state.state == 1 ? 1 : 0;
            audioForbid = voiceId > 0 ? state.banSpeak == 1 ? 1 : 2 : 0;
        }

        showPersonalInfo(state.profile.userid, audioForbid);
    }

    /**
     * Scene 2 marks the live room. The dialog returns its choices to onDialogResult.
     */
    private void showPersonalInfo(String userid, int audioForbid) {
        new PersonalInfoDialog()
                .setFriendId(userid)
                .setScene(2)
                .setRoomId(commonInfo.liveId)
                .setMessageId(commonInfo != null ? commonInfo.teamId : "")
                .setLiveRole(getRole())
                .setAudioForbid(audioForbid)
                .setResultListener(this)
                .show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
    }

    /**
     * Only the anchor answers seat requests. Reject records status 2 and refreshes. Accept sends a
     * peer-to-peer agree message of type voice and submits settings with linkType 1 and flag 2.
     */
    @Override
    public void onSeatOptionClick(final LiveMemberState state) {
        if (!isAnchor) {
            return;
        }

        EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null, String.format("是否同意%s进行语音连麦？", state.profile.nickname), "接受", "拒绝", true, new EasyAlertDialogHelper.OnDialogActionListener() {

            @Override
            public void doCancelAction() {
                liveRoomPresenter.submitLiveRecord(commonInfo.userid, linkType, state.profile.userid, 2);
                refreshData();
            }

            @Override
            public void doOkAction() {
                LiveLinkMsg msg = new LiveLinkMsg("Living_AgreeConnectVideo");
                msg.linkType = "voice";
                NimCustomMsgManager.sendCustomNotification(state.profile.userid, msg.toJson(true),
                        SessionTypeEnum.P2P);

                liveRoomPresenter.submitLiveSettings(commonInfo.teamId,
                        commonInfo.userid, state.profile.userid, state.voiceId, 1, linkMode,
                        1, 2, false);
            }
        }).show();
    }

    /**
     * States 1 and 3 count as linking. Engine role and linkType change only when that flips. Audio
     * stays unmuted only in state 1, and the icon shows pressed for any non-zero state.
     */
    @Override
    public void onLinkStateChanged(int state) {
        boolean isLinking = state == 1 || state == 3;
        if (this.isLinking != isLinking) {
            linkType = isLinking ? 1 : 0;
            this.isLinking = isLinking;
            Log.e("setClientRole","onSeatLinkStateChange"+ String.valueOf(isLinking ? 1 : 2));
            AgoraHelper.getInstance().getEngine().setClientRole(isLinking ? 1 : 2);
        }

        if (audioRole != state) {
            AgoraHelper.getInstance().getEngine().muteLocalAudioStream(state != 1);
            audioRole = state;
        }
        ivAudioLink.setImageResource(state != 0 ? R.drawable.ic_live_audio_link_p : R.drawable.ic_live_audio_link_n);
    }

    /**
     * Re-enables the dice button that onClick disabled. Both dice callbacks end the same way.
     */
    @Override
    public void onDiceMessage(LiveDiceMsg msg) {
        iv_dice.setClickable(true);
        iv_dice.setAlpha(1.0f);
        if (msg != null) {
            addMessage(msg);
        }
    }

    @Override
    public void onDiceAnimResult(LiveDiceMsg msg) {
        iv_dice.setClickable(true);
        iv_dice.setAlpha(1.0f);
        if (msg != null) {
            addMessage(msg);
        }
    }

    /**
     * Code 1 marks the call as accepted. Code 2 asks to leave the room first, and the answer
     * reaches onResult as code 7 with the chat data.
     */
    @Override
    public void onIncomingCall(final AVChatData data) {
        LiveIncomingDialog.openIncoming(getActivity(), data, new BaseDialogFragment.OnDialogResultListener() {
            @Override
            public void onDialogResult(int code, Intent data) {
                if (code == 1) {
                    callAccepted = true;
                } else if (code == 2) {
                    AVChatData chatData = (AVChatData) data.getSerializableExtra("chat_data");
                    showConfirm("接听呼叫将离开房间，确定继续吗？", 7, "data", chatData);
                }
            }
        });
    }

    /**
     * Uploads the snapshot only when it succeeded and the room's base user is known.
     */
    @Override
    public void onTakeSnapshot(boolean success, String snapshotFile) {
        if (success && !TextUtils.isEmpty(snapshotFile) && roomRealm != null && roomRealm.getBaseInfo() != null && roomRealm.getBaseInfo().getUser() != null) {
            liveRoomPresenter.uploadSnapshot(roomRealm.getBaseInfo().getUser().getUserId(), snapshotFile, commonInfo.liveId, true);
        }
    }

    /**
     * Captures a frame only while linked by video seat with cameraEnabled false. The file name is
     * the snapshot directory plus the current milliseconds and ".jpeg".
     */
    @Override
    protected void saveSnapshot() {
        super.saveSnapshot();

        if (mediaDataPlugin != null && isAudienceLinked && !cameraEnabled) {
            mediaDataPlugin.saveCaptureVideoSnapshot(AgoraUtils.getSnapshotDir() + System.currentTimeMillis() + ".jpeg");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.view_av_live_room;
    }

    /**
     * Treats the attachment as a member change. The room closes only when the current user is
     * among the targets and the message belongs to this team. The work is posted to the UI thread.
     */
    @Override
    public void onKickOut(IMMessage message) {
        if (null == message) {
            return;
        }
        MsgAttachment msgAttachment = message.getAttachment();
        if (null == msgAttachment) {
            return;
        }

        MemberChangeAttachment memberChangeAttachment = (MemberChangeAttachment) msgAttachment;
        List<String> targets = memberChangeAttachment.getTargets();
        if (targets != null && targets.contains(UserRepository.getUserInfo().getUserId()) && message.getSessionId().equals(commonInfo.teamId)) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    ToastUtil.showToast(getContext().getString(R.string.str_live_kickouted_tip));

                    finishRoom();
                }
            });

        }

    }

    /**
     * Frames are observed but not processed; the observer registration is kept for the snapshot
     * path.
     */
    @Override
    public void onCaptureVideoFrame(byte[] data, int frameType, int width, int height, int bufferLength, int yStride, int uStride, int vStride, int rotation, long renderTimeMs) {

    }

    @Override
    public void onRenderVideoFrame(int uid, byte[] data, int frameType, int width, int height, int bufferLength, int yStride, int uStride, int vStride, int rotation, long renderTimeMs) {

    }
}
