/*
 * Hosts a team chat room screen: it loads room info, joins the room, and then builds the message
 * list, input panel and mention support. The steps run as a chain. onActivityCreated calls
 * parseIntent and then asks TeamMsgPresenter for room info behind a loading dialog. The presenter
 * reports back through the TeamMsgMvpView callbacks, and joinImRoomSuccess triggers initViewData,
 * which sets inTeam and registers the incoming-message observer. Outgoing text goes through
 * sendMessage to the presenter, whose success or failure callbacks update the list and input
 * panel. Gift combos, the top bubble message, barrage, join animations and prize broadcasts are
 * driven by incoming messages, the shared CountDownHelper and TopMsgTimerHelper.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.widget.LoadingDialog;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.GuessAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.netease.nim.uikit.business.session.helper.TopMsgTimerHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.TeamMessageListPanelEx;
import com.netease.nim.uikit.business.session.view.TeamTopMsgView;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.widget.JoinRoomAnimView;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageModel;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamKickOutMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamReJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.rabbit.giftanim.utils.GiftAnimUtil;
import com.netease.nim.uikit.rabbit.giftanim.widget.BarrageItem;
import com.netease.nim.uikit.rabbit.mvpview.TeamMsgMvpView;
import com.netease.nim.uikit.rabbit.presenter.TeamMsgPresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.CountDownHelper;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.NetworkUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.pingan.dmlib2.widget.DMSurfaceView;
import com.dalretec.apppublicmodule.ToastHelper;
import com.dalretec.apppublicmodule.span.ChatHintDialog;
import com.dalretec.apppublicmodule.span.ChatHintDialogFactory;
import com.dalretec.apppublicmodule.gift.SvgaGiftAnimView;
import com.dalretec.apppublicmodule.widget.HintDialog;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.dalretec.modellib.data.model.msg.BubbleMsgInfo;
import com.dalretec.modellib.data.model.msg.MessageTexts;
import com.dalretec.modellib.user.PayApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群聊消息收发模块
 */
public class NewTeamMessageFragment extends TFragment implements TopMsgTimerHelper.FinishListener, ModuleProxy, TeamMsgMvpView, CountDownHelper.CountDownListener {
	protected static final String TAG = "MessageActivity";
	private View rootView;
	// 聊天室id
	protected String sessionId;
	// 会话类型
	protected SessionTypeEnum sessionType;
	// modules,消息列表
	protected TeamMessageListPanelEx messageListPanel;
	private SessionCustomization customization;
	// 输入面板
	protected InputPanel inputPanel;
	// 聊天室信息
	private ChatRequest mChatRequest;
	// @功能
	protected AitManager aitManager;
	private Container container;

	/**
	 * Message read from the "anchor" argument; it is passed to the list panel whether the panel is
	 * created or reloaded.
	 */
	private IMMessage anchor;
	private TeamMsgPresenter presenter;

	@BindView(R.id.btn_send_gift) View btnSendGift;
	@BindView(R.id.barrage) DMSurfaceView barrageView;
	@BindView(R.id.buttonRedPackage) ImageView buttonRedPackage;
	@BindView(R.id.rg_switch_btn) RadioGroup msgTypeGroup;
	@BindView(R.id.joinAnimView) JoinRoomAnimView joinRoomAnimView;
	@BindView(R.id.v_svga) SvgaGiftAnimView svgaGiftAnimView;
	@BindView(R.id.rl_gift_parent) RelativeLayout parent;
	@BindView(R.id.team_notify_bar_panel) FrameLayout team_notify_bar_panel;// 顶部固定消息
	@BindView(R.id.btn_combo) View btn_combo;
	@BindView(R.id.iv_gift_select) ImageView giftIv;
	@BindView(R.id.tv_time) TextView timeTv;
	@BindView(R.id.iv_dice) ImageView iv_dice;
	/**
	 * Last gift sent from the gift dialog, kept so the combo button can resend it; null means
	 * there is no combo to continue.
	 */
	private GiftChatMsg lastComboGift;
	private TopMsgTimerHelper topMsgTimerHelper;
	private GiftAnimUtil giftAnimUtil;
	/**
	 * Running combo count for lastComboGift. It resets to 1 when a combo ends and is seeded from
	 * multi_amount when the combo button appears.
	 */
	private int combo = 1;


	/**
	 * Runs after onCreateView, so rootView and the ButterKnife views already exist when
	 * parseIntent builds the InputPanel. The presenter must exist before initChatControl calls it.
	 */
	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		presenter = new TeamMsgPresenter(this);
		parseIntent();
		initChatControl();
	}

	/**
	 * 添加全屏弹幕
	 *
	 * @param barrageModel
	 */
	public void addBarrageModel(BarrageModel barrageModel){
		if(barrageModel == null){
			return;
		}

		// Each barrage model gets its own BarrageItem, which is queued on the surface view's
		// controller for drawing.
		BarrageItem barrageItem = new BarrageItem(getContext());
		barrageItem.setData(barrageModel);
		barrageView.getController().add(barrageItem);
	}

	/**
	 * 中奖播报
	 */
	public void addGiftPrizeMsg(GiftPrizeMsg marqueeModel){
		// giftAnimUtil is only created in initViewData, so prize broadcasts that arrive before the
		// room is joined are dropped.
		if(giftAnimUtil != null){
			giftAnimUtil.addPrizeData(marqueeModel);
		}
	}

	/**
	 * 有用户进入房间动画
	 *
	 * @param joinMsg
	 */
	public void joinRoom(TeamJoinMsg joinMsg) {
		if(joinMsg != null){
			joinRoomAnimView.joinNewUser(joinMsg);
		}
	}

	private LoadingDialog loadingDialog;
	/**
	 * The loading dialog stays up until a presenter callback such as joinImRoomSuccess,
	 * joinImRoomTimeOut or onTipMsg dismisses it. The true flag is passed through to the presenter
	 * unchanged.
	 */
	private void initChatControl(){
		loadingDialog = new LoadingDialog(getActivity());
		loadingDialog.show();
		presenter.requestRoomInfo(sessionId,true);
	}

	/**
	 * Called after the room is joined. It may run more than once, for example after a retry, so it
	 * reloads an existing list panel instead of creating a second one.
	 */
	private void initViewData() {
		// From here on isAllowSendMessage lets ordinary messages through.
		inTeam = true;
		if(messageListPanel == null)
			messageListPanel = new TeamMessageListPanelEx(container, rootView, anchor, false, true);
		else
			messageListPanel.reload(container, anchor);
		initAitManager();
		// input panel
		inputPanel.switchRobotMode(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null);

		registerObservers(true);
		// 初始化消息列表布局
		if (customization != null) {
			messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
		}

		// A new GiftAnimUtil replaces any earlier one on each call. It draws into the
		// rl_gift_parent layout.
		giftAnimUtil = new GiftAnimUtil(getActivity(),parent);

		// Everything below needs room info; without it only the tips message is skipped.
		if(mChatRequest == null){
			return;
		}

		//添加聊天室提示消息
		if(!TextUtils.isEmpty(mChatRequest.chatTips)){
			TipsTextMsg tipsTextMsg = new TipsTextMsg();
			tipsTextMsg.msg = mChatRequest.chatTips;
			// The tips message is built locally and marked incoming from the room id with success
			// status. It is handed only to the list panel, not to the presenter's send path.
			IMMessage message = MessageBuilder.createCustomMessage(NimUIKit.getAccount(), SessionTypeEnum.P2P, tipsTextMsg);
			message.setDirect(MsgDirectionEnum.In);
			message.setFromAccount(sessionId);
			message.setStatus(MsgStatusEnum.success);

			// Unread counting is turned off so this local tip does not raise an unread badge.
			CustomMessageConfig config = new CustomMessageConfig();
			config.enableUnreadCount = false;
			message.setConfig(config);
			messageListPanel.onMsgSend(message);
		}
	}


	/**
	 * False until initViewData runs; while false, sendMessage refuses all messages except gifts.
	 */
	private boolean inTeam = false;
	/**
	 * Shown when joining fails or times out. Retry shows the loading dialog again and calls
	 * presenter.joinRoom with the same isEnterRoom flag. Cancel closes the host activity.
	 */
	public void joinErrorHintDialog(String hint,boolean isEnterRoom){
        final HintDialog hintDialog = new HintDialog(getActivity());
        hintDialog.setContent(hint)
                .setOption(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingDialog.show();
                        presenter.joinRoom(sessionId,isEnterRoom);
                        hintDialog.dismiss();
                    }
                },"重新加入")
                .setDismiss(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hintDialog.dismiss();
						getActivity().finish();
                    }
                },"取消").show();
	}

	/**
	 * Picks the input hint from the room info by the current speaking type. Type 2 uses chatTop,
	 * type 1 uses chatScreen, and anything else uses chatPlaceholder. For example, with type 1 the
	 * hint becomes mChatRequest.chatScreen.
	 */
	private void updateEditHint(){
		if(mChatRequest == null || inputPanel == null){
			return;
		}
		String hint = mChatRequest.chatPlaceholder;
		if(currentMsgType == 2){
			hint = mChatRequest.chatTop;
		}else if(currentMsgType == 1){
			hint = mChatRequest.chatScreen;
		}
		inputPanel.setEDHint(hint);

	}

	/**
	 * Speaking type: 0 by default, 1 when rn_barrage is checked, 2 when rn_placement is checked.
	 * It is sent with every text request and persisted under TEAM_MSG_TYPE.
	 */
	private int currentMsgType;
	/**
	 * Callback handed to the gift dialog through the customization's send-gift listener.
	 */
	private GiftShopListener optionListener = new GiftShopListener() {
		@Override
		public int getSpend() {
			return 0;
		}

		@Override
		public void onSendGiftMsg(GiftChatMsg simplePrize) {

		}

		@Override
		public void onGiftDismiss(GiftChatMsg giftMsg) {
			// When the gift dialog closes, the dismissed gift becomes the combo candidate. The
			// fragment subscribes to the shared countdown so the combo button can expire.
			CountDownHelper.getInstance().addListener(NewTeamMessageFragment.this);
			lastComboGift = giftMsg;
			setComboBtnVisibility(View.VISIBLE);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.nim_team_message_fragment, container,false);
		ButterKnife.bind(this,rootView);
		// Clears any combo gift stored from an earlier session. onDestroy clears it again.
		PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
		msgTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Maps the checked radio id to the speaking type. Any id other than the two known
				// buttons maps to 0. The choice is saved so requestRoomInfoSuccess can restore it
				// next time.
				int type = 0;
				if(checkedId == R.id.rn_placement){
					type = 2;
				}else if(checkedId == R.id.rn_barrage){
					type = 1;
				}
				currentMsgType = type;
				//保存当前选择的发言类型
				PropertiesUtil.getInstance().setInt(PropertiesUtil.SpKey.TEAM_MSG_TYPE,currentMsgType);
				updateEditHint();
			}
		});
		return rootView;
	}

	/**
	 * Resends lastComboGift as the next step of a combo. It charges the cached account locally
	 * before sending, then restarts the shared countdown so the combo button stays up.
	 */
	private void sendGift(){
		// 没有赠送任何礼物,点赠送按钮无效
		if(lastComboGift == null) return;
		AccountInfo3 accountInfo = PayApi.getCachedAccount();
		// Worked case: with goldAmount 20 and price 30, the charge dialog is shown and nothing is
		// sent. With goldAmount 100, the balance becomes 70 and is saved.
		if(accountInfo.goldAmount < lastComboGift.info.gift.price){
			ToastHelper.showFastChargeDialog(getActivity(), getActivity().getString(com.dalretec.apppublicmodule.R.string.gold_not_enough));
			return;
		}
		accountInfo.goldAmount -= lastComboGift.info.gift.price;
		PayApi.saveAccount(accountInfo);
		// If combo was 2, it becomes 3, and the gift goes out with multi_amount 3.
		++combo;
		lastComboGift.multi_amount = combo;
		NimCustomMsgManager.sendGiftMsg(lastComboGift,"room", SessionTypeEnum.Team);
		// Restarting the countdown delays onCountDownFinish, which would otherwise hide the button
		// and end the combo.
		CountDownHelper.getInstance().start();
	}
	
	@Override public void onPause() {
		super.onPause();
		// Clearing the chatting account while paused tells the SDK that no session is on screen.
		NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
		if(inputPanel != null){
			inputPanel.onPause();
		}
		if (messageListPanel != null) {
			messageListPanel.onPause();
		}
	}

	@Override public void onResume() {
		super.onResume();
		if (messageListPanel != null) {
			messageListPanel.onResume();
		}
		// 设置当前会话
		NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
		// Volume keys control the voice-call stream while this chat is visible.
		getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
	}
	
	@Override public void onDestroy() {
		super.onDestroy();
		if(barrageView!=null){
			barrageView.destroy();
		}
		if(presenter != null){
			presenter.detachView();
		}
		if (messageListPanel != null) {
			messageListPanel.onDestroy();
		}
		// Unregisters the same observer that initViewData registered with true.
		registerObservers(false);
		if (inputPanel != null) {
			inputPanel.onDestroy();
		}
		if(aitManager != null){
			aitManager.reset();
		}
		if (topMsgTimerHelper != null) {
			topMsgTimerHelper.stop();
			topMsgTimerHelper = null;
		}
		// CountDownHelper is a shared singleton. Stopping it here ends any pending combo
		// countdown.
		CountDownHelper.getInstance().stop();
		PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
	}
	
	@Override
	public boolean onBackPressed() {
		// The input panel gets the first chance to consume back, then the list panel. Returning
		// false lets the host handle it.
		if (inputPanel != null && inputPanel.collapse(true)) {
			return true;
		}

		if (messageListPanel != null && messageListPanel.onBackPressed()) {
			return true;
		}

		return false;
	}

	public void refreshMessageList() {
		if (messageListPanel != null) {
			messageListPanel.refreshMessageList();
		}
	}

	/**
	 * Reads the session arguments and builds the Container and InputPanel. The arguments must
	 * carry a customization, since it is dereferenced without a check.
	 */
	private void parseIntent() {
        sessionId = getArguments().getString("account");
		mChatRequest = (ChatRequest)getArguments().getSerializable("chat_request");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        anchor = (IMMessage) getArguments().getSerializable("anchor");
        // Stickers are always disabled for this team chat, whatever the caller passed in the
        // customization.
        customization = (SessionCustomization) getArguments().getSerializable("customization");
        //群消息不要贴图
		customization.withSticker = false;

		container = new Container(getActivity(), sessionId, sessionType, this);
        // customization is set before getActionList runs, so its extra actions reach a newly
        // created panel. An existing panel is reloaded with the new container instead.
        if (inputPanel == null) {
            inputPanel = new InputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }
		// The container is stored on the gift button as its view tag.
		btnSendGift.setTag(container);
	}

    @OnClick({R.id.btn_send_gift,
			R.id.buttonRedPackage,
			R.id.btn_combo,
			R.id.iv_dice
	})
    public void onClick(View view){
		int id = view.getId();
		if (id == R.id.btn_send_gift) {
			showGiftDialog(null,view,lastComboGift);
		} else if (id == R.id.buttonRedPackage) {
			// Without room info, the red packet dialog opens with null arguments and so without
			// room id or placeholder texts.
			Bundle arguments = null;
			if(mChatRequest != null){
				arguments = new Bundle();
				arguments.putString("roomId",sessionId);
				arguments.putString("coin_tip",mChatRequest.redpackGoldnumPlaceholder);
				arguments.putString("num_tip",mChatRequest.redpackNumPlaceholder);
				arguments.putString("content_tip",mChatRequest.redpackRemarkPlaceholder);

			}
			// When the dialog returns a RedPacketInfo under "data", it is stored as a local
			// message. A result with no data is ignored.
			SendRedPacketDialog.start(getActivity(), arguments, new BaseDialogFragment.OnDialogResultListener() {
				@Override
				public void onDialogResult(int resultCode, Intent data) {
					if(data == null || data.getSerializableExtra("data") == null){
						return;
					}
					RedPacketInfo redPacketInfo = (RedPacketInfo)data.getSerializableExtra("data");
					addLocalMsg(redPacketInfo);
				}
			});
		} else if (id == R.id.btn_combo) {
			sendGift();
		} else if (id == R.id.iv_dice) {
			// The dice button stays disabled and dimmed until sendDiceMsgSuccess re-enables it
			// after a delay, or sendDiceMsgFail re-enables it at once. Type 3 is sent with no
			// mention ids and no message.
			iv_dice.setClickable(false);
			iv_dice.setAlpha(0.5f);
			presenter.sendMsgRequest(sessionId, 3, null, null);
		}
	}

	/**
	 * Opens the gift dialog only through the customization's listener. Any running combo is ended
	 * first, because hiding the combo button sends the combo-end message and clears lastComboGift.
	 */
	public void showGiftDialog(MsgUserInfo to, View view, GiftChatMsg lastComboGift) {
		if(customization != null){
			if(customization.onSendGiftButtonClickListener != null){
				customization.onSendGiftButtonClickListener.onClick(getActivity(), view, sessionId, lastComboGift, to, optionListener);
			}
			// Unsubscribing first means a countdown still running cannot later hide the button for
			// a new gift.
			CountDownHelper.getInstance().removeListener(this);
			setComboBtnVisibility(View.GONE);
		}
	}

	/**
	 * Shows or ends the combo button. VISIBLE seeds combo from the gift's multi_amount and loads
	 * its icon. Any other value sends the combo-end message, clears the gift and resets combo to
	 * 1. With no gift, the button is just hidden.
	 */
	private void setComboBtnVisibility(int combine) {
		if(lastComboGift == null){
			btn_combo.setVisibility(View.GONE);
		}else {
			if(combine == View.VISIBLE) {
				combo = lastComboGift.multi_amount;
				ImageLoader.loadWithPlaceholder(lastComboGift.info.gift.src,giftIv);

			}else {
				// The end message is sent before lastComboGift is cleared, because it needs the
				// gift.
				NimCustomMsgManager.sendComboEndMsg(lastComboGift);
				lastComboGift = null;
				combo = 1;
			}
			btn_combo.setVisibility(combine);

		}
	}

	private void initAitManager() {
		UIKitOptions options = NimUIKitImpl.getOptions();
        if (options.aitEnable) {
			// The team id is passed only when team-member mentions are enabled and the session is
			// a team; otherwise null is passed.
			String aitTeamId = (options.aitTeamMember && sessionType == SessionTypeEnum.Team) ? sessionId : null;
            aitManager = new AitManager(getContext(), aitTeamId, options.aitIMRobot);
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

	protected boolean isAllowSendMessage() {
        if(!inTeam) {
            ToastUtil.showToast(R.string.team_send_message_not_allow);
            return false;
        }
        return true;
    }
	
	// 监听器
	private void registerObservers(boolean register) {
		NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
	}

	/**
	 * Sorts incoming SDK messages. Kick-out and re-join notices for this room are handled and
	 * never listed. Gift and dice messages for this session get extra handling. Only messages that
	 * the list panel claims through isMyMessage are forwarded, and needScrollToBottom is set when
	 * at least one is kept.
	 */
	Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
		@Override public void onEvent(List<IMMessage> messages) {
			if (messages == null || messages.isEmpty()) {
				return;
			}
			if (messageListPanel == null){
				return;
			}

			boolean needScrollToBottom = false;
			List<IMMessage> remainMessages = new ArrayList<>();

			// Each branch that ends in continue decides the message's fate by itself. Messages
			// with an attachment fall through to the shared isMyMessage check at the bottom.
			for (IMMessage message : messages) {
				if (message == null) {
					if (messageListPanel.isMyMessage(message)) {
						remainMessages.add(message);
						needScrollToBottom = true;
					}
					continue;
				}
				if(message.getAttachment() == null){
					if (messageListPanel.isMyMessage(message)) {
						remainMessages.add(message);
						needScrollToBottom = true;
					}
					continue;
				}
				// A kick-out notice for this room shows its text and closes the screen; notices
				// for other rooms are dropped.
				if (message.getAttachment() instanceof TeamKickOutMsg) {
					TeamKickOutMsg teamKickOutMsg = (TeamKickOutMsg) message.getAttachment();
					if(sessionId.equals(teamKickOutMsg.msgroomid) && !isDestroyed()){
						ToastUtil.showToast(teamKickOutMsg.msg);
						getActivity().finish();
					}
					continue;
				}else if(message.getAttachment() instanceof TeamReJoinMsg) { // 用户已经被提出房间，重新进入，重新拉对应房间的进房接口
					// A re-join notice for this room requests room info again with false, the same
					// call as at start-up but with the flag cleared.
					TeamReJoinMsg teamReJoinMsg = (TeamReJoinMsg) message.getAttachment();
					if(sessionId.equals(teamReJoinMsg.msgroomid) && !isDestroyed()){
						presenter.requestRoomInfo(sessionId,false);
					}
					continue;
				}else if(messageListPanel.isMyMessage(message)){
					// For this session's gift messages, the animation is played in addition to
					// adding the message to the list.
					if(message.getAttachment() instanceof GiftChatMsg){
						GiftChatMsg giftChatMsg = (GiftChatMsg)message.getAttachment();
						onGiftMsg(giftChatMsg);
					}else if(message.getAttachment() instanceof CommonTextMsg && "LIVE_DICE".equals(((CommonTextMsg) message.getAttachment()).text_ext)){
						// Dice results are recognized by the LIVE_DICE text_ext. They get a
						// "tag_dice" local extension, creating the map if the message has none,
						// before they are listed.
						Map<String, Object> localExtension = message.getLocalExtension();
						if(localExtension == null){
							localExtension = new HashMap<>();
						}
						localExtension.put("tag_dice","tag_dice");
						message.setLocalExtension(localExtension);
					}
				}

				// 只保留属于当前会话的消息
				if (messageListPanel.isMyMessage(message)) {
					// The same isMyMessage test decides listing for every message with an
					// attachment, including gifts and dice.
					remainMessages.add(message);
					needScrollToBottom = true;
				}
			}

			// Called even when remainMessages is empty, with needScrollToBottom false.
			messageListPanel.onIncomingMessage(remainMessages,needScrollToBottom);
		}
	};

	/**
	 * Gift messages may be sent before the room is joined; see sendMessage.
	 */
	private boolean isGiftMsg(IMMessage message) {
		MsgAttachment attachment = message.getAttachment();
		return (attachment != null && attachment instanceof GiftChatMsg);
	}

	@Override
	public boolean sendMessage(IMMessage message) {
		// isAllowSendMessage runs first, so its toast appears even for a gift that then goes on. A
		// non-gift refused before joining may instead show the fast-charge or hint dialog.
		if(!isAllowSendMessage() && !isGiftMsg(message)){
			checkIfShowFastCharge();
			return false;
		}
		if (!NetworkUtil.isNetAvailable(getContext())) {
			ToastUtil.showToast(getString(R.string.network_is_not_available));
			return false;
		}

		//附带要@的群成员的uid
		String messageToUids = null;
		// The mention list is serialized to JSON and sent with the request. It stays null when
		// mentions are disabled.
		if(aitManager != null){
			messageToUids = GsonUtils.toJson(aitManager.getAllAitUserInfo());
		}
		// The message is not sent to the SDK here. The presenter's callbacks, such as
		// sendMsgRequestSuccess or showAsLocalMsg, decide what happens next.
		presenter.sendMsgRequest(sessionId,currentMsgType, messageToUids, message);
		return true;
	}


	private void checkIfShowFastCharge() {
		// Acts only when the room info says sending is not allowed (allowed == 0). With no single
		// button it shows the fast-charge dialog with the content. Otherwise it shows the hint
		// dialog.
		if(mChatRequest != null && mChatRequest.sendMsgInfo != null && mChatRequest.sendMsgInfo.allowed == 0){
			if(mChatRequest.sendMsgInfo.button == null){
				ToastHelper.showFastChargeDialog(getActivity(),mChatRequest.sendMsgInfo.content);
			}else{
				showChatHintDialog(mChatRequest.sendMsgInfo);
			}
		}
	}
	/**
	 * 向消息添加@信息
	 */
	private IMMessage appendTeamMemberPush(IMMessage message) {
		// Mention data is attached only for team sessions with mentions enabled; other messages
		// are returned unchanged.
		if (aitManager == null) {
			return message;
		}

		if (sessionType == SessionTypeEnum.Team) {
			return aitManager.dealAitMsgClick(message);
		}

		return message;
	}

	@Override public void onInputPanelExpand() {
		if (messageListPanel == null) {
			return;
		}
		messageListPanel.scrollToBottom();
	}

	@Override public void shouldCollapseInputPanel() {
		if (inputPanel != null) {
			inputPanel.collapse(false);
		}
	}

	@Override public boolean isLongClickEnabled() {
		return inputPanel != null && !inputPanel.isRecording();
	}

	@Override public void onItemFooterClick(IMMessage message) {
		if (aitManager == null || messageListPanel == null) {
			return;
		}

		// In session mode the footer belongs to a robot reply. The robot is inserted as a mention
		// at the current cursor position of the input.
		if (messageListPanel.isSessionMode()) {
			RobotAttachment attachment = (RobotAttachment)message.getAttachment();
			NimRobotInfo robotInfo = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
			aitManager.insertAitRobot(robotInfo.getAccount(), robotInfo.getName(), inputPanel.getEditSelectionStart());
		}
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The mention manager sees every result, even when the panels do not exist yet.
		if (aitManager != null) {
			aitManager.onActivityResult(requestCode, resultCode, data);
		}

		if (inputPanel == null || messageListPanel == null) {
			return;
		}
		inputPanel.onActivityResult(requestCode, resultCode, data);
		messageListPanel.onActivityResult(requestCode, resultCode, data);
	}

	private void addLocalMsg(RedPacketInfo data) {
		// Copies the returned red packet fields into a RedPacketMsg and builds a team custom
		// message for this room with unread counting off.
		CustomMessageConfig config = new CustomMessageConfig();
		RedPacketMsg msg = new RedPacketMsg();
		UserUpdateResp.Redpacket redpacket = data.redpacket;
		msg.redpacketId = redpacket.redpacketId;
		msg.description = redpacket.description;
		msg.avatar = redpacket.avatar;
		msg.money = redpacket.money;
		msg.nickname = redpacket.nickname;
		config.enableUnreadCount = false;
		IMMessage message = MessageBuilder.createCustomMessage(sessionId,
				SessionTypeEnum.Team, null, msg, config);
		message.setStatus(MsgStatusEnum.success);
		// Saving with true passed hands the message to the SDK's local store instead of sending
		// it. Incoming-message observers are not part of this path.
		NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
	}

	/**
	 * Image, video and guess actions always come first, followed by any actions from the
	 * customization in their given order.
	 */
	protected List<BaseAction> getActionList() {
		List<BaseAction> actions = new ArrayList<>();

		actions.add(new ImageAction());
		actions.add(new VideoAction());
		actions.add(new GuessAction());
		if (customization != null && customization.actions != null) {
			actions.addAll(customization.actions);
		}
		return actions;
	}

	public void onGiftMsg(GiftChatMsg giftChatMsg) {

		// A gift without recipients, sender or first-recipient info is ignored, with no animation.
		if(giftChatMsg == null|| giftChatMsg.info == null || giftChatMsg.info.to == null){
			return;
		}

		MsgUserInfo from = giftChatMsg.info.msgUserInfo;
		MsgUserInfo to = giftChatMsg.info.toUserInfo;
		if(to == null || from == null){
			return;
		}

		String name = to.nickname;
		// With several recipients, the label names the first one and the total. For example,
		// nickname "A" with 3 recipients becomes "A等共3人".
		if(giftChatMsg.info.to.size() > 1){
			name = String.format("%s等共%s人",name,giftChatMsg.info.to.size());
		}
		// Gifts with a special_zip play the SVGA animation only. Others go to the combo animation,
		// which needs giftAnimUtil from initViewData.
		if(!TextUtils.isEmpty(giftChatMsg.info.gift.special_zip)) {
			svgaGiftAnimView.addGift(giftChatMsg.info);
			return;
		}
		if (giftAnimUtil != null) {
			giftAnimUtil.addComboData(from,name,giftChatMsg);
		}
	}

	@Override
	public void onCountDownTicks(long milliseconds) {
		// Shows the remaining countdown value as a plain number on the combo button.
		timeTv.setText(String.valueOf(milliseconds));
	}

	@Override
	public void onCountDownFinish() {
		// The countdown ran out without another tap, so the combo ends and its end message is
		// sent.
		setComboBtnVisibility(View.GONE);
	}

	@Override
	public void onCountDownStop() {
		setComboBtnVisibility(View.GONE);
	}


	@Override
	public void joinImRoomSuccess() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		// Posting initViewData 50 ms later on the main looper runs it on the UI thread after the
		// join callback has returned.
		new Handler(getActivity().getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				initViewData();
			}
		}, 50);
	}

	@Override
	public void joinImRoomTimeOut(boolean needJoinResult) {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		// needJoinResult is passed on to the retry button, which gives it to presenter.joinRoom.
		joinErrorHintDialog("进入大厅超时,", needJoinResult);
	}

	@Override
	public void showAsLocalMsg(IMMessage message) {
		// The message is shown in the list and the input is reset, but it is not passed to
		// sendMsgByNim as on the success path.
		inputPanel.restoreText(true);
		messageListPanel.onMsgSend(message);
		if (aitManager != null) {
			aitManager.reset();
		}
	}

	@Override
	public void sendMsgRequestFail() {
		inputPanel.restoreText(true);
	}

	@Override
	public void sendDiceMsgFail() {
		iv_dice.setClickable(true);
		iv_dice.setAlpha(1f);
	}

	/**
	 * On server approval, mention data is added, the message is sent through the SDK via the
	 * presenter, the input is cleared, the message is shown in the list and the mention state is
	 * reset.
	 */
	@Override
	public void sendMsgRequestSuccess(IMMessage message) {
		// 添加@信息
		IMMessage imMessage = appendTeamMemberPush(message);
		// 通过云信发送消息
		presenter.sendMsgByNim(imMessage);
		inputPanel.restoreText(true);
		// 更新到列表
		messageListPanel.onMsgSend(imMessage);
		if (aitManager != null) {
			aitManager.reset();
		}
	}

	@Override
	public void sendMsgHint(MessageTexts messageTexts) {
		if(messageTexts == null || mChatRequest == null){
			return;
		}
		// Only the barrage and placement hints are replaced. The normal placeholder keeps its
		// room-info value.
		mChatRequest.chatScreen = messageTexts.barrageHint;
		mChatRequest.chatTop = messageTexts.placementHint;
		updateEditHint();
	}

	@Override
	public void sendDiceMsgSuccess() {
		// The dice button stays disabled for 3000 ms after a successful roll.
		iv_dice.postDelayed(new Runnable() {
			@Override
			public void run() {
				iv_dice.setClickable(true);
				iv_dice.setAlpha(1f);
			}
		},3000);
	}

	@Override
	public void showChatHintDialog(SendMsgInfo sendMsgInfo) {
		// Converts send-restriction info into the error dialog model.
		ErrorDialogInfo errorDialogInfo = new ErrorDialogInfo();
		errorDialogInfo.content = sendMsgInfo.content;
		// A non-empty buttons list takes priority over the single button. With neither, the dialog
		// gets no buttons.
		if(sendMsgInfo.buttons != null && !sendMsgInfo.buttons.isEmpty()){
			errorDialogInfo.buttons = sendMsgInfo.buttons;
		}else if(sendMsgInfo.button != null){
			List<ButtonInfo> buttonInfos = new ArrayList<>();
			buttonInfos.add(sendMsgInfo.button);
			errorDialogInfo.buttons = buttonInfos;
		}
		// If no dialog provider is registered the factory may return null, and nothing is shown.
		ChatHintDialog chatHintDialog = ChatHintDialogFactory.getUiActions();
		if(chatHintDialog != null){
			chatHintDialog.showErrorDialog(getActivity(),errorDialogInfo);
		}
	}

	@Override
	public void requestRoomInfoSuccess(ChatRequest chatRequest) {
		// Restores the saved speaking type and, if the room reports an active top bubble, shows it
		// with its remaining time.
		mChatRequest = chatRequest;
		//查找用户历史选择的发言类型
		currentMsgType = PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.TEAM_MSG_TYPE,0);
		// Checking a radio button fires the change listener, which saves the same type again and
		// refreshes the hint. Type 0 checks nothing here.
		int checkId = 0;
		if(currentMsgType == 2){
			checkId = R.id.rn_placement;
		}else if(currentMsgType == 1){
			checkId = R.id.rn_barrage;
		}
		if(checkId != 0){
			msgTypeGroup.check(checkId);
		}

		if (mChatRequest.body != null && mChatRequest.body.info != null && getActivity() != null) {
			BubbleMsgInfo bubbleMsgInfo = mChatRequest.body.info;
			// Only bubbles with more than 1 unit of residueTime left are shown, and they use the
			// timed, non-stay mode.
			if (bubbleMsgInfo != null && bubbleMsgInfo.residueTime > 1) {
				setTopMsg(bubbleMsgInfo, false);
			}
		}

	}

	public void setTopMsg(BubbleMsgInfo bubbleMsgInfo, boolean stay) {
		// Any running top-message timer is stopped first, so only one timer can clear the panel.
		if (topMsgTimerHelper != null) {
			topMsgTimerHelper.stop();
			topMsgTimerHelper = null;
		}
		// stay uses the no-argument TopMsgTimerHelper. Otherwise the timer starts from
		// residueTime, and onTopTimerFinish clears the panel when it fires.
		if (stay) {
			topMsgTimerHelper = new TopMsgTimerHelper();
		} else {
			topMsgTimerHelper = new TopMsgTimerHelper(bubbleMsgInfo.residueTime);
		}
		topMsgTimerHelper.start(this);
		// The panel holds at most one top message; a new one replaces the old view.
		team_notify_bar_panel.removeAllViews();
		TeamTopMsgView teamTopMsgView = new TeamTopMsgView(getActivity());
		teamTopMsgView.setData(bubbleMsgInfo);
		team_notify_bar_panel.addView(teamTopMsgView);
	}

	public void kickOut(){

	}
	
	@Override
	public void sendFailWithBlackList(int code, IMMessage msg) {
		if (messageListPanel == null) {
			return;
		}
		// Only code 7101 is handled. The message is marked successful and updated in the SDK, the
		// list is refreshed, and a local tip with black_list_send_tip text and unread counting off
		// is saved.
		if (code == 7101) {
			msg.setStatus(MsgStatusEnum.success);
			NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
			messageListPanel.refreshMessageList();

			// The tip is built for the failed message's own session id and type, so it lands in
			// the same conversation.
			IMMessage tip = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
			tip.setContent(getActivity().getString(R.string.black_list_send_tip));
			tip.setStatus(MsgStatusEnum.success);
			CustomMessageConfig config = new CustomMessageConfig();
			config.enableUnreadCount = false;
			tip.setConfig(config);
			NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
		}
	}

	@Override
	public void onTipMsg(String msg) {
		ToastUtil.showToast(msg);
		// Presenter tips can end the loading phase, so the dialog is dismissed along with the
		// toast.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onTipMsg(int resId) {
		ToastUtil.showToast(resId);
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onTopTimerFinish() {
		// Called by TopMsgTimerHelper when the bubble expires. The null check covers a view that
		// is no longer bound.
		if (team_notify_bar_panel != null) {
			team_notify_bar_panel.removeAllViews();
		}
	}
}
