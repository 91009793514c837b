/*
 * Base screen for a live room, shared by anchors and viewers. It builds a two-page pager: the
 * first page is a transparent blank view and the second is the room overlay. It routes the room's
 * team messages and custom commands either to that overlay or to the gift animation views.
 * Subclasses supply init, handleCustomMsg and backAndFinish, and liveInfo must be set before
 * onLiveInfoReady runs. Every exit goes through finishLive, which records endReason and then calls
 * onCloseLive for an anchor or onLeaveLive for a viewer. finishWithResult later reads endReason to
 * pick the next screen and then finishes. refreshRoomInfo re-enters the room over HTTP and applies
 * the status and activity banner that come back.
 */
package com.dalretec.rabbitapp.module.live.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ksyun.media.player.KSYTextureView;
import com.netease.nim.demo.NIMInitManager;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.uikit.rabbit.custommsg.msg.AVolumeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageModel;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveCloseMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveKickOutMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLeaveMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLikeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveRemindMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveWarnMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateSessionDataMsg;
import com.netease.nim.uikit.rabbit.giftanim.utils.GiftAnimUtil;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.avchat.model.AVChatTextureViewRenderer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.utils.ActivityUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.apppublicmodule.gift.SvgaGiftAnimView;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.live.LiveAdInfo;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.FeedbackApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.dialog.LiveIncomingDialog;
import com.dalretec.rabbitapp.module.live.view.LiveInfoView;
import com.dalretec.rabbitapp.session.CallLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the activity role, this class is the incoming-call listener, the AV chat state observer
 * and the overlay's option listener. Several option callbacks are left empty here so that
 * subclasses can override only the ones they need.
 */
public abstract class LiveBaseActivity extends TActivity implements NIMInitManager.InComingCallListener, AVChatStateObserver, LiveInfoView.LiveOptionListener {

    @BindView(R.id.start_layout)
    View startView;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.tv_app_name)
    TextView tv_app_name;
    @BindView(R.id.video_render)
    AVChatTextureViewRenderer videoRender;
    @BindView(R.id.btn_close)
    ImageButton btnClose;
    @BindView(R.id.video_anchor_render)
    AVChatSurfaceViewRenderer videoAnchorRender;
    @BindView(R.id.link_video_render)
    AVChatTextureViewRenderer videoLinkRender;
    @BindView(R.id.video_player)
    KSYTextureView videoView;
    @BindView(R.id.iv_link_cancel)
    ImageView ivLinkCancel;
    @BindView(R.id.rl_anim)
    View animParent;
    @BindView(R.id.chronometer)
    TextView chronometer;
    @BindView(R.id.v_svga)
    SvgaGiftAnimView svgaGiftAnimView;

    /**
     * 热词
     */
    @BindView(R.id.icon_tp)
    ImageView icon_tp;
    @BindView(R.id.ll_live_info)
    View ll_live_info;

    /**
     * PK
     */
    @BindView(R.id.line_pk)
    LinearLayout line_pk;
    @BindView(R.id.my_name)
    TextView my_name;
    @BindView(R.id.my_num)
    TextView my_num;
    @BindView(R.id.round_probar)
    RoundCornerProgressBar round_probar;
    @BindView(R.id.my_result)
    TextView my_result;
    @BindView(R.id.you_sum)
    TextView you_sum;
    @BindView(R.id.you_name)
    TextView you_name;
    @BindView(R.id.ckwf_pk)
    TextView ckwf_pk;

    /***
     * rank
     */
    @BindView(R.id.line_rank)
    LinearLayout line_rank;
    @BindView(R.id.ndxgb_name)
    TextView ndxgb_name;
    @BindView(R.id.rank_top)
    TextView rank_top;
    @BindView(R.id.rank_name)
    TextView rank_name;
    @BindView(R.id.data_name)
    TextView data_name;
    @BindView(R.id.data_num)
    TextView data_num;
    @BindView(R.id.ckbd_rank)
    TextView ckbd_rank;
    /**
     * Link of the current activity banner, replaced by applyRoomInfo whenever the room result
     * carries activityInfo.
     */
    String adUrl;

    /**
     * viewPager
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ViewPagerAdapter pagerAdapter;
    /**
     * Holds exactly two pages in this order: index 0 is a blank transparent view and index 1 is
     * liveInfoView.
     */
    private List<View> pages;
    protected LiveInfoView liveInfoView;

    private GiftAnimUtil giftAnimUtil;

    /**
     * Call data taken from the incoming-call dialog result; it is set only when that dialog
     * returns code 2, and finishWithResult reads it.
     */
    private AVChatData avChatData;

    /**
     * Must be non-null before onLiveInfoReady, isMyMessage and the REMIND_MSG branch run, because
     * those read teamId or notice without a null check.
     */
    protected LiveCommonInfo liveInfo;
    /**
     * Account chosen through startCall; finishWithResult dials it when endReason is 2 but no
     * incoming call data is stored.
     */
    protected String peerAccount;
    protected UserInfo2 mUserInfo;
    protected boolean liveStarted;
    protected String liveId;
    /**
     * 是否是主播(房主)
     */
    private boolean anchor = false;
    public int linkCount;
    /**
     * Exit code recorded by finishLive: 0 for a kick-out, 1 for a closed or disconnected room, 2
     * for leaving to take or start a call. It defaults to 1 until finishLive stores another value.
     */
    public int endReason = 1;
    /**
     * Set when the incoming-call dialog reports code 1; onDestroy uses it to decide whether to
     * send a feedback update.
     */
    private boolean incomingCallAccepted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserInfo = UserRepository.getUserInfo();
        // viewPager and animParent are used in onCreate without null checks, so they must be bound
        // by the time super.onCreate returns.
        giftAnimUtil = new GiftAnimUtil(this, animParent);
        pages = new ArrayList<>();
        View v = new View(this);
        // Computed before the overlay is built because LiveInfoView takes the role in its
        // constructor.
        anchor = isAnchorRole();
        liveInfoView = new LiveInfoView(this, anchor);
        liveInfoView.setLiveOptionListener(this);
        // The blank first page shows only the video behind the pager, so swiping back to it hides
        // the overlay.
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        pages.add(v);
        pages.add(liveInfoView);
        pagerAdapter = new ViewPagerAdapter();
        pagerAdapter.setData(pages, null);
        viewPager.setAdapter(pagerAdapter);
        // Starts on page 1 so the overlay is visible when the room opens.
        viewPager.setCurrentItem(1);
        // Called after the pager is set up, so subclass init code can already use liveInfoView.
        init();

        // Registers for incoming calls while the room is open; onDestroy cancels this
        // registration.
        NIMInitManager.getInstance().setComingCallListener(this);
    }

    protected abstract void init();


    @Override
    protected void onLiveInfoReady() {
        // Message observation starts only once room info exists, because the handlers compare
        // message targets against liveInfo.teamId.
        initMessageObserver();
        // A non-empty room notice is posted as a tips message, so it is added to the overlay
        // before any chat arrives.
        if (!TextUtils.isEmpty(liveInfo.notice)) {
            TipsTextMsg tipsTextMsg = new TipsTextMsg();
            tipsTextMsg.msg = liveInfo.notice;
            liveInfoView.addMessage(tipsTextMsg);
        }
        tv_app_name.setText(getString(R.string.app_name));
        tv_user_id.setText(String.format("ID:%s", liveInfo.username));
        if (liveInfoView != null) {
            liveInfoView.setLiveInfo(liveInfo);
        }
    }

    /**
     * p2p来电
     *
     * @param avChatData
     */
    @Override
    public void onIncomingCall(final AVChatData avChatData) {
        // Dialog result codes: 1 marks the call as accepted for onDestroy; 2 takes the call data
        // from the result intent and exits with reason 2 so finishWithResult opens the call
        // screen. Any other code is ignored and the room stays open.
        LiveIncomingDialog.openIncoming(this, avChatData, new BaseDialogFragment.OnDialogResultListener() {
            @Override
            public void onDialogResult(int resultCode, Intent data) {
                if (resultCode == 1) {
                    incomingCallAccepted = true;
                } else if (resultCode == 2) {
                    LiveBaseActivity.this.avChatData = (AVChatData) data.getSerializableExtra("chat_data");
                    finishLive(true, 2);
                }
            }
        });
    }

    @Override
    public void onKickOut(IMMessage message) {
        if (message == null) {
            return;
        }
        MsgAttachment msgAttachment = message.getAttachment();
        // Only team member-change notices count as kick-outs; any other attachment type is
        // ignored.
        if (msgAttachment != null && msgAttachment instanceof MemberChangeAttachment) {
            MemberChangeAttachment changeAttachment = (MemberChangeAttachment) msgAttachment;
            List<String> accounts = changeAttachment.getTargets();
            // The notice applies only when the current user is among its targets; a null target
            // list is treated as not applying.
            if (accounts == null || !accounts.contains(UserRepository.getUserInfo().getUserId())) {
                return;
            }
            // A removal from some other team is ignored, so the user leaves only when removed from
            // this room's team.
            if (!message.getSessionId().equals(liveInfo.teamId)) {
                return;
            }
            // The toast is posted to the UI thread because this callback does not itself guarantee
            // it runs there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(getString(R.string.str_live_kickouted_tip));
                }
            });

            // Exit code 0 matches no branch in finishWithResult, so after a kick-out the activity
            // simply finishes without opening another screen.
            finishLive(false, 0);
        }
    }

    @Override
    protected void onIncomingMessages(List<IMMessage> imMessages) {
        super.onIncomingMessages(imMessages);
        if (imMessages == null || imMessages.isEmpty()) {
            return;
        }
        for (IMMessage imMessage : imMessages) {
            // Only team messages belonging to this room are considered; the rest are skipped.
            if (isMyMessage(imMessage)) {
                if (giftAnimUtil == null || imMessage == null || imMessage.getAttachment() == null) {
                    continue;
                }
                MsgAttachment attachment = imMessage.getAttachment();
                // This loop acts only on gift chat messages; other attachment types pass through
                // untouched here.
                if (attachment instanceof GiftChatMsg) {
                    GiftChatMsg giftChatMsg = (GiftChatMsg) attachment;
                    if (giftChatMsg == null || giftChatMsg.info == null) {
                        return;
                    }
                    MsgUserInfo sendUser = giftChatMsg.info.msgUserInfo;
                    MsgUserInfo receveUser = giftChatMsg.info.toUserInfo;
                    if (sendUser == null && receveUser == null) {
                        return;
                    }
                    // A gift with a special_zip is played in the SVGA view. Any other gift goes to
                    // the combo animation, which needs the receiver's nickname, so it is skipped
                    // when there is no receiver.
                    if (!TextUtils.isEmpty(giftChatMsg.info.gift.special_zip)) {
                        svgaGiftAnimView.addGift(giftChatMsg.info);
                    } else {
                        if (giftAnimUtil != null && receveUser != null) {
                            giftAnimUtil.addComboData(sendUser, receveUser.nickname, giftChatMsg);
                        }
                    }
                    // Besides the animation, the gift is also added to the overlay's message list.
                    if (liveInfoView != null) {
                        liveInfoView.addMessage(giftChatMsg);
                    }
                }
            }
        }
    }

    /**
     * Returns true only for a team session whose id equals the room's teamId; for example, a P2P
     * message with the same id returns false.
     */
    public boolean isMyMessage(IMMessage imMessage) {
        return imMessage.getSessionType() == SessionTypeEnum.Team
                && imMessage.getSessionId() != null
                && imMessage.getSessionId().equals(liveInfo.teamId);
    }

    @Override
    protected void onCustomMessage(BaseCustomMsg baseCustomMessage) {
        // Dispatch runs in two independent stages. The first handles overlay display when
        // liveInfoView exists, checking with instanceof or by cmd. The second handles kick-out,
        // close and session updates, and hands every other message to handleCustomMsg. As a
        // result, a like message both shows on the overlay and reaches handleCustomMsg.
        if (baseCustomMessage != null) {
            if (liveInfoView != null) {
                if (baseCustomMessage instanceof LiveLikeMsg) {
                    liveInfoView.showLike();
                } else if (baseCustomMessage instanceof GiftPrizeMsg) {
                    if (giftAnimUtil != null) {
                        giftAnimUtil.addPrizeData((GiftPrizeMsg) baseCustomMessage);
                    }

                } else if (baseCustomMessage instanceof GiftBarrageMsg) {
                    GiftBarrageMsg giftBarrageMsg = (GiftBarrageMsg) baseCustomMessage;
                    BarrageModel model = giftBarrageMsg.barrage;
                    liveInfoView.addBarrageModel(model);
                } else if (baseCustomMessage instanceof BarrageMsg) {
                    BarrageMsg barrageMsg = (BarrageMsg) baseCustomMessage;
                    BarrageModel model = barrageMsg.barrage;
                    liveInfoView.addBarrageModel(model);
                } else if (baseCustomMessage instanceof TeamJoinMsg) {
                    TeamJoinMsg joinMsg = (TeamJoinMsg) baseCustomMessage;
                    liveInfoView.joinRoom(joinMsg);
                } else if (baseCustomMessage instanceof LiveTextMsg) {
                    LiveTextMsg liveTextMsg = (LiveTextMsg) baseCustomMessage;
                    // Text is shown only when it is addressed to this room's team.
                    if (liveInfo != null && liveInfo.teamId.equals(liveTextMsg.to)) {
                        liveInfoView.addMessage(liveTextMsg);
                    }
                } else if (baseCustomMessage instanceof LiveWarnMsg) {
                    liveInfoView.showWarning((LiveWarnMsg) baseCustomMessage);
                } else if ("living_SpeakingUsersReport".equals(baseCustomMessage.cmd)) {
                    liveInfoView.updateVolume((AVolumeMsg) baseCustomMessage);

                } else if ("LIVE_DICE".equals(baseCustomMessage.cmd)) {
                    liveInfoView.showDice((LiveDiceMsg) baseCustomMessage, false);

                } else if ("redpacket_normal".equals(baseCustomMessage.cmd)) {
                    // A red packet event re-fetches the room so the overlay picks up fresh room
                    // data.
                    refreshRoomInfo();

                } else if ("REMIND_MSG".equals(baseCustomMessage.cmd)) {
                    LiveRemindMsg remindMsg = (LiveRemindMsg) baseCustomMessage;
                    // A reminder is shown when it is addressed either to the room's team or to the
                    // current user.
                    if (liveInfo.teamId.equals(remindMsg.to) || mUserInfo.getUserId().equals(remindMsg.to)) {
                        liveInfoView.addMessage(baseCustomMessage);
                    }
                }
            }
            // This stage runs whether or not the overlay exists, so room close and kick-out still
            // take effect without it.
            if (baseCustomMessage instanceof LiveKickOutMsg) {
                LiveKickOutMsg kickOutMsg = (LiveKickOutMsg) baseCustomMessage;
                if (!TextUtils.isEmpty(kickOutMsg.msg)) {
                    ToastUtil.showToast(kickOutMsg.msg);
                }
                onKicked();
            } else if (baseCustomMessage instanceof LiveCloseMsg) {
                LiveCloseMsg closeMsg = (LiveCloseMsg) baseCustomMessage;
                if (!TextUtils.isEmpty(closeMsg.msg)) {
                    ToastUtil.showToast(closeMsg.msg);
                }
                // Exit code 1 makes finishWithResult open the finish screen when it is given a
                // room id.
                finishLive(false, 1);
            } else if (baseCustomMessage instanceof UpdateSessionDataMsg) {
                UpdateSessionDataMsg dataMsg = (UpdateSessionDataMsg) baseCustomMessage;
                List<String> targetUsers = dataMsg.targetUsers;
                // A null or empty target list means every member refreshes; otherwise only the
                // listed users re-fetch the room.
                if (targetUsers == null || targetUsers.isEmpty() || targetUsers.contains(mUserInfo.getUserId())) {
                    refreshRoomInfo();
                }
            } else {
                handleCustomMsg(baseCustomMessage);
            }
        }
    }

    protected abstract void handleCustomMsg(BaseCustomMsg baseCustomMsg);

    /**
     * Default exit path for viewers, reached from finishLive; it calls joinLiveRoom, and
     * subclasses can override it.
     */
    public void onLeaveLive() {
        joinLiveRoom();
    }

    /**
     * 退出观众
     */
    public void onKicked() {
    }

    /**
     * Empty hook that subclasses may override.
     */
    protected void onLiveReady() {

    }

    @Override
    public void refreshRoomInfo() {
        // Without room info there is nothing to re-enter, so the call is a no-op.
        if (liveInfo == null) {
            return;
        }
        // Re-enters the room with its roomId, ID and the "video" type, and uses the response as
        // the current room state.
        ApiCalls.enterLiveRoom(liveInfo.roomId, liveInfo.ID, "video")
                .subscribe(new HttpCallback<LiveRoomResult>() {
                    @Override
                    public void onSuccess(LiveRoomResult data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure only a toast is shown; the overlay and banner keep their
                        // previous state.
                        ToastUtil.showToast(msg);
                    }

                    public void handleResult(LiveRoomResult liveRoomResult) {
                        if (liveRoomResult == null || liveRoomResult.info == null || liveInfoView == null) {
                            return;
                        }
                        LiveRoomResult.LiveRoomInfo liveRoomInfo = liveRoomResult.info;

                        // Status "disconnected" ends the room with code 1, and "abnormal" is
                        // passed to the subclass as a leave message. Any other status refreshes
                        // the overlay and then the banner.
                        if ("disconnected".equals(liveRoomInfo.status)) {
                            finishLive(false, 1);
                        } else if ("abnormal".equals(liveRoomInfo.status)) {
                            handleCustomMsg(new LiveLeaveMsg());
                        } else {
                            liveInfoView.updateRoomInfo(liveRoomInfo);
                            applyRoomInfo(liveRoomInfo);
                        }

                    }
                });
    }

    /**
     * 展示广告位信息
     */
    private void applyRoomInfo(LiveRoomResult.LiveRoomInfo liveRoomInfo) {
        // A missing activityInfo hides all three banner variants.
        if (liveRoomInfo.activityInfo == null) {
            icon_tp.setVisibility(View.GONE);
            line_pk.setVisibility(View.GONE);
            line_rank.setVisibility(View.GONE);
        } else {
            LiveAdInfo liveAdInfo = liveRoomInfo.activityInfo;
            adUrl = liveAdInfo.getUrl();
            // The type picks one of three layouts: "image", "pk" or "rank". An unknown type
            // changes no visibility but still replaces adUrl.
            if ("image".equals(liveAdInfo.getType())) {
                icon_tp.setVisibility(View.VISIBLE);
                line_pk.setVisibility(View.GONE);
                line_rank.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(liveAdInfo.getImageUrl())) {
                    ImageLoader.loadWithPlaceholder(liveAdInfo.getImageUrl(), icon_tp);
                }
            }
            if ("pk".equals(liveAdInfo.getType())) {
                icon_tp.setVisibility(View.GONE);
                line_rank.setVisibility(View.GONE);
                line_pk.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(liveAdInfo.getImageUrl())) {
                    ImageLoader.loadBackground(liveAdInfo.getImageUrl(), line_pk);
                }
                // PK details are filled only when both sides are present; otherwise the PK row is
                // shown with whatever text it already had.
                if (liveAdInfo.getMyInfo() != null && liveAdInfo.getOtherInfo() != null) {
                    if (!TextUtils.isEmpty(liveAdInfo.getMyInfo().getName())) {
                        my_name.setText(liveAdInfo.getMyInfo().getName());
                    }
                    if (!TextUtils.isEmpty(liveAdInfo.getMyInfo().getNameColor())) {
                        my_name.setTextColor(Color.parseColor(liveAdInfo.getMyInfo().getNameColor()));
                    }
                    my_num.setText(String.valueOf(liveAdInfo.getMyInfo().getNum()));
                    if (!TextUtils.isEmpty(liveAdInfo.getMyInfo().getNumColor())) {
                        my_num.setTextColor(Color.parseColor(liveAdInfo.getMyInfo().getNumColor()));
                    }

                    // The bar shows my share out of 100. When exactly one side has zero, the bar
                    // is fixed at 10 or 90 so the leader never fills it completely. When both
                    // sides have zero it sits at 50.
                    if (liveAdInfo.getMyInfo().getNum() == 0 && liveAdInfo.getOtherInfo().getNum() != 0) {
                        round_probar.setProgress((float) 10.0);
                    } else if (liveAdInfo.getOtherInfo().getNum() == 0 && liveAdInfo.getMyInfo().getNum() != 0) {
                        round_probar.setProgress((float) 90.0);
                    } else if (liveAdInfo.getMyInfo().getNum() == 0 && liveAdInfo.getOtherInfo().getNum() == 0) {
                        round_probar.setProgress((float) 50.0);
                    } else {
                        int num = liveAdInfo.getMyInfo().getNum();
                        int sum = liveAdInfo.getOtherInfo().getNum() + num;
                        // Both counts are nonzero here, and float division keeps the fraction; for
                        // example, my 30 against 10 gives 30 / 40 * 100 = 75.
                        float proportion = Float.valueOf(num) / Float.valueOf(sum) * 100;
                        round_probar.setProgress(proportion);
                    }

                    if (!TextUtils.isEmpty(liveAdInfo.getResult())) {
                        my_result.setText(liveAdInfo.getResult());
                    }
                    if (!TextUtils.isEmpty(liveAdInfo.getResultColor())) {
                        my_result.setTextColor(Color.parseColor(liveAdInfo.getResultColor()));
                    }

                    // The filled part of the bar takes my number colour and the unfilled part
                    // takes the opponent's number colour.
                    if (!TextUtils.isEmpty(liveAdInfo.getMyInfo().getNumColor())) {
                        round_probar.setProgressColor(Color.parseColor(liveAdInfo.getMyInfo().getNumColor()));
                    }

                    if (!TextUtils.isEmpty(liveAdInfo.getOtherInfo().getNumColor())) {
                        round_probar.setProgressBackgroundColor(Color.parseColor(liveAdInfo.getOtherInfo().getNumColor()));
                    }

                    you_sum.setText(String.valueOf(liveAdInfo.getOtherInfo().getNum()));
                    if (!TextUtils.isEmpty(liveAdInfo.getOtherInfo().getNumColor())) {
                        you_sum.setTextColor(Color.parseColor(liveAdInfo.getOtherInfo().getNumColor()));
                    }

                    if (!TextUtils.isEmpty(liveAdInfo.getOtherInfo().getName())) {
                        you_name.setText(liveAdInfo.getOtherInfo().getName());
                    }
                    if (!TextUtils.isEmpty(liveAdInfo.getOtherInfo().getNameColor())) {
                        you_name.setTextColor(Color.parseColor(liveAdInfo.getOtherInfo().getNameColor()));
                    }

                    if (!TextUtils.isEmpty(liveAdInfo.getButtonText())) {
                        ckwf_pk.setText(liveAdInfo.getButtonText());
                    }

                    if (!TextUtils.isEmpty(liveAdInfo.getButtonColor())) {
                        ckwf_pk.setTextColor(Color.parseColor(liveAdInfo.getButtonColor()));
                    }
                }
            }
            if ("rank".equals(liveAdInfo.getType())) {
                icon_tp.setVisibility(View.GONE);
                line_pk.setVisibility(View.GONE);
                line_rank.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(liveAdInfo.getImageUrl())) {
                    ImageLoader.loadBackground(liveAdInfo.getImageUrl(), line_rank);
                }
                // Uses realmGet$name as the banner title; each text and colour is applied only
                // when non-empty, so empty values keep the previous content.
                if (!TextUtils.isEmpty(liveAdInfo.realmGet$name())) {
                    ndxgb_name.setText(liveAdInfo.realmGet$name());
                }
                if (!TextUtils.isEmpty(liveAdInfo.getNameColor())) {
                    ndxgb_name.setTextColor(Color.parseColor(liveAdInfo.getNameColor()));
                }
                if (!TextUtils.isEmpty(liveAdInfo.getRankName())) {
                    rank_name.setText(liveAdInfo.getRankName());
                }
                if (!TextUtils.isEmpty(liveAdInfo.getRankColor())) {
                    rank_name.setTextColor(Color.parseColor(liveAdInfo.getRankColor()));
                }
                if (!TextUtils.isEmpty(liveAdInfo.getRankTop())) {
                    rank_top.setText(liveAdInfo.getRankTop());
                }
                // rank_top reuses the rank colour, so the rank label and the rank value share one
                // colour.
                if (!TextUtils.isEmpty(liveAdInfo.getRankColor())) {
                    rank_top.setTextColor(Color.parseColor(liveAdInfo.getRankColor()));
                }
                if (!TextUtils.isEmpty(liveAdInfo.getDataName())) {
                    data_name.setText(liveAdInfo.getDataName());
                }
                if (!TextUtils.isEmpty(liveAdInfo.getDataNameColor())) {
                    data_name.setTextColor(Color.parseColor(liveAdInfo.getDataNameColor()));
                }
                data_num.setText(String.valueOf(liveAdInfo.getNum()));
                if (!TextUtils.isEmpty(liveAdInfo.getNumColor())) {
                    data_num.setTextColor(Color.parseColor(liveAdInfo.getNumColor()));
                }
                if (!TextUtils.isEmpty(liveAdInfo.getButtonText())) {
                    ckbd_rank.setText(liveAdInfo.getButtonText());
                }

                if (!TextUtils.isEmpty(liveAdInfo.getButtonColor())) {
                    ckbd_rank.setTextColor(Color.parseColor(liveAdInfo.getButtonColor()));
                }

            }
        }
    }

    protected void finishLive(boolean fromSelf, int exitCode) {
        // The code is stored before dispatch so that finishWithResult, reached later from the
        // close or leave path, can read it. fromSelf reaches only onCloseLive; viewers ignore it.
        endReason = exitCode;
        if (anchor) {
            onCloseLive(fromSelf);
        } else {
            onLeaveLive();
        }
    }

    protected void finishWithResult(String roomId) {
        // Examples: an incoming call taken through the dialog (code 2 with avChatData) opens that
        // call; startCall (code 2, no data) asks for permission and video-calls peerAccount; a
        // closed room (code 1 with a roomId) opens the finish screen; code 0 opens nothing.
        if (endReason == 2 && avChatData != null) {
            AVChatProfile.getInstance().launchActivity(avChatData, 0, true);
        } else if (endReason == 1 && !TextUtils.isEmpty(roomId)) {
            LiveFinishActivity.launch(this, roomId, anchor);
        } else if (endReason == 2) {
            CallLauncher.requestPermissionAndCall(this, peerAccount, AVChatType.VIDEO);
        }
        // The activity finishes on every path, whether or not another screen was launched.
        finish();
    }

    @Override
    public void setVideoEnabled(boolean enable) {

    }

    @Override
    public void openFriendChat(String account) {

    }

    @Override
    public void closeLink(int linkMode, boolean fromSelf) {

    }

    @Override
    public void startCall(String account) {
        // The peer is saved before the exit so finishWithResult can dial it.
        peerAccount = account;
        finishLive(true, 2);
    }

    @Override
    public void switchCamera() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the listener registration made in onCreate.
        NIMInitManager.getInstance().cancelComingCallLister();
        // Sends a feedback option update only when an incoming call was accepted; the request is
        // fire-and-forget and its errors are ignored.
        if (incomingCallAccepted) {
            FeedbackApi.updateOptions(null, 1, null).subscribe(new HttpCallback<BaseResponse>() {

                @Override
                public void onError(String msg) {

                }
            });
        }
        // Clears the stored last combo gift when the room screen is destroyed.
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
        if (svgaGiftAnimView != null) {
            svgaGiftAnimView.clear();
        }
        if (liveInfoView != null) {
            liveInfoView.clear();
        }
        ActivityUtil.unregisterKeyboard(this);
    }

    protected void onAnchorClose(boolean fromSelf) {
    }

    @Override
    protected abstract void backAndFinish();

    /**
     * Defaults to the viewer role; onCreate reads it once, before building the overlay.
     */
    protected boolean isAnchorRole() {
        return false;
    }

    public boolean muteAudio(boolean mute) {
        // Returns the requested mute state on success and false if the AV call throws, so false
        // can mean either unmuted or failure.
        try {
            AVChatManager.getInstance().muteLocalAudio(mute);
            return mute;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean toggleMute() {
        try {
            // Flips the current local mute state; for example, when the mic is muted this unmutes
            // it and returns false, which is also returned on an exception.
            boolean mute = !AVChatManager.getInstance().isLocalAudioMuted();
            AVChatManager.getInstance().muteLocalAudio(mute);
            return mute;
        } catch (Exception e) {
            return false;
        }
    }
}
