/*
 * Full-screen form where the user enters a coin amount, a count and a remark for a red packet in a
 * team room and sends it through UserRepository. On success it writes a matching custom message
 * into the local team conversation and closes. start packs the room id and three hint texts into
 * the intent; init reads them back, applies the hints and wires the send button only when a room
 * id is present. The sending flag is set on tap and cleared by the error and success callbacks,
 * and it blocks repeat submissions while a request is pending.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.ToastHelper;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.net.ApiErrorHelper;

public class SendRedPacketActivity extends BaseActivity {
  /**
   * Intent extra keys written by start and read by init; they have the same values as the bundle
   * keys in SendRedPacketDialog.
   */
  public static final String KEY_ROOM_ID = "roomId";
  public static final String KEY_COIN_TIPS = "coin_tip";
  public static final String KEY_NUM_TIPS = "num_tip";
  public static final String KEY_REMARK_TIPS = "content_tip";

  @BindView(R2.id.et_gold)
  EditText et_gold;

  @BindView(R2.id.et_num)
  EditText et_num;

  @BindView(R2.id.et_remark)
  EditText et_remark;

  @BindView(R2.id.btn_send)
  Button btn_send;

  private String roomId;
  private String gold;
  private String num;
  private String remark;
  /**
   * True from a tap until the request's result arrives, and checked together with the
   * fast-double-click test.
   */
  private boolean sending;


  /**
   * NEW_TASK lets callers pass a non-activity context; SINGLE_TOP stops a second start from
   * stacking another copy when this screen is already on top.
   */
  public static void start(Context context, String roomId, String coinTips, String numTips, String remarkTips) {
    Intent intent = new Intent();
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.setClass(context, SendRedPacketActivity.class);
    intent.putExtra(KEY_ROOM_ID, roomId);
    intent.putExtra(KEY_COIN_TIPS, coinTips);
    intent.putExtra(KEY_NUM_TIPS, numTips);
    intent.putExtra(KEY_REMARK_TIPS, remarkTips);
    context.startActivity(intent);
  }

  @Override
  public int getContentViewId() {
    return R.layout.activity_send_red_packet;
  }

  @Override
  public void initView() {
    // Hides the appcompat title view and removes the window background, so only the layout's own
    // drawing shows.
    findViewById(android.support.v7.appcompat.R.id.title).setVisibility(View.GONE);
    getWindow().setBackgroundDrawable(null);
  }

  @Override
  public void init() {
    roomId = getIntent().getStringExtra(KEY_ROOM_ID);
    String coinTips = getIntent().getStringExtra(KEY_COIN_TIPS);
    String numTips = getIntent().getStringExtra(KEY_NUM_TIPS);
    String remarkTip = getIntent().getStringExtra(KEY_REMARK_TIPS);
    // Each hint replaces the layout's default only when a non-empty text was passed.
    if (!TextUtils.isEmpty(coinTips)) {
      et_gold.setHint(coinTips);
    }
    if (!TextUtils.isEmpty(numTips)) {
      et_num.setHint(numTips);
    }
    if (!TextUtils.isEmpty(remarkTip)) {
      et_remark.setHint(remarkTip);
    }
    // Without a room id the button never gets a listener, so nothing can be sent from this screen.
    if (TextUtils.isEmpty(roomId)) {
      ToastUtil.showToast("信息异常，请返回重试~");
      return;
    }
    btn_send.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // DoubleUtils drops taps that come too close together, and sending drops taps while a
        // request is in flight.
        if (DoubleUtils.isFastDoubleClick() || sending) {
          return;
        }
        sending = true;

        gold = et_gold.getText().toString();
        num = et_num.getText().toString();
        remark = et_remark.getText().toString();
        // An empty remark falls back to the remark hint, which may itself be null when none was
        // passed.
        if (TextUtils.isEmpty(remark)) {
          remark = remarkTip;
        }
        // The three inputs go out as the strings typed; no parsing or range check happens here.
        UserRepository.sendRedPacket(roomId, gold, num, remark).toFlowable()
                .subscribe(new ApiObserver<RedPacketInfo>() {
                  @Override
                  public void onError(String message) {
                    ToastUtil.showToast(message);
                  }

                  @Override
                  public void onError(Throwable e) {
                    sending = false;
                    // Code 501 opens the fast-charge dialog instead of a toast; other ApiErrors
                    // show their own message, and any other throwable gets its text from
                    // ApiErrorHelper.
                    if (e instanceof ApiError && ((ApiError) e).getCode() == 501) {
                      ToastHelper.showFastChargeDialog(SendRedPacketActivity.this, null);
                    } else if (e instanceof ApiError) {
                      ApiError error = (ApiError) e;
                      ToastUtil.showToast(error.getMsg());
                    } else {
                      ToastUtil.showToast(ApiErrorHelper.getErrorMessage(e));
                    }
                  }

                  @Override
                  public void onNext(RedPacketInfo value) {
                    sending = false;
                    // The local message is written before finish, so the conversation already
                    // holds the packet when this screen closes.
                    addLocalMsg(value);
                    finish();
                  }
                });
      }
    });
  }

  /**
   * Copies the returned packet's id, description, avatar, money and nickname into a RedPacketMsg
   * attachment and saves it as a successful team message in session roomId without raising the
   * unread count. Nothing is sent over the network here: saveMessageToLocal stores it on this
   * device, and true is passed as its notify flag.
   */
  private void addLocalMsg(RedPacketInfo redPacketInfo) {
    CustomMessageConfig config = new CustomMessageConfig();
    RedPacketMsg redPacketMsg = new RedPacketMsg();
    // Assumes the response carries a redpacket object; a null one throws on the next line.
    UserUpdateResp.Redpacket redpacket = redPacketInfo.redpacket;
    redPacketMsg.redpacketId = redpacket.redpacketId;
    redPacketMsg.description = redpacket.description;
    redPacketMsg.avatar = redpacket.avatar;
    redPacketMsg.money = redpacket.money;
    redPacketMsg.nickname = redpacket.nickname;
    config.enableUnreadCount = false;
    IMMessage imMessage = MessageBuilder.createCustomMessage(roomId, SessionTypeEnum.Team, null, redPacketMsg, config);
    imMessage.setStatus(MsgStatusEnum.success);
    NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, true);
  }

  @Override
  protected boolean showTitleBar() {
    return false;
  }
}
