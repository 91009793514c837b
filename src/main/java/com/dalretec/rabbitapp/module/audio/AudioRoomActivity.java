/*
 * Runs a voice chat room with a grid of mic seats, for both the host who opens it and listeners
 * who join it. A host goes from the start form through startLive, createRoom and joinRoom into
 * RTC. A listener pulls the room's stream with a KSYTextureView and can apply for a seat; once
 * accepted, the listener joins RTC and the player is paused. refreshRoomInfo is the hub: it
 * re-reads the room from the server and rewrites seats, counts, red packets and role, and most
 * seat actions and several team commands end by calling it. The shared flags isConnected and
 * isHost, together with channelId and roomInfo, decide whether audio goes through RTC or the
 * pulled stream, and what leaving the room tears down.
 */
package com.dalretec.rabbitapp.module.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.NIMInitManager;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.widget.JoinRoomAnimView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.AVolumeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageModel;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CustomCmdMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveCloseMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveWarnMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RoomChangeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.rabbit.giftanim.utils.GiftAnimUtil;
import com.netease.nim.uikit.rabbit.giftanim.widget.BarrageItem;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.ActivityUtil;
import com.pingan.baselibs.utils.CountDownHelper;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.PermissionUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.pingan.baselibs.widget.MarqueeView;
import com.pingan.dmlib2.widget.DMSurfaceView;
import com.dalretec.apppublicmodule.ToastHelper;
import com.dalretec.apppublicmodule.span.ChatHintDialog;
import com.dalretec.apppublicmodule.span.ChatHintDialogFactory;
import com.dalretec.apppublicmodule.gift.SvgaGiftAnimView;
import com.dalretec.apppublicmodule.widget.HintDialog;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.RedPacketOpenResult;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveDetail;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveRoleEnum;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.LiveShareInfo;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.live.voice.SeatInfo;
import com.dalretec.modellib.data.model.live.voice.VolumeEntry;
import com.dalretec.modellib.data.model.msg.MsgContainer;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ApiErrorHelper;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.ApiManager;
import com.dalretec.modellib.user.FeedbackApi;
import com.dalretec.modellib.user.PayApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.dialog.GiftShopDialog;
import com.dalretec.rabbitapp.module.live.LiveRoomManager;
import com.dalretec.rabbitapp.module.live.activity.TActivity;
import com.dalretec.rabbitapp.module.live.adapter.LiveMsgAdapter;
import com.dalretec.rabbitapp.module.live.dialog.LiveIncomingDialog;
import com.dalretec.rabbitapp.module.live.dialog.LiveRankDialog;
import com.dalretec.rabbitapp.module.live.dialog.LiveShareDialog;
import com.dalretec.rabbitapp.module.login.RedPacketDialog;
import com.dalretec.rabbitapp.session.CallLauncher;
import com.dalretec.rabbitapp.thirdparty.wx.ShareInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.ResponseBody;

/**
 * Besides its own views, the activity receives seat clicks from the seat grid, and prepared, error
 * and info events from the stream player. It also receives incoming-call notices, combo countdown
 * ticks and user-menu actions. AV chat state callbacks such as onReportSpeaker arrive once
 * configureAvChat registers it as an observer.
 */
public class AudioRoomActivity extends TActivity implements BaseQuickAdapter.OnItemChildClickListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener,
        NIMInitManager.InComingCallListener,
        CountDownHelper.CountDownListener, UserActionMenu.UserActionListener {

    /**
     * Boolean intent extra read by initState. When true, the "data" extra must be a LiveInitInfo
     * and the start form is shown. When false or absent, "data" must be a LiveRoomInfo for a room
     * that already exists.
     */
    public static final String EXTRA_IS_CREATOR = "isCreator";
    @BindView(R.id.barrage) DMSurfaceView barrageView;
    @BindView(R.id.rl_gift_parent) View animParent;
    @BindView(R.id.msg_list) RecyclerView msg_list;
    @BindView(R.id.btn_combo) View btn_combo;
    @BindView(R.id.btn_start) Button btnStart;
    @BindView(R.id.et_title) TextView etTitle;
    @BindView(R.id.rv_seat) RecyclerView rv_seat;
    @BindView(R.id.v_anchor_wave) WaveView vAnchorWave;
    @BindView(R.id.iv_live_voice) ImageView ivLiveVoice;
    @BindView(R.id.iv_anchor_head) ImageView ivAnchorHead;
    @BindView(R.id.iv_gender) ImageView iv_gender;
    @BindView(R.id.tv_age) TextView tv_age;
    @BindView(R.id.tv_nick) TextView tv_nick;
    @BindView(R.id.tv_time) TextView timeTv;
    @BindView(R.id.iv_gift_select) ImageView giftIv;
    @BindView(R.id.v_svga) SvgaGiftAnimView svgaGiftAnimView;
    @BindView(R.id.et_message) EditText messageEditText;
    @BindView(R.id.btn_send) View sendMessageButtonInInputBar;
    @BindView(R.id.ll_bottom_option) LinearLayout llOption;
    @BindView(R.id.ll_input) LinearLayout llInputView;
    @BindView(R.id.iv_barrage_switch) ImageView barrageSwitch;
    @BindView(R.id.agreement) TextView tvAgreement;
    @BindView(R.id.tv_point) TextView tv_point;
    @BindView(R.id.tv_audience_count) TextView tv_audience_count;
    @BindView(R.id.iv_level) ImageView iv_level;
    @BindView(R.id.iv_live_audio) ImageView ivLiveAudio;
    @BindView(R.id.iv_bg_room) ImageView ivBgRoom;
    @BindView(R.id.iv_edit_hint) TextView tvInput;
    @BindView(R.id.iv_bg_redpacket) ImageView ivBgRedPacket;
    @BindView(R.id.start_layout) View startView;
    @BindView(R.id.rl_room_info) RelativeLayout rlRoomInfo;
    @BindView(R.id.iv_close) ImageView ivClose;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_location) TextView tvLocation;
    @BindView(R.id.joinAnimView) JoinRoomAnimView joinRoomAnimView;
    /**
     * Holds the four share targets in index order 0 to 3. The index is the same number that
     * selectShareTarget highlights and that shareLive reads back from shareType.
     */
    @BindViews({R.id.iv_share_wx, R.id.iv_share_wxc, R.id.iv_share_qq, R.id.iv_share_qzone}) List<ImageView> shareViews;
    @BindView(R.id.marquee) MarqueeView marquee;
    @BindView(R.id.tv_redpacket_num) TextView redPacketNum;
    @BindView(R.id.rl_redpacket) RelativeLayout rlRedPackets;

    /**
     * Model copy of the seats. After a server refresh it holds the sorted server list, and
     * updateSeats copies element i into adapter row i. updateSpeakingState relies on that index
     * alignment to find the row to redraw.
     */
    private List<SeatInfo> seatList;

    /**
     * Unopened red packets. openRedPacket always grabs element 0, and every refreshRoomInfo
     * replaces the whole list with the server's copy.
     */
    private List<UserUpdateResp.Redpacket> redPackets;

    /**
     * String form of the RTC chat id from the latest successful join. It is passed to
     * addVoiceToChannel, saveVoice and kickoutVoice.
     */
    private String channelId;

    /**
     * Set only after a reconnect's saveVoice succeeds. It names the channel to leave when a
     * re-application is refused, and the old channel for the next Living_Reconnect.
     */
    private String reconnectChannelId;
    private SeatAdapter seatAdapter;
    private LiveMsgAdapter chatAdapter;
    private KSYTextureView player;

    private UserInfo2 mUserInfo;
    private LiveCommonInfo roomInfo;
    /**
     * Raw role code from the latest refresh. getTmpRole narrows it before it goes to dialogs.
     */
    private int liveRole;
    private GiftAnimUtil giftAnimUtil;
    private UserActionMenu presenter;
    private int pendingSeatState;

    private String pendingText;
    /**
     * While true, the input bar sends its text as a warning to warnRoomId instead of posting chat.
     * onWarnUser sets it and hideInputMethod clears it.
     */
    private boolean warnMode = false;
    /**
     * Passed to the server with each chat message and used to pick the input hint. It is toggled
     * by the barrage switch.
     */
    private boolean barrageMode = false;
    /**
     * True while this user is inside RTC, either as a live host or as a seated listener. It picks
     * the branch in setAudioOutput and decides whether leaving must exit RTC and notify the
     * server.
     */
    private boolean isConnected;
    /**
     * Starts from the intent extra. It is also set to true when the room's owner rejoins through
     * the listener path.
     */
    private boolean isHost;
    private boolean keyboardShown = false;
    /**
     * Ensures the "entered the room" chat notice is sent only on the first successful refresh.
     */
    private boolean hasEnteredRoom = false;
    /**
     * Set when an incoming call is answered from the in-room dialog. onDestroy then reports it
     * through FeedbackApi.
     */
    private boolean incomingCallAnswered = false;

    private LoadingDialog2 loadingDialog;
    private List<String> icons;
    /**
     * The last gift sent from the gift shop, kept so the combo button can resend it. Null means
     * there is no active combo and the button stays hidden.
     */
    private GiftChatMsg lastComboGift;
    /**
     * Running multiplier for the current combo. It is seeded from the gift's multi_amount when the
     * button appears and reset to 1 when the combo ends.
     */
    private int combo = 1;
    /**
     * The seat location and seat voice id of this user's last successful joinSeat. reconnectLive
     * reuses them to re-apply for the same seat after a channel change.
     */
    private int micPosition;
    private String targetSeatUserId;
    /**
     * -1 means no share target is chosen. startLiveRoom only shares when the value is 0 to 3.
     */
    private int shareType = -1;
    private LiveShareInfo shareInfo;
    /**
     * Set by closeActivity after exitRoom, so that onDestroy does not also call disableRtc.
     */
    private boolean roomClosed;
    /**
     * Target id taken from onWarnUser and sent with warnUser.
     */
    private String warnRoomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first, because initSeats, which init reaches through initState,
        // writes into the seatAdapter that initView creates.
        initView();
        init();
    }

    public void initView() {
        btnStart.setVisibility(View.VISIBLE);
        seatAdapter = new SeatAdapter();
        // Gift combo banners are drawn inside animParent.
        giftAnimUtil = new GiftAnimUtil(this, animParent);
        ((SimpleItemAnimator)rv_seat.getItemAnimator()).setSupportsChangeAnimations(false);
        // Four columns. With the odd-first seat order from sortSeats, eight seats place locations
        // 1, 3, 5, 7 in the first row and 2, 4, 6, 8 in the second.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rv_seat.setLayoutManager(layoutManager);
        rv_seat.setAdapter(seatAdapter);

        msg_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        chatAdapter = new LiveMsgAdapter();
        // The adapter pulls the role and room info through adapterCallback, so it always sees the
        // current roomInfo instead of a copy taken at setup.
        chatAdapter.setRoomListeners(adapterCallback, dialogResultListener);
        msg_list.setAdapter(chatAdapter);
        seatAdapter.setOnItemChildClickListener(this);
        tvLocation.setVisibility(View.GONE);
        initInputListeners();
    }

    public void init() {
        // initState has to run before anything else here, because it sets isHost, mUserInfo,
        // loadingDialog and presenter, which both branches read.
        initState();
        String targetAvatar;
        if (isHost) {
            // Host path. A missing payload shows a toast and finishes; the return keeps the rest
            // of init from touching views of a finishing activity.
            LiveInitResult.LiveInitInfo liveInfo = (LiveInitResult.LiveInitInfo) getIntent().getSerializableExtra("data");
            if (liveInfo == null) {
                ToastUtil.showToast("进入房间，初始化失败！");
                finish();
                return;
            }

            showCreateRoomUi();
            // The room background is the avatar URL with an image-processing suffix appended that
            // asks for a blurred copy. The listener path builds it the same way from the host's
            // avatar.
            targetAvatar = String.format("%s/blur,r_25,s_25", mUserInfo.getAvatar());
            ImageLoader.loadCircle(mUserInfo.getAvatar(), ivAnchorHead);
            iv_gender.setImageResource(mUserInfo.getGender() == 1 ? R.drawable.bg_pop_male : R.drawable.bg_pop_female);
            tv_age.setText(String.valueOf(mUserInfo.getAge()));
            tv_nick.setText(mUserInfo.getNickname());

            // RTC is configured ahead of time so that enterLiveRoom can join right after the start
            // request succeeds.
            configureAvChat();
        } else {
            LiveRoomResult.LiveRoomInfo room = (LiveRoomResult.LiveRoomInfo) getIntent().getSerializableExtra("data");
            if (room == null) {
                ToastUtil.showToast("进入房间，初始化失败！");
                finish();
                return;
            }
            // Converts the listener payload into the shared LiveCommonInfo shape used by every
            // later call. liveCategory is forced to "voice".
            roomInfo = LiveRoomResult.toCommonInfo(room);
            roomInfo.liveCategory = "voice";
            redPackets = room.redpackets;
            updateRedPacketView();
            targetAvatar = String.format("%s/blur,r_25,s_25", room.avatar);
            // Gender and age arrive asynchronously. On a null result or an error the views keep
            // their layout defaults.
            UserRepository.fetchUserInfo(room.userid).subscribe(new HttpCallback<UserInfo2>() {
                @Override
                public void onSuccess(UserInfo2 userInfo2) {
                    super.onSuccess(userInfo2);
                    if (userInfo2 == null) return;
                    iv_gender.setImageResource(userInfo2.getGender() == 1 ? R.drawable.bg_pop_male : R.drawable.bg_pop_female);
                    tv_age.setText(String.valueOf(userInfo2.getAge()));
                }

                @Override
                public void onError(String reason){

                }
            });
            ImageLoader.loadCircle(room.avatar, ivAnchorHead);
            tv_nick.setText(room.nickname);
            startView.setVisibility(View.GONE);
            rlRoomInfo.setVisibility(View.GONE);
            // The room's owner opening it through the listener path takes it back as anchor, once
            // microphone permission is granted, instead of pulling the stream.
            if (mUserInfo.getUserid().equals(room.userid)) {
                PermissionUtil.requestPermissions(this, getString(R.string.live_audio_target), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        configureAvChat();
                        loadingDialog.show();
                        // joinAsAnchor pushes to roomInfo.pushUrl. On success a Living_Reconnect
                        // command goes to the team, so connected members rejoin and listeners
                        // reload the stream, and then the host flags are set and the room UI is
                        // started.
                        LiveRoomManager.getInstance().joinAsAnchor(roomInfo.teamId, roomInfo.pushUrl, new LiveRoomManager.JoinCallback() {
                            @Override
                            public void onJoinSuccess(AVChatData data) {
                                if (data != null)
                                    channelId = String.valueOf(data.getChatId());
                                //发送重连消息给观众
                                CustomCmdMsg msg = new CustomCmdMsg("Living_Reconnect");
                                NimCustomMsgManager.sendCustomNotification(roomInfo.teamId, msg.toJson(true), SessionTypeEnum.Team);
                                isConnected = true;
                                isHost = true;
                                setupTeam(roomInfo.teamId);
                                startTeamSession();
                                onLiveStarted();
                            }

                            @Override
                            public void onJoinFailed(int code) {
                                // On failure the dialog is closed, but the start form stays hidden
                                // and rlRoomInfo stays hidden, because onLiveStarted never runs.
                                loadingDialog.dismiss();
                                ToastUtil.showToast(String.format("进入直播间失败，error:%s", code));
                            }
                        });
                    }
                }, new String[][]{com.yanzhenjie.permission.Permission.Group.MICROPHONE});
             } else {
                // A plain listener joins the team chat first and then starts pulling the stream.
                // onPrepared calls onLiveStarted once the player is ready.
                setupTeam(roomInfo.teamId);
                startTeamSession();
                playLiveStream(room);
            }
        }
        ImageLoader.loadWithPlaceholder(targetAvatar, ivBgRoom);
        ivLiveAudio.setVisibility(View.VISIBLE);
        // Registered here and unregistered in onDestroy, so that team member changes reach
        // onKickOut while the room is open.
        registerTeamUpdateObserver(true);
        // Cleared in onDestroy through cancelComingCallLister.
        NIMInitManager.getInstance().setComingCallListener(this);
    }

    private void initState(){
        isHost = getIntent().getBooleanExtra(EXTRA_IS_CREATOR, false);
        roomInfo = new LiveCommonInfo();
        loadingDialog = new LoadingDialog2(this);
        mUserInfo = UserRepository.getUserInfo();
        presenter = new UserActionMenu(this);
        presenter.setListener(this);

        // Builds the placeholder seats before any server data arrives, so the grid has rows for
        // updateSeats to fill.
        initSeats();
    }

    private void playLiveStream(LiveRoomResult.LiveRoomInfo room) {
        // The player is not added to any layout here; it only carries the room's audio. Tag 0
        // marks it audible under the convention that setAudioOutput reads.
        player = new KSYTextureView(this);
        player.setTag(0);
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        try {
            player.setDataSource(room.playUrl);
            // Preparation finishes asynchronously in onPrepared. If setDataSource throws, the
            // exception is only printed, so neither audio nor onLiveStarted follows.
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the shared layout into the host's start form: title, hint, button text, agreement text
     * and the mic toggle. The room info bar stays hidden until onLiveStarted.
     */
    private void showCreateRoomUi() {
        tvTitle.setText(R.string.str_audio_room_title);
        etTitle.setHint(R.string.str_audio_start_hint);
        btnStart.setText(R.string.str_creat_audio_room);
        tvAgreement.setText(R.string.str_audio_agreement_hint);
        ivLiveVoice.setVisibility(View.VISIBLE);
        startView.setVisibility(View.VISIBLE);
        rlRoomInfo.setVisibility(View.GONE);
    }

    private void initSeats() {
        seatList = new ArrayList<>();
        for (int i=0; i<8; i++) {
            SeatInfo seatInfo = new SeatInfo();
            // Locations are 1-based, 1 to 8, matching the seat numbers the server uses in
            // setLocationLock and addVoiceToChannel.
            seatInfo.location = i+1;
            seatList.add(seatInfo);
        }
        sortSeats(seatList);
        // The adapter gets a copy of seatList in location order 1 to 8. The server's sorted list
        // replaces it on the first refresh through updateSeats.
        seatAdapter.setNewData(new ArrayList<Object>(seatList));
    }

    /**
     * 奇数座位在前，偶数座位在后
     */
    private List<SeatInfo> sortSeats(List<SeatInfo> seatList) {
        // Returns null on a null or empty list, so callers must only pass a non-empty list.
        // updateSeats checks for that first.
        if ( seatList == null || seatList.isEmpty() ) return null;
        // Splits the seats into two lists and appends the evens after the odds, keeping the input
        // order inside each group. For example, locations 1 to 8 come out as 1, 3, 5, 7, 2, 4, 6,
        // 8, always in a new list.
        List<SeatInfo> left = new ArrayList<>();
        List<SeatInfo> right = new ArrayList<>();
        for (int i=0; i<seatList.size(); i++) {
            SeatInfo seatInfo = seatList.get(i);
            if ( seatInfo.location % 2 == 0 ) {
                right.add(seatInfo);
            } else {
                left.add(seatInfo);
            }
        }
        left.addAll(right);
        return left;
    }

    private void configureAvChat() {
        // Every join path calls this before entering RTC, including reconnects, which call it
        // again after leaving.
        AVChatManager.getInstance().enableRtc();
        AVChatParameters parameters = new AVChatParameters();
        parameters.setBoolean(AVChatParameters.KEY_SESSION_LIVE_MODE, true);
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
        parameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");
        parameters.setString(AVChatParameters.KEY_VIDEO_DECODER_MODE, "media_codec_auto");
        // Turns on speaker volume reports. They arrive in onReportSpeaker and drive the speaking
        // waves.
        parameters.setBoolean(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, true);
        AVChatManager.getInstance().setParameters(parameters);
        // The matching unregistration is in onDestroy.
        AVChatManager.getInstance().observeAVChatState(this, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        // A seat's status selects the action. 0 is free, 1 is occupied, and 3 is treated as locked
        // by the host. Other values do nothing.
        if (adapter==null || adapter.getItem(pos) == null) return;
        // Debounces repeated taps so one click cannot start two applications or two lock requests.
        if ( DoubleUtils.isFastDoubleClick()) return;
        SeatInfo seat = (SeatInfo) adapter.getItem(pos);
        if (seat.status == 0) {
            if (!isHost) {
                // A listener who already has a seat is still in RTC, so moving seats needs only
                // the server call in joinSeat. Otherwise the listener first needs microphone
                // permission, RTC setup and the host's approval through applyJoinSeat.
                if (isConnected) {
                    joinSeat(seat.location, seat.voiceId);
                } else {
                    PermissionUtil.requestPermissions(this, null, new PermissionUtil.PermissionCallback() {
                        @Override
                        public void onRequestSuccess() {
                            configureAvChat();
                            applyJoinSeat(seat.location, seat.voiceId);
                        }
                    }, new String[][]{com.yanzhenjie.permission.Permission.Group.MICROPHONE});
                }
            } else {
                // A host tapping a free seat sends state 1 to setLocationLock. A host tapping a
                // status-3 seat sends state 2.
                changeSeatStatus(seat.location, 1);
            }
        } else if (seat.status == 1) {
            // Tapping your own occupied seat leaves it. The RTC leave comes first, then local
            // audio goes back to the pulled stream, and then the server is told through saveVoice.
            if ( (mUserInfo.getUserid()).equals(seat.userid)) {
                LiveRoomManager.getInstance().leaveSeat(this, "voice", roomInfo.teamId, new LiveRoomManager.LeaveCallback() {
                    @Override
                    public void onLeft() {
                        //关闭本地的语音
                        ivLiveVoice.setVisibility(View.GONE);
                        isConnected = false;
                        // reload restarts the pulled stream from playUrl, which was paused while
                        // the user was seated. setAudioOutput(false) then re-applies the player's
                        // stored mute state, because isConnected is now false.
                        player.reload(roomInfo.playUrl, true);
                        setAudioOutput(false);
                        refreshRoomInfo();
                        ApiCalls.saveVoice(channelId, roomInfo.userid, mUserInfo.getUserid(), "voice")
                                .subscribe(new HttpCallback<BaseResponse>() {
                                    @Override
                                    public void onError(String s) {
                                    }
                                });
                    }
                });
            } else {
                // The seat's voice id is remembered so that a later RESULT_BROKEN_CODE from the
                // profile dialog can pass it to kickoutVoice.
                targetSeatUserId = seat.voiceId;
                new PersonalInfoDialog().setFriendId(seat.userid).setScene(2)
                        .setRoomId(roomInfo.ID).setMessageId(roomInfo != null ? roomInfo.teamId : "")
                        .setLiveRole(getTmpRole())
                        .setShowForce(true).setAudioForbid(0)
                        .setResultListener(dialogResultListener)
                        .show(getSupportFragmentManager(), null);
            }
        } else if (seat.status == 3){
            if (isHost) {
                changeSeatStatus(seat.location, 2);
            } else {
                ToastUtil.showToast("该位置已被主播锁定，请选择其它位置");
            }
        }
    }

    /**
     * 主播专属功能
     */
    private void changeSeatStatus(int seatNo, int seatState) {
        // Host-only server call. On success the seat grid is reloaded through refreshRoomInfo. On
        // failure the server's message is shown as a toast.
        ApiCalls.setLocationLock(roomInfo.ID, seatNo, seatState).subscribe(new HttpCallback<BaseResponse>() {
            @Override
            public void onError(String s) {
                ToastUtil.showToast(s);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                super.onSuccess(baseResponse);
                refreshRoomInfo();
            }
        });
    }

    /**
     * 观众专属功能
     */
    private void applyJoinSeat(final int no, final String seatUserId) {
        // The application runs in three stages: applyMic asks the host, joinAsAudience enters RTC
        // once accepted, and joinSeat registers the seat with the server. The loading dialog stays
        // up across all of them.
        loadingDialog.show();
        LiveRoomManager.getInstance().applyMic("voice", roomInfo.userid, mUserInfo.getUserid(), no, new LiveRoomManager.ApplyCallback() {
            @Override
            public void onAccepted() {
                LiveRoomManager.getInstance().joinAsAudience(roomInfo.teamId, roomInfo.pushUrl, new LiveRoomManager.JoinCallback() {
                    @Override
                    public void onJoinSuccess(AVChatData avChatData) {
                        // The new chat id must be stored before joinSeat, because
                        // addVoiceToChannel sends channelId.
                        if (avChatData != null)
                            channelId = String.valueOf(avChatData.getChatId());
                        joinSeat(no, seatUserId);
                    }

                    @Override
                    public void onJoinFailed(int i) {
                        loadingDialog.dismiss();
                    }
                });
            }

            @Override
            public void onRefused() {
                loadingDialog.dismiss();
                // When the host refuses a re-application made after a reconnect, the channel that
                // reconnectLive switched to is left as well, so the user ends up only listening. A
                // first-time refusal has no reconnect channel and only closes the dialog.
                if ( TextUtils.isEmpty(reconnectChannelId)) return;
                LiveRoomManager.getInstance().leaveRoom("voice", reconnectChannelId, new LiveRoomManager.LeaveCallback() {
                    @Override
                    public void onLeft() {
                        isConnected = false;
                    }
                });
            }

            @Override
            public void onCanceled() { }
        });
    }

    private void joinSeat(final int no, final String seatUserId) {
        loadingDialog.show();
        // Registers this user on seat no with the server, under the RTC channel joined just
        // before.
        ApiCalls.addVoiceToChannel("voice", channelId, no, roomInfo.userid, mUserInfo.getUserid(), seatUserId)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String s) {
                        loadingDialog.dismiss();
                        ToastUtil.showToast(s);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        super.onSuccess(baseResponse);
                        micPosition = no;
                        targetSeatUserId = seatUserId;
                        refreshRoomInfo();
                        loadingDialog.dismiss();
                        // The audio switch below is needed only the first time. A user who is only
                        // changing seats is already connected and keeps RTC audio.
                        if (isConnected) return;
                        ivLiveVoice.setVisibility(View.VISIBLE);
                        AVChatManager.getInstance().setSpeaker(true);
                        player.pause();
                        isConnected = true;
                        // isConnected is set just before this call so that setAudioOutput takes
                        // the RTC branch. Since setSpeaker(true) ran above, voice=false gives open
                        // = speakerEnabled = true, and the audio icon shows as open.
                        setAudioOutput(false);
                    }
                });
    }

    @OnClick({R.id.agreement, R.id.btn_combo, R.id.btn_send, R.id.btn_start, R.id.iv_anchor_head,
            R.id.iv_barrage_switch, R.id.iv_bg_redpacket, R.id.iv_close, R.id.iv_edit_hint, R.id.iv_gift,
            R.id.iv_live_audio, R.id.iv_live_voice, R.id.iv_redpacket, R.id.iv_share, R.id.iv_share_qq,
            R.id.iv_share_qzone, R.id.iv_share_wx, R.id.iv_share_wxc, R.id.tv_audience_count, R.id.tv_point,
            R.id.v_empty_click})
    public void onClick(View view) {
        // Single handler for every view bound through @OnClick. Taps that start network calls or
        // open dialogs are debounced with isFastDoubleClick.
        switch (view.getId()) {
            case R.id.iv_bg_redpacket:
                openRedPacket();
                break;
            case R.id.iv_close://关闭直播间
                if ( DoubleUtils.isFastDoubleClick()) return;
                confirmClose(true);
                break;
            case R.id.iv_edit_hint: showInputBar(); break;
            case R.id.tv_point: {//星光
                if ( DoubleUtils.isFastDoubleClick()) return;
                LiveRankDialog.openRank(this, 1, roomInfo, dialogResultListener);
                break;
            }
            case R.id.iv_anchor_head: {//头像
                if ( DoubleUtils.isFastDoubleClick()) return;
                int role = getTmpRole();
                if (roomInfo != null && !TextUtils.isEmpty(roomInfo.userid)) {
                    new PersonalInfoDialog().setFriendId(roomInfo.userid).setScene(2)
                            .setRoomId(roomInfo.ID).setMessageId(roomInfo.teamId)
                            .setLiveRole(role)
                            .setResultListener(dialogResultListener)
                            .show(getSupportFragmentManager(), null);
                }
                break;
            }
            case R.id.tv_audience_count: //观众排行
                LiveRankDialog.openRank(this, 2, roomInfo, dialogResultListener);
                break;
            case R.id.iv_gift://送礼物
                if ( DoubleUtils.isFastDoubleClick()) return;
                showGiftShop();
                break;
            case R.id.btn_combo:
                sendGift();
                break;
            case R.id.iv_live_audio: //切换关闭或打开语音
                Log.e("setOutVolume",String.valueOf("iv_live_audio"));
                // voice=true flips the current output: the speaker when in RTC, the player volume
                // otherwise.
                setAudioOutput(true);
                break;
            case R.id.iv_live_voice: {//连麦后语音打开关闭
                // Flips the local microphone mute state and makes the icon match the new state.
                boolean muteLocal = !AVChatManager.getInstance().isLocalAudioMuted();
                AVChatManager.getInstance().muteLocalAudio(muteLocal);
                ivLiveVoice.setImageResource(muteLocal ? R.drawable.ic_voice_close : R.drawable.ic_voice_open);
                break;
            }
            case R.id.btn_start://开始直播
                if ( DoubleUtils.isFastDoubleClick()) return;
                createLiveRequest();
                break;
            case R.id.agreement: {
                if (DoubleUtils.isFastDoubleClick()) return;
                IntentLauncher.openBrowser(this, "https://help.app.example/policy.html","用户协议及隐私条款", false);
                break;
            }
            case R.id.iv_share: {
                if ( DoubleUtils.isFastDoubleClick()) return;
                LiveShareDialog.open(this, shareInfo);
                break;
            }
            // The four share icons only record a choice. The share itself happens in startLiveRoom
            // after the server answers, using the shareInfo that comes back from startLive.
            case R.id.iv_share_wx: {
                selectShareTarget(0);
                shareType = 0;
                break;
            }
            case R.id.iv_share_wxc: {
                selectShareTarget(1);
                shareType = 1;
                break;
            }
            case R.id.iv_share_qq: {
                selectShareTarget(2);
                shareType = 2;
                break;
            }
            case R.id.iv_share_qzone: {
                selectShareTarget(3);
                shareType = 3;
                break;
            }
            case R.id.iv_barrage_switch: //切换聊天室或者弹幕
                if ( DoubleUtils.isFastDoubleClick()) return;
                // Only the hint and the switch icon change here. The flag is read when the next
                // message is sent.
                barrageMode = !barrageMode;
                updateBarrageHint();
                break;
            case R.id.v_empty_click:
                if ( keyboardShown) {
                    hideInputMethod();
                }
                break;
            case R.id.btn_send://点击发送
                if (DoubleUtils.isFastDoubleClick()) return;
                onTextMessageSendButtonPressed(messageEditText.getText().toString());
                break;
            case R.id.iv_redpacket: {
                if (DoubleUtils.isFastDoubleClick()) return;
                // The dialog's result carries the new RedPacketInfo. Its packet is added to the
                // local list at once, without waiting for the next refresh.
                SendRedPacketDialog.start(this, roomInfo.teamId, roomInfo.redpackGoldNumPlaceholder, roomInfo.redpackNumPlaceholder, roomInfo.redpackRemarkPlaceholder, new BaseDialogFragment.OnDialogResultListener() {
                    @Override
                    public void onDialogResult(int code, Intent data) {
                        if (data != null) {
                            RedPacketInfo info = (RedPacketInfo) data.getSerializableExtra("data");
                            addRedPacket(info.redpacket);
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * 设置语音
     */
    private void setAudioOutput(boolean voice) {
        boolean open = false;
        if (isConnected) {
            // In RTC, open is voice compared against the speaker state. For example, with the
            // speaker on, voice=true gives open=false and turns the speaker off. voice=false keeps
            // the current state and only updates the icon.
            open = voice != AVChatManager.getInstance().speakerEnabled();
            AVChatManager.getInstance().setSpeaker(open);
            Log.e("setOutVolume",String.valueOf(open));
        } else {
            // The player tag holds the mute state of the pulled stream: 0 means audible and 1
            // means muted, and a missing tag counts as audible. With voice=true the state flips.
            // With voice=false, open is just the current audible state, so the call only
            // re-applies it. Without a player, which is the case on the host path, nothing
            // changes.
            if (player == null) return;
            open = voice != (player.getTag() == null || (int)player.getTag() == 0);
            if (open) {
                player.setVolume(1.0f, 1.0f);
            } else {
                player.setVolume(0.0f,0.0f);
            }
            player.setTag(open ? 0 : 1);
        }
        ivLiveAudio.setImageResource(open ? R.drawable.ic_audio_open : R.drawable.ic_audio_close);
    }

    private void showGiftShop() {
        // A listener opens the gift shop with the host preselected as recipient. The host gets a
        // null recipient, so the dialog has to choose one.
        MsgUserInfo userInfo = null;
        if (!isHost && roomInfo != null) {
            userInfo = new MsgUserInfo();
            userInfo.userid = roomInfo.userid;
            userInfo.avatar = roomInfo.avatar;
            userInfo.nickname = roomInfo.nickname;
        }
        new GiftShopDialog().setForward(roomInfo.teamId).setSelectedUser(userInfo).setLastComboGift(lastComboGift).setScene("live").setStreamsId(roomInfo == null ? "" : roomInfo.ID)
                .setIcons(icons).setGiftShopListener(giftShopListener).show(getSupportFragmentManager(), null);
    }

    private GiftShopListener giftShopListener = new GiftShopListener() {
        @Override
        public void onGiftDismiss(GiftChatMsg giftChatMsg) {
            // After the shop closes with a gift, the combo countdown reports to this activity, and
            // the combo button offers to resend that gift until the countdown ends.
            CountDownHelper.getInstance().addListener(AudioRoomActivity.this);
            lastComboGift = giftChatMsg;
            setComboBtnVisibility(View.VISIBLE);
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg msg) {

        }

        @Override
        public int getSpend() {
            return 0;
        }
    };

    public void addRedPacket(UserUpdateResp.Redpacket info) {
        // Creates the list on demand, because refreshRoomInfo may have stored null.
        if (redPackets == null) redPackets = new ArrayList<>();
        redPackets.add(info);
        updateRedPacketView();
    }

    private void openRedPacket() {
        if (redPackets == null) return;
        // Always grabs the oldest packet. On success the packet's amount is filled in, the opened
        // dialog is shown, the packet is dropped from the front of the list, and a thank-you line
        // goes to the room through sendSystemText.
        final UserUpdateResp.Redpacket redPacket = redPackets.get(0);
        if (redPacket == null) {
            ToastUtil.showToast("打开红包异常");
            return;
        }
        UserRepository.grabRedPacket(redPacket.redpacketId).subscribe(new HttpCallback<RedPacketOpenResult>() {
            @Override
            public void onError(String s) {
                ToastUtil.showToast(s);
            }

            @Override
            public void onSuccess(RedPacketOpenResult result) {
                redPacket.money = result.money;
                new RedPacketDialog().setOpened(true).setRedPacket(redPacket).show(getSupportFragmentManager(), null);
                redPackets.remove(0);
                updateRedPacketView();
                sendSystemText(String.format("抢到了%s，谢谢老板", result.money));
            }
        });
    }

    private void updateRedPacketView() {
        // The flag is true when there are no packets, and in that case the
        // container is hidden.
        boolean noPackets = redPackets == null || redPackets.size() <= 0;
        rlRedPackets.setVisibility(noPackets ? View.GONE : View.VISIBLE);
        // The badge shows 0 when the list is null.
        redPacketNum.setText(String.valueOf(redPackets != null ? redPackets.size() : 0));
    }

    private void setComboBtnVisibility(int visibility) {
        // With no combo gift the button is always hidden, whatever visibility was asked for.
        if (lastComboGift == null) {
            btn_combo.setVisibility(View.GONE);
        } else {
            if ( visibility==View.VISIBLE ) {
                // Showing the button starts the count at the gift's multi_amount, and loads its
                // icon into the button.
                combo = lastComboGift.multi_amount;
                ImageLoader.loadWithPlaceholder(lastComboGift.info.gift.src, giftIv);
            } else {
                //发送combo结束消息
                NimCustomMsgManager.sendComboEndMsg(lastComboGift);
                lastComboGift = null;
                combo = 1;
            }
            btn_combo.setVisibility(visibility);
        }
    }

    private void shareLive(final LiveShareInfo info) {
        if (info == null) return;
        final ShareInfo shareData = new ShareInfo();
        // platform takes the chosen shareType, so the value, from 0 to 3, tells the share launcher
        // which target to use.
        shareData.type = 2;
        shareData.platform = shareType;
        shareData.imageUrl = info.shareImgUrl;
        shareData.content = info.shareBody;
        shareData.targetUrl = info.url;
        shareData.title = info.title;

        switch (shareType) {
            case 0://微信好友
            case 1://微信朋友圈
                // The cache file name is the Base64 of the image URL with NO_WRAP and '/' swapped
                // for '_', or a UUID of the URL where that is too long for a file name, so the same
                // URL maps to the same file and the download is skipped when that file exists.
                String name = Base64.encodeToString(shareData.imageUrl.getBytes(), Base64.NO_WRAP).replace('/', '_');
                if (name.length() > 255) {
                    name = UUID.nameUUIDFromBytes(shareData.imageUrl.getBytes()).toString();
                }
                // Cached under the app's external pictures directory. When the download succeeds,
                // onComplete shares from that file; on error a toast is shown and nothing is
                // shared.
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
                final String path = file.getAbsolutePath();
                if (file.exists()) {
                    shareWithImage(shareData, path);
                } else {
                    ApiManager.downloadFile(shareData.imageUrl, path)
                            .subscribe(new ApiObserver<ResponseBody>() {
                                @Override
                                public void onError(String reason) {
                                    ToastUtil.showToast(R.string.load_share_data_failed);
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    shareWithImage(shareData, path);
                                }
                            });
                }
                break;
            case 2://QQ好友
            case 3://QQ空间
                // The two later targets take the remote image URL directly, with no local
                // download.
                IntentLauncher.openQQActionDefaultApp(this, shareData, 0);
                break;
        }
    }

    private void shareWithImage(ShareInfo shareData, String path) {
        // Replaces the remote URL with the local file path before launching the share.
        shareData.imageUrl = path;
        IntentLauncher.openWXActionDefaultApp(this, shareData, 0);
    }

    private void selectShareTarget(int pos) {
        // Exactly one icon stays selected: the one at pos. Every other icon is deselected.
        for (int i=0; i<shareViews.size(); i++) {
            if (pos == i) {
                shareViews.get(i).setSelected(true);
            } else {
                shareViews.get(i).setSelected(false);
            }
        }
    }

    private void createLiveRequest() {
        // The loading dialog opened here is closed by onLiveStarted on success, or by the failure
        // branches further down the chain.
        loadingDialog.show();
        //开始直播
        ApiCalls.startLive(etTitle.getText().toString(), "voice").subscribe(new HttpCallback<StartLiveResult>() {
            @Override
            public void onSuccess(StartLiveResult startLiveInfo) {
                // A success without info leaves the flow where it is.
                if (startLiveInfo != null && startLiveInfo.info != null) {
                    final StartLiveResult.StartLiveInfo startLiveInfo1 = startLiveInfo.info;
                    startLiveRoom(startLiveInfo1);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
                loadingDialog.dismiss();
            }
        });
    }

    private void startLiveRoom(final StartLiveResult.StartLiveInfo startLiveInfo){
        // A room cannot go live without both the message room id and the push address. The start
        // button is made clickable again so the host can retry.
        if ( TextUtils.isEmpty(startLiveInfo.msgRoomId) || TextUtils.isEmpty(startLiveInfo.pushAddr)) {
            ToastUtil.showToast("开启直播失败");
            loadingDialog.dismiss();
            btnStart.setClickable(true);
            return;
        }
        // The share goes out before the room is created, using the share data from the start
        // response.
        if (shareType >= 0) shareLive(startLiveInfo.shareInfo);
        // roomInfo is rebuilt from the start response and then given the local user's identity,
        // because the server reply is used as the host's own room info.
        roomInfo = StartLiveResult.StartLiveInfo.toCommonInfo(startLiveInfo);
        roomInfo.liveCategory = "voice";
        UserInfo2 user = UserRepository.getUserInfo();
        roomInfo.avatar = user.getAvatar();
        roomInfo.nickname = user.getNickname();
        roomInfo.username = user.getUsername();
        roomInfo.userid = user.getUserid();
        AVChatManager.getInstance().createRoom(roomInfo.teamId, null, new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo avChatChannelInfo) {
                enterLiveRoom(startLiveInfo.pushAddr);
            }

            @Override
            public void onFailed(int i) {
                // Error code 417 is handled like success and continues into enterLiveRoom. 408
                // gets a timeout toast. Any other code shows its number. All failure branches
                // re-enable the start button.
                if ( i==417 ) {
                    enterLiveRoom(startLiveInfo.pushAddr);
                } else if ( i==408 ) {
                    loadingDialog.dismiss();
                    btnStart.setClickable(true);
                    ToastUtil.showToast(String.format("开启超时，请重新登录再试!"));
                } else {
                    loadingDialog.dismiss();
                    btnStart.setClickable(true);
                    ToastUtil.showToast(String.format("开始直播出错，error：%s", i));
                }
            }

            @Override
            public void onException(Throwable throwable) {
                loadingDialog.dismiss();
                btnStart.setClickable(true);
                ToastUtil.showToast(String.format("开始直播异常: %s", throwable.getMessage()));
            }
        });
    }

    private void enterLiveRoom(String channelName) {
        // Guards the asynchronous path from createRoom, which can finish after the user has left
        // the screen.
        if(isDestroyed()) return;
        // The push address must be set as the live URL parameter before joinRoom, so the session
        // publishes to it.
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_SESSION_LIVE_URL, channelName);
        LiveRoomManager.getInstance().joinRoom(roomInfo.teamId, true, new LiveRoomManager.JoinCallback() {
            @Override
            public void onJoinSuccess(AVChatData data) {
                //发送重连消息给观众
                CustomCmdMsg msg = new CustomCmdMsg("Living_Reconnect");
                NimCustomMsgManager.sendCustomNotification(roomInfo.teamId, msg.toJson(true), SessionTypeEnum.Team);
                if (data != null)
                    channelId = String.valueOf(data.getChatId());
                isConnected = true;
                // Forces the speaker on first. setAudioOutput(false) then takes the RTC branch
                // with open = speakerEnabled = true, so the audio icon reads as open.
                AVChatManager.getInstance().setSpeaker(true);
                setAudioOutput(false);
                setupTeam(roomInfo.teamId);
                startTeamSession();
                onLiveStarted();
            }

            @Override
            public void onJoinFailed(int i) {
                loadingDialog.dismiss();
                btnStart.setClickable(true);
                ToastUtil.showToast(String.format("进入直播间失败，error:%s", i));
            }
        });
    }

    protected void onLiveStarted() {
        // Swaps the start form for the room info bar. It is reached from the host's enterLiveRoom,
        // the owner's rejoin and the listener's onPrepared.
        startView.setVisibility(View.GONE);
        rlRoomInfo.setVisibility(View.VISIBLE);

        //监听键盘弹出事件
        initKeyboardListener();

        loadingDialog.dismiss();
        presenter.setRoomInfo(roomInfo);
        refreshRoomInfo();

        // A non-empty room notice is shown once as a tip line in the chat.
        if (!TextUtils.isEmpty(roomInfo.notice)) {
            TipsTextMsg msg = new TipsTextMsg();
            msg.msg = roomInfo.notice;
            addChatMsg(msg);
        }
    }

    private void addChatMsg(BaseCustomMsg msg) {
        if (msg == null) return;
        chatAdapter.addData(msg);
        // Keeps the list pinned to the newest message.
        msg_list.scrollToPosition(chatAdapter.getData().size()-1);
    }

    private void sendEnterRoomMsg() {
        // The flag is set before sending, so a refresh that lands during the send cannot queue a
        // second notice.
        hasEnteredRoom = true;
        sendSystemText("进入了直播间");
    }

    @Override
    protected void refreshRoomInfo() {
        // Re-reads the whole room for this user. The reply replaces icons, share info, counts, the
        // anchor's level badge, liveRole and red packets, and then the seats.
        ApiCalls.enterLiveRoom(roomInfo.roomId, roomInfo.ID, "voice").subscribe(new HttpCallback<LiveRoomResult>() {
            @Override
            public void onSuccess(LiveRoomResult liveRoomResult) {
                super.onSuccess(liveRoomResult);
                // All updates are skipped unless the reply has info and the seat adapter exists,
                // so an empty reply leaves the screen as it was.
                if (liveRoomResult != null && liveRoomResult.info != null && seatAdapter != null && seatAdapter.getData() != null) {
                    icons = liveRoomResult.info.icons;
                    shareInfo = liveRoomResult.info.shareInfo;
                    tv_audience_count.setText(String.format("观众 %s", liveRoomResult.info.userNum));
                    if (liveRoomResult.info.anchorInfo != null) {
                        tv_point.setText(String.format("星光 %s", liveRoomResult.info.anchorInfo.realmGet$value()));
                        if (!TextUtils.isEmpty(liveRoomResult.info.anchorInfo.getIconUrl())) {
                            iv_level.setVisibility(View.VISIBLE);
                            ImageLoader.loadWithPlaceholder(liveRoomResult.info.anchorInfo.getIconUrl(), iv_level);
                        } else {
                            iv_level.setVisibility(View.GONE);
                        }
                    } else {
                        iv_level.setVisibility(View.GONE);
                    }

                    liveRole = liveRoomResult.info.role;
                    redPackets = liveRoomResult.info.redpackets;
                    // updateRedPacketView, called next, sets the container's visibility again from
                    // the packet count.
                    rlRedPackets.setVisibility(liveRoomResult.info.isPackets == 1 ? View.VISIBLE : View.GONE);
                    updateRedPacketView();
                    updateSeats(liveRoomResult);
                    // The entry notice goes out once, on the room's first refresh.
                    if (!hasEnteredRoom) sendEnterRoomMsg();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    private void updateSeats(LiveRoomResult liveRoomResult) {
        List<SeatInfo> newSeats = liveRoomResult.info.fixedLocations;
        // An empty server list keeps the current seats and only drops their users, so the grid
        // keeps its shape and shows every seat empty.
        if ( newSeats==null || newSeats.isEmpty() ) {
            clearSeatUsers();
        } else {
            seatList = sortSeats(newSeats);
        }
        // Copies seat i into adapter row i and stops at the adapter's size. For example, with
        // eight rows and ten server seats, the last two are not shown; with six server seats, rows
        // 6 and 7 keep their earlier contents.
        for (int i=0; i<seatList.size(); i++) {
            if ( seatAdapter.getData().size() <= i) return;
            seatAdapter.setData(i, seatList.get(i));
        }
    }

    public static boolean isSameSeatList(List<SeatInfo> listA, List<SeatInfo> listB) {
        //判断引用是否相同
        if ( listA == listB ) return true;
        //判断是否有一个为null
        if ( listA==null || listB == null ) return false;
        //判断长度是否相同
        if ( listA.size() != listB.size()) return false;
        // i walks listB in step with the loop over listA. A pair matches when both are null, or
        // when both are non-null and equal by SeatInfo.equals. Any other pair returns false.
        int i = 0;
        for (SeatInfo seat : listA) {
            if (seat == null && listB.get(i) == null) {
                i++;
                continue;
            }
            if (seat != null && listB.get(i) != null) {
                //判断指定位置的两个元素是否相同
                if (!seat.equals(listB.get(i))) return false;
                i++;
                continue;
            }
            return false;
        }
        return true;
    }

    private void clearSeatUsers() {
        for (int i=0; i<seatList.size(); i++) {
            // Only userInfo is cleared. location, status and the other seat fields stay as they
            // were.
            seatList.get(i).userInfo = null;
        }
    }

    public void addBarrageModel(BarrageModel model) {
        if (model == null) return;
        BarrageItem item = new BarrageItem(this);
        item.setData(model);
        // The surface view's controller queues and animates the items itself, so adding an item is
        // all this method does.
        barrageView.getController().add(item);
    }

    public void showTeamJoin(TeamJoinMsg teamJoinMsg) {
        if (teamJoinMsg == null) return;
        joinRoomAnimView.joinNewUser(teamJoinMsg, 1);
    }

    public void updateSpeakingState(AVolumeMsg msg, boolean isMaster) {
        List<VolumeEntry> entries = msg.usersReport;
        // Each report is a list of speaker entries. Nothing happens without entries or before the
        // seat adapter exists.
        if ( entries == null || entries.isEmpty() || seatAdapter == null) return;

        for (int i=0; i<entries.size(); i++) {
            VolumeEntry entry = entries.get(i);
            if ( isMaster ) {  //如果是主播
                // For a master report only the first entry is used: it drives the host's wave and
                // returns.
                vAnchorWave.updateWave(entry.volume);
                return;
            }
            for (int j=0; j<seatList.size(); j++) {
                SeatInfo seatInfo = seatList.get(j);
                //说话用户在座位列表中
                if ( entry.uid.equals(seatInfo.userid) && j < seatAdapter.getData().size() && seatAdapter.getData().get(j) != null) {
                    //更新音量
                    seatInfo.speakVolume = entry.volume;
                    // The payload 1 lets the adapter redraw only part of the row, and change
                    // animations are off in initView, so frequent reports do not make rows flash.
                    seatAdapter.getData().set(j, seatInfo);
                    seatAdapter.notifyItemChanged(j, 1);
                }
            }
        }
    }

    @Override
    protected void onIncomingMessages(List<IMMessage> imMessages) {
        super.onIncomingMessages(imMessages);
        if (imMessages == null || imMessages.isEmpty()) return;
        for (IMMessage msg: imMessages) {
            // Only messages for this room's team are handled, and among those only gift
            // attachments.
            if ( !isMyMessage(msg)) continue;
            if (giftAnimUtil != null && msg != null && msg.getAttachment() != null && msg.getAttachment() instanceof GiftChatMsg) {
                GiftChatMsg chatMsg = (GiftChatMsg) msg.getAttachment();
                // A gift with no info, or with neither sender nor receiver, ends processing of the
                // whole batch, not just that message.
                if ( chatMsg == null || chatMsg.info == null ) return;
                MsgUserInfo fromUser = chatMsg.info.msgUserInfo;
                MsgUserInfo toUser = chatMsg.info.toUserInfo;
                if ( fromUser == null && toUser == null) return;
                // Gifts with a special_zip play the full-screen SVGA animation. Other gifts go to
                // the combo banner with the receiver's nickname, or an empty string when there is
                // no receiver. Both kinds are then shown in chat.
                if ( !TextUtils.isEmpty(chatMsg.info.gift.special_zip) ) {
                    svgaGiftAnimView.addGift(chatMsg.info);
                } else {
                    if ( giftAnimUtil!=null )
                        giftAnimUtil.addComboData(fromUser, toUser != null ? toUser.nickname : "", chatMsg);
                }
                addChatMsg(chatMsg);
            }
        }
    }

    public boolean isMyMessage(IMMessage msg) {
        // Matches on the team session type and on roomInfo.teamId. Messages from other teams or
        // from private chats return false.
        return msg.getSessionType() == SessionTypeEnum.Team
                && msg.getSessionId() != null
                && msg.getSessionId().equals(roomInfo.teamId);
    }

    @Override
    protected void handleCustomMsg(BaseCustomMsg baseCustomMsg) {
        if (baseCustomMsg == null) return;
        // Message classes are checked before the cmd strings, so a message of one of those classes
        // is never routed by its cmd.
        if (baseCustomMsg instanceof GiftBarrageMsg) {
            addBarrageModel(((GiftBarrageMsg)baseCustomMsg).barrage);
        } else if (baseCustomMsg instanceof BarrageMsg) {
            addBarrageModel(((BarrageMsg)baseCustomMsg).barrage);
        } else if (baseCustomMsg instanceof TeamJoinMsg) {
            showTeamJoin((TeamJoinMsg) baseCustomMsg);
        } else if (baseCustomMsg instanceof LiveTextMsg) {
            LiveTextMsg msg = (LiveTextMsg) baseCustomMsg;
            // Chat text is shown only if it was addressed to this room's team.
            if (roomInfo != null && roomInfo.teamId.equals(msg.to)) {
                addChatMsg(msg);
            }
        } else if (baseCustomMsg instanceof LiveCloseMsg) {
            LiveCloseMsg msg = (LiveCloseMsg)baseCustomMsg;
            if ( !TextUtils.isEmpty(msg.msg)) ToastUtil.showToast(msg.msg);
            // A close from the server skips the confirmation dialog and tears the room down at
            // once.
            confirmClose( false);
        }  else if ( "JOIN_CONNECTION".equals(baseCustomMsg.cmd)) {
            refreshRoomInfo();
        } else if ("LIVE_INTERACTIVE".equals(baseCustomMsg.cmd)) {
            // The RTC room is left first, and the seats are reloaded once that leave has finished.
            LiveRoomManager.getInstance().leaveRoom("voice", roomInfo.teamId, new LiveRoomManager.LeaveCallback() {
                @Override
                public void onLeft() {
                    refreshRoomInfo();
                }
            });
        } else if ("living_SpeakingUsersReport".equals(baseCustomMsg.cmd)) {
            updateSpeakingState((AVolumeMsg) baseCustomMsg, false);
        } else if ("living_SpeakingMasterReport".equals(baseCustomMsg.cmd)) {
            updateSpeakingState((AVolumeMsg) baseCustomMsg, true);
        } else if ("MSGROOMNAME".equals(baseCustomMsg.cmd)) {
            RoomChangeMsg msg = (RoomChangeMsg) baseCustomMsg;
            // The server has moved the room to a new channel. A connected user leaves the team
            // channel and re-applies for the same seat under the new name.
            reconnectLive(roomInfo.teamId, msg.msgRoomName);
        } else if ( "Living_Reconnect".equals(baseCustomMsg.cmd)){
            // The host has rejoined. A connected member rejoins its seat, and a listener reloads
            // the pulled stream.
            if (isConnected) {
                reconnectLive(reconnectChannelId, roomInfo.teamId);
            } else if (player != null) {
                player.reload(roomInfo.playUrl, true);
            }
        } else if ("redpacket_normal".equals(baseCustomMsg.cmd)) {
            refreshRoomInfo();
        } else if ( "LIVE_WARNING".equals(baseCustomMsg.cmd)) {
            showLiveWarn((LiveWarnMsg) baseCustomMsg);
        }
    }

    public void showLiveWarn(LiveWarnMsg warnMsg) {
        if (marquee==null || warnMsg == null) return;

        // Invalid or empty color strings become null and leave the current color in place.
        Integer bgColor = parseColorOrNull(warnMsg.bgcolor);

        GradientDrawable drawable = new GradientDrawable();
        if (bgColor != null) {
            drawable.setColor(bgColor);
        }
        // The radius is in pixels, because GradientDrawable takes raw pixel values.
        drawable.setCornerRadius(50);

        // The message's opacity is used as transparency. For example, 0.3 gives an alpha of 0.7.
        // Values outside 0 to 1 make the marquee fully opaque.
        if ( warnMsg.opacity>=0 && warnMsg.opacity <=1) {
            marquee.setAlpha(1-warnMsg.opacity);
        } else {
            marquee.setAlpha(1);
        }
        marquee.setBackground(drawable);

        //设置字体颜色
        Integer textColor = parseColorOrNull(warnMsg.color);
        if (textColor != null) {
            marquee.setTextColor(textColor);
        }
        //设置文本内容
        marquee.setContent(warnMsg.msg);
    }

    private Integer parseColorOrNull(String value) {
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException otherwise. That exception is turned into null, so a bad server
        // value cannot crash the warning display.
        if (TextUtils.isEmpty(value)) return null;
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private boolean reconnectLive(String oldChannelId, final String newChannelId) {
        // Only users already in RTC have a seat to restore. Listeners get false and nothing
        // changes.
        if (!isConnected) {
            return false;
        }

        // Leaves the old channel, sets up RTC again, and tells the server through saveVoice. Only
        // when that call succeeds is the new channel remembered and the same seat re-applied for,
        // using micPosition and targetSeatUserId. If saveVoice fails, no re-application is made.
        LiveRoomManager.getInstance().leaveRoom("voice", oldChannelId, new LiveRoomManager.LeaveCallback() {

            @Override
            public void onLeft() {
                configureAvChat();
                ApiCalls.saveVoice(channelId, roomInfo.userid, mUserInfo.getUserid(), "voice")
                        .subscribe(new HttpCallback<BaseResponse>() {
                            @Override
                            public void onError(String s) {
                            }

                            @Override
                            public void onSuccess(BaseResponse baseResponse) {
                                super.onSuccess(baseResponse);
                                reconnectChannelId = newChannelId;
                                applyJoinSeat(micPosition, targetSeatUserId);
                            }
                        });
            }
        });
        return true;
    }

    @Override
    public void onIncomingCall(AVChatData avChatData) {
        LiveIncomingDialog.openIncoming(this, avChatData, new BaseDialogFragment.OnDialogResultListener() {
            @Override
            public void onDialogResult(int code, Intent data) {
                // Result code 1 only marks the call as answered, for onDestroy to report. Code 2
                // opens the call screen with the call data.
                if (code == 1){
                    incomingCallAnswered  = true;
                } else if (code == 2) {
                    AVChatProfile.getInstance().launchActivity(avChatData, 0, true);
                }
            }
        });
    }

    @Override
    public void onKickOut(IMMessage msg) {
        if (msg==null) return;
        MsgAttachment attachment = msg.getAttachment();
        if (attachment == null) return;
        // Expects a team member-change attachment. The room is closed without confirmation only
        // when the current user is among the targets and the message belongs to this room's team.
        MemberChangeAttachment memberChangeAttachment = (MemberChangeAttachment) attachment;
        List<String> uids = memberChangeAttachment.getTargets();
        if (uids != null && uids.contains(UserRepository.getUserInfo().getUserid())) {
            if (msg.getSessionId().equals(roomInfo.teamId)) {
                confirmClose(false);
            }
        }
    }

    @Override
    public void onCountDownTicks(long ticks) {
        // Shows the remaining combo time on the combo button.
        timeTv.setText(String.valueOf(ticks));
    }

    @Override
    public void onCountDownFinish() {
        // When the countdown finishes or stops, the combo button is hidden, which also sends the
        // combo end notice.
        setComboBtnVisibility(View.GONE);
    }

    @Override
    public void onCountDownStop() {
        setComboBtnVisibility(View.GONE);
    }

    /**
     * Among the AV chat state callbacks in this class, only onReportSpeaker does any work.
     */
    @Override
    public void onAudioDeviceChanged(int i, Set<Integer> set, boolean b) {

    }

    @Override
    public void onAudioEffectPlayEvent(int i, int i1) {

    }

    @Override
    public void onAudioEffectPreload(int i, int i1) {

    }

    @Override
    public void onDisconnectServer(int i) {

    }

    @Override
    public void onPublishVideoResult(int i) {

    }

    @Override
    public void onRemotePublishVideo(String s, int[] ints) {

    }

    @Override
    public void onRemoteUnpublishVideo(String s) {

    }

    @Override
    public void onSubscribeAudioResult(int i) {

    }

    @Override
    public void onSubscribeVideoResult(String s, int i, int i1) {

    }

    @Override
    public void onUnpublishVideoResult(int i) {

    }

    @Override
    public void onUnsubscribeAudioResult(int i) {

    }

    @Override
    public void onUnsubscribeVideoResult(String s, int i, int i1) {

    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i5) {
        // Player info and error events are not handled.
        return false;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i5) {
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // Called when the listener's stream is ready, and this is what starts the room UI for
        // listeners.
        onLiveStarted();
    }

    private void sendGift() {
        if (lastComboGift == null) return;
        // The gold balance is taken from the cached account and lowered locally before the gift
        // goes out. For example, a price of 10 with 25 gold leaves 15, and combo goes from 1 to 2.
        // With too little gold a fast-charge dialog opens instead.
        AccountInfo3 account = PayApi.getCachedAccount();
        if (account.getGold() >= lastComboGift.info.gift.price) {
            account.setGold(account.getGold() - lastComboGift.info.gift.price);
            PayApi.saveAccount(account);
            combo += 1;
            lastComboGift.multi_amount = combo;
            // multi_amount carries the running count, so each resend reports the combo total.
            // Restarting the countdown keeps the button alive for another round.
            NimCustomMsgManager.sendGiftMsg(lastComboGift, "live", SessionTypeEnum.Team);
            CountDownHelper.getInstance().start();
        } else {
            ToastHelper.showFastChargeDialog(this, getString(R.string.gold_not_enough));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initInputListeners() {
        messageEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The hint is cleared on any focus change, and the send button is re-evaluated,
                // because it needs focus to be shown.
                messageEditText.setHint("");
                checkSendButtonEnable(messageEditText);
            }
        });
        messageEditText.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the range of the last edit so afterTextChanged can limit emoticon
                // replacement to the newly typed text.
                this.start = start;
                this.count = count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(Editable editable) {
                checkSendButtonEnable(messageEditText);
                MoonUtil.replaceEmoticons(AudioRoomActivity.this, editable, start, count);

                int editStart = messageEditText.getSelectionEnd();
                // The watcher removes itself while trimming. Each delete would otherwise call it
                // again in the middle of the loop.
                messageEditText.removeTextChangedListener(this);
                // Deletes characters just before the cursor until the text's count from
                // counterChars is at most 5000. For example, with 5002 counted characters and the
                // cursor at the end, the last two are removed. A cursor at 0 stops the trimming.
                while (StringUtil.counterChars(editable.toString()) > 5000 &&
                        editStart > 0) {
                    editable.delete(editStart - 1, editStart);
                    editStart--;
                }
                messageEditText.setSelection(editStart);
                messageEditText.addTextChangedListener(this);
            }
        });
    }

    @Override
    public void onWarnUser(String userid) {
        // The id from the user menu is stored as warnRoomId, and warning mode is entered only if
        // it is non-empty.
        warnRoomId = userid;
        if (TextUtils.isEmpty(warnRoomId)) return;
        warnMode = true;
        // The input bar opens 100 ms later, through the activity's handler, and its hint comes
        // from warnMode.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputBar();
            }
        }, 100);
    }

    private void sendLiveWarn(String msg) {
        // Sends the warning with the room ids. Either way the input is cleared afterwards, and
        // only the toast tells success from failure.
        ApiCalls.warnUser(roomInfo.ID, roomInfo.roomId, warnRoomId, msg).subscribe(new HttpCallback<BaseResponse>() {
            @Override
            public void onError(String s) {
                ToastUtil.showToast(s);
                restoreText(true);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                super.onSuccess(baseResponse);
                ToastUtil.showToast(getString(R.string.str_live_warn_success));
                restoreText(true);
            }
        });
    }

    private void sendSystemText(String msg) {
        // Wraps text in a LiveTextMsg from the current user. Typed chat and automatic notices,
        // such as entering the room and grabbing a red packet, both go through here.
        LiveTextMsg liveMsg = new LiveTextMsg();
        liveMsg.to = roomInfo.teamId;
        liveMsg.msg = msg;
        MsgUserInfo toUser = getMsgUserInfo();
        liveMsg.from = toUser.userid;
        liveMsg.fromUser = toUser;
        sendTextMessage(liveMsg);
    }

    private MsgUserInfo getMsgUserInfo() {
        // Adds the room's icons from the last refresh, so messages carry the sender's badges.
        MsgUserInfo userInfo = MsgUserInfo.fromUserSource(mUserInfo);
        userInfo.icons = icons;
        return userInfo;
    }

    public boolean sendTextMessage(final LiveTextMsg liveMsg) {
        // Returns false only when there is no team id or the message is null. true means the
        // request was sent, not that the text was delivered.
        if (TextUtils.isEmpty(roomInfo.teamId) || liveMsg==null) return false;

        long now = System.currentTimeMillis();
        // The server checks the text before anything is broadcast. The barrage flag and the send
        // time in whole seconds go along with it.
        ApiCalls.sendLiveMessage(roomInfo.teamId, liveMsg.msg, barrageMode, String.valueOf(now/1000))
                .toFlowable().subscribe(new ApiObserver<MsgContainer>() {
            @Override
            public void onError(String s) {
                ToastUtil.showToast(s);
            }

            @Override
            public void onError(Throwable throwable) {
                if ( throwable instanceof ApiError) {
                    ApiError error = (ApiError) throwable;
                    // Error 701 keeps the message on this screen only, appending it locally and
                    // clearing the input. 501 means there is not enough gold. Other API errors
                    // show their message.
                    if (error.getCode() == 701) {
                        addChatMsg(liveMsg);
                        restoreText(true);
                    } else if ( error.getCode() == 501) {
                        ToastHelper.showFastChargeDialog(AudioRoomActivity.this, getString(R.string.gold_not_enough));
                    } else {
                        ToastUtil.showToast(error.getMsg());
                    }
                } else {
                    ToastUtil.showToast(ApiErrorHelper.getErrorMessage(throwable));
                }
            }

            @Override
            public void onNext(MsgContainer msgContainer) {
                if (msgContainer == null) return;
                // A sendMsgInfo with status 0 blocks the send and shows its hint dialog instead.
                // Otherwise the server's returned content replaces the typed text before it is
                // broadcast, and empty content sends nothing.
                if (msgContainer.sendMsgInfo != null && msgContainer.sendMsgInfo.getStatus() == 0) {
                    showChatHintDialog(msgContainer.sendMsgInfo);
                } else {
                    if (TextUtils.isEmpty(msgContainer.content)) return;
                    liveMsg.msg = msgContainer.content;
                    sendLiveTextMsg(liveMsg);
                }
            }
        });

        return true;
    }

    private void showChatHintDialog(SendMsgInfo msgInfo) {
        // No dialog is shown when the response has no button. Tapping the button runs its tag
        // action through ChatHintDialogFactory and then dismisses the hint.
        final ButtonInfo button = msgInfo.getButton();
        if (button == null) return;
        final HintDialog hintDialog = new HintDialog(this);
        hintDialog.setContent(msgInfo.getContent())
                .setOption(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatHintDialog dialog = ChatHintDialogFactory.getUiActions();
                        if (dialog != null) {
                            dialog.showDialogWithAction(AudioRoomActivity.this, button.realmGet$tag(), null, true, null);
                            hintDialog.dismiss();
                        }
                    }
                }, button.getText()).show();
    }

    private void sendLiveTextMsg(LiveTextMsg strMsg) {
        // Broadcasts to the team, appends the message to the local chat, and clears the input.
        NimCustomMsgManager.sendCustomNotification(roomInfo.teamId, strMsg.toJson(true), SessionTypeEnum.Team);
        addChatMsg(strMsg);
        restoreText(true);
    }

    private void restoreText(boolean clear) {
        if (clear) {
            messageEditText.setText("");
        }
        // Re-evaluates the send button after any change, cleared or not.
        checkSendButtonEnable(messageEditText);
    }

    private void initKeyboardListener() {
        ActivityUtil.registerKeyboard(this, new ActivityUtil.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                keyboardShown = true;
                // Raises the input bar by the keyboard height, so it sits just above the keyboard.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llInputView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, keyboardHeight);
                llInputView.setLayoutParams(layoutParams);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                keyboardShown = false;
                // When the keyboard closes, the input bar collapses and the bottom option row
                // comes back.
                llInputView.setVisibility(View.GONE);
                llOption.setVisibility(View.VISIBLE);
            }
        });
    }

    private LiveMsgAdapter.RoomInfoProvider adapterCallback = new LiveMsgAdapter.RoomInfoProvider() {
        @Override
        public int getRole() {
            return AudioRoomActivity.this.getTmpRole();
        }

        @Override
        public LiveCommonInfo getCommonInfo() {
            return roomInfo;
        }
    };

    public int getTmpRole() {
        // Only Manager and Anchor pass through. Every other value, including 0 before the first
        // refresh, maps to Audience.
        return liveRole == LiveRoleEnum.Manager.role || liveRole == LiveRoleEnum.Anchor.role ? liveRole : LiveRoleEnum.Audience.role;
    }

    private void updateBarrageHint() {
        messageEditText.setHint(barrageMode ? "直播间弹幕 2金币/条" : "和大家说点什么吧");
        barrageSwitch.setImageResource(barrageMode ? R.drawable.ic_live_barrage_p : R.drawable.ic_live_barrage_n);
    }

    private void hideInputMethod() {
        // Leaving the input also leaves warning mode, so the next input is chat again.
        warnMode = false;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
    }

    private void showInputBar() {
        messageEditText.requestFocus();
        llInputView.setVisibility(View.VISIBLE);
        llOption.setVisibility(View.GONE);
        // The barrage switch is hidden while warning, because a warning is never sent as barrage.
        barrageSwitch.setVisibility(warnMode ? View.GONE : View.VISIBLE);
        messageEditText.setHint(warnMode ? "请输入警告消息内容" : (barrageMode ? "聊天室弹幕 2金币/条" : "和大家说点什么吧"));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(messageEditText, 0);
    }

    private void checkSendButtonEnable(EditText mEditText) {
        String textMessage = mEditText.getText().toString();
        // The button shows only for text that is not blank after removeBlanks, and only while the
        // field has focus.
        textMessage = StringUtil.removeBlanks(textMessage);
        if (!TextUtils.isEmpty(textMessage) && mEditText.hasFocus()) {
            sendMessageButtonInInputBar.setVisibility(View.VISIBLE);
        } else {
            sendMessageButtonInInputBar.setVisibility(View.GONE);
        }
    }

    public void onTextMessageSendButtonPressed(String message) {
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(this, "不要输入空消息！", Toast.LENGTH_SHORT).show();
            return;
        }
        // In warning mode, text goes to warnUser instead of the room chat.
        if (warnMode) {
            sendLiveWarn(message);
        } else {
            sendSystemText(message);
        }
        hideInputMethod();
    }

    @Override
    public void onReportSpeaker(Map<String, Integer> amplitudes, int mixedAmplitude) {
        for (Map.Entry<String, Integer> entry : amplitudes.entrySet()) {
            // Only levels of 250 and above count as speaking.
            if (entry.getValue() != null && entry.getValue() >= 250) {
                VolumeEntry volume = new VolumeEntry();
                volume.uid = entry.getKey();
                volume.volume = entry.getValue();
                List<VolumeEntry> list = new ArrayList<>();
                list.add(volume);
                AVolumeMsg msg = new AVolumeMsg(isHost ? "living_SpeakingMasterReport" : "living_SpeakingUsersReport");
                msg.from = mUserInfo.getUserid();
                msg.to = roomInfo.teamId;
                msg.usersReport = list;
                // Only the current user's own level is broadcast. A host sends it as a master
                // report, anyone else as a users report. It is also applied locally, and the
                // method returns after the first match.
                if ( mUserInfo.getUserid().equals(entry.getKey())) {
                    Log.e("onReportSpeaker",entry.toString());
                    NimCustomMsgManager.sendCustomNotification(roomInfo.teamId, msg.toJson(true), SessionTypeEnum.Team);
                    updateSpeakingState(msg, isHost);
                    return;
                }
            }
        }
    }

    private void confirmClose(boolean iconClicked){
        if ( iconClicked) {
            // The close icon asks for confirmation only while the user is in RTC. A plain listener
            // just finishes, and a close from the server or a kick-out skips the dialog.
            if (isConnected) {
                EasyAlertDialogHelper.createOkCancelDiolag(this, null, "确定要关闭当前语音房间吗？",
                        true, new EasyAlertDialogHelper.OnDialogActionListener() {
                            @Override
                            public void doCancelAction() { }
                            @Override
                            public void doOkAction() {
                                closeActivity();
                            }
                        }).show();
            } else {
                finish();
            }
        } else {
            closeActivity();
        }
    }

    /**
     * Leaves RTC and notifies the server only when connected. Hosts end the broadcast, and mic
     * users undo their seat link.
     */
    private void closeActivity() {
        if (isConnected) {
            // roomClosed is set right after exitRoom, so that onDestroy knows RTC has been left
            // and skips disableRtc.
            LiveRoomManager.getInstance().exitRoom("voice", roomInfo == null ? null : roomInfo.teamId);
            roomClosed = true;
            if (isHost) {
                ApiCalls.endBroadcast(roomInfo.roomId, roomInfo.ID).subscribe(new HttpCallback<LiveDetail>() {
                    @Override
                    public void onError(String s) {
                    }
                });
            } else {
                ApiCalls.saveVoice(channelId, roomInfo.userid, mUserInfo.getUserid(), "voice")
                        .subscribe(new HttpCallback<BaseResponse>() {
                            @Override
                            public void onError(String s) {

                            }
                        });
            }
        }
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_audio_room_info_layout;
    }

    @Override
    protected void backAndFinish() {
        // The back action uses the same close path as the close icon, confirmation included.
        confirmClose(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (barrageView != null)
            barrageView.destroy();
        NIMInitManager.getInstance().cancelComingCallLister();
        registerTeamUpdateObserver(false);
        LiveRoomManager.getInstance().dropPendingApply();
        AVChatManager.getInstance().observeAVChatState(this, false);
        // Reports the call answered during this room through FeedbackApi. Errors are ignored.
        if (incomingCallAnswered) {
            FeedbackApi.updateOptions(null, 1, null).subscribe(new HttpCallback<BaseResponse>() {
                @Override
                public void onError(String s) {
                }
            });
        }
        if ( !roomClosed )
            AVChatManager.getInstance().disableRtc();
        // Only listeners created a player, so only they release it. Clearing the field prevents a
        // second release.
        if (!isHost && player != null) {
            player.release();
            player = null;
        }
    }

    private BaseDialogFragment.OnDialogResultListener dialogResultListener = new BaseDialogFragment.OnDialogResultListener() {
        @Override
        public void onDialogResult(int code, Intent data) {
            if (data != null) {
                // Every branch except the video call needs the chosen user as JSON in "userinfo".
                // presenter gets that user before the result code is handled.
                String uinfoStr = data.getStringExtra("userinfo");
                if (!TextUtils.isEmpty(uinfoStr)) {
                    final UserInfo2 userInfo = GsonUtils.fromJson(uinfoStr, UserInfo2.class);
                    if ( userInfo == null ) return;
                    presenter.setUser(userInfo);
                    if (code == PersonalInfoDialog.RESULT_GIFT_CODE) {  //赠送礼物给观众
                        // Giving a gift to another user ends any running combo first, by removing
                        // the countdown listener and sending the combo end notice. Then the gift
                        // shop opens with that user preselected.
                        CountDownHelper.getInstance().removeListener(AudioRoomActivity.this);
                        setComboBtnVisibility(View.GONE);

                        new GiftShopDialog().setForward(roomInfo.teamId)
                                .setSelectedUser(MsgUserInfo.fromUserSource(userInfo)).setLastComboGift(lastComboGift)
                                .setScene("live").setStreamsId(roomInfo == null ? "" : roomInfo.ID)
                                .setIcons(icons).setGiftShopListener(giftShopListener).show(getSupportFragmentManager(), null);
                    } else if (code == PersonalInfoDialog.RESULT_REPORT_CODE) { //举报用户
                        presenter.reportUser();
                    } else if (code == PersonalInfoDialog.RESULT_MANAGER_CODE) { //设置房间管理员
                        presenter.showRoleMenu(liveRole);
                    } else if (code == PersonalInfoDialog.RESULT_BROKEN_CODE) {  //断开连麦
                        EasyAlertDialogHelper.createOkCancelDiolag(AudioRoomActivity.this, null, String.format("确定要将连麦用户%s断开？", userInfo.getNickname()), true,
                                new EasyAlertDialogHelper.OnDialogActionListener() {

                                    @Override
                                    public void doOkAction() {
                                        // The kick uses targetSeatUserId, which was remembered
                                        // when the seat was tapped, together with the current
                                        // channel. On success the seats are refreshed.
                                        ApiCalls.kickoutVoice(roomInfo.roomId, targetSeatUserId, channelId, roomInfo.ID, userInfo.getUserid())
                                                .subscribe(new HttpCallback<BaseResponse>() {
                                                    @Override
                                                    public void onError(String s) {
                                                        ToastUtil.showToast(s);
                                                    }

                                                    @Override
                                                    public void onSuccess(BaseResponse baseResponse) {
                                                        super.onSuccess(baseResponse);
                                                        refreshRoomInfo();
                                                    }
                                                });
                                    }

                                    @Override
                                    public void doCancelAction() { }
                                }).show();

                    }
                } else if (code == PersonalInfoDialog.RESULT_VIDEO_CODE) {  //进入视频通话
                    String fid = data.getStringExtra("friendid");
                    // A host cannot leave the room for a call. A listener confirms, then starts a
                    // video call to friendid and closes the room without another dialog.
                    if (isHost) {
                        ToastUtil.showToast(getString(R.string.str_live_incoming_tips));
                    } else {
                        EasyAlertDialogHelper.createOkCancelDiolag(AudioRoomActivity.this, null,
                                getString(R.string.str_live_start_call_tips), true,
                                new EasyAlertDialogHelper.OnDialogActionListener() {

                                    @Override
                                    public void doOkAction() {
                                        CallLauncher.startCall(
                                                AudioRoomActivity.this,
                                                fid,
                                                AVChatType.VIDEO
                                        );
                                        confirmClose(false);
                                    }

                                    @Override
                                    public void doCancelAction() {
                                    }
                                }).show();
                    }
                }
            }
        }
    };
}
