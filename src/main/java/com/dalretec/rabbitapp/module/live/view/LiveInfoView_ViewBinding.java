/*
 * Butter Knife binding that connects a LiveInfoView to the views in its inflated layout and wires
 * their clicks. The constructor looks up each view by resource ID in the source view. It stores
 * most of them in the target's fields, casting where the field has a narrower type. It registers a
 * debounced click listener on every clickable view. Every listener forwards to the single
 * target.onClick(View), so that method must tell the views apart by ID. The clickable views are
 * also kept in private fields here so that unbind() can detach their listeners after the target's
 * fields have been cleared.
 */
package com.dalretec.rabbitapp.module.live.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.widget.JoinRoomAnimView;
import com.pingan.baselibs.widget.MarqueeView;
import com.pingan.dmlib2.widget.DMSurfaceView;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.periscope.PeriscopeLayout;

/**
 * Holds the target from construction until unbind(); a null target marks the binding as already
 * released.
 */
public class LiveInfoView_ViewBinding<T extends LiveInfoView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove this view's click listener; the fields below serve the same
   * purpose for the other clickable views.
   */
  private View viewIvHead;

  private View viewTvPoint;

  private View viewTvAudienceCount;

  private View viewIvFocus;

  private View viewBtnSend;

  private View viewIvBarrageSwitch;

  private View viewIvLivePrize;

  private View viewIvLiveCamera;

  private View viewIvLink;

  private View viewIvAnchorMic;

  private View viewIvAudioLink;

  private View viewIvDice;

  private View viewIvRedpacket;

  private View viewTvMoreMsg;

  private View viewEmptyClick;

  private View viewIvBgRedpacket;

  private View viewIvEditHint;

  /**
   * iv_gift, iv_share and iv_edit_hint exist only in fields of this class; the target gets a click
   * handler for them but no field.
   */
  private View viewIvGift;

  private View viewIvShare;

  @UiThread
  public LiveInfoView_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the view is found, cast into the target field, remembered
    // here, then given a listener.
    View view;
    // findRequiredView throws with the given description if the layout has no view with this ID,
    // so a missing view fails at bind time, not on first use.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    // castView throws if the view found is not an ImageView, so the layout and the field type must
    // agree.
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    viewIvHead = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself on the
    // main thread. This stops one quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept here, because
    // there is no listener to remove later.
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_point, "field 'tvPoint' and method 'onClick'");
    target.tvPoint = Utils.castView(view, R.id.tv_point, "field 'tvPoint'", TextView.class);
    viewTvPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audience_count, "field 'tvAudienceCount' and method 'onClick'");
    target.tvAudienceCount = Utils.castView(view, R.id.tv_audience_count, "field 'tvAudienceCount'", TextView.class);
    viewTvAudienceCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_focus, "field 'iv_focus' and method 'onClick'");
    target.iv_focus = Utils.castView(view, R.id.iv_focus, "field 'iv_focus'", ImageView.class);
    viewIvFocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The user list must be the custom InterceptTouchRecyclerView in the layout; a plain
    // RecyclerView here would fail the type check.
    target.rv_user = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rv_user'", InterceptTouchRecyclerView.class);
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llOption'", LinearLayout.class);
    target.llInputView = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInputView'", LinearLayout.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'messageEditText'", EditText.class);
    // The send button is stored as a plain View with no cast, so any view type in the layout
    // satisfies it.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'sendMessageButtonInInputBar' and method 'onClick'");
    target.sendMessageButtonInInputBar = view;
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_barrage_switch, "field 'barrageSwitch' and method 'onClick'");
    target.barrageSwitch = Utils.castView(view, R.id.iv_barrage_switch, "field 'barrageSwitch'", ImageView.class);
    viewIvBarrageSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_prize, "field 'iv_live_prize' and method 'onClick'");
    target.iv_live_prize = Utils.castView(view, R.id.iv_live_prize, "field 'iv_live_prize'", ImageView.class);
    viewIvLivePrize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_camera, "field 'iv_live_camera' and method 'onClick'");
    target.iv_live_camera = Utils.castView(view, R.id.iv_live_camera, "field 'iv_live_camera'", ImageView.class);
    viewIvLiveCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_link, "field 'iv_link' and method 'onClick'");
    target.iv_link = Utils.castView(view, R.id.iv_link, "field 'iv_link'", ImageView.class);
    viewIvLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anchor_mic, "field 'ivAnchorMic' and method 'onClick'");
    target.ivAnchorMic = Utils.castView(view, R.id.iv_anchor_mic, "field 'ivAnchorMic'", ImageView.class);
    viewIvAnchorMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_link, "field 'ivAudioLink' and method 'onClick'");
    target.ivAudioLink = Utils.castView(view, R.id.iv_audio_link, "field 'ivAudioLink'", ImageView.class);
    viewIvAudioLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dice, "field 'iv_dice' and method 'onClick'");
    target.iv_dice = Utils.castView(view, R.id.iv_dice, "field 'iv_dice'", ImageView.class);
    viewIvDice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_redpacket, "field 'iv_redpacket' and method 'onClick'");
    target.iv_redpacket = Utils.castView(view, R.id.iv_redpacket, "field 'iv_redpacket'", ImageView.class);
    viewIvRedpacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The barrage surface, join animation, message list and periscope layout have no click
    // handlers and are bound for display only.
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage, "field 'barrageView'", DMSurfaceView.class);
    target.joinRoomAnimView = Utils.findRequiredViewAsType(source, R.id.view_join, "field 'joinRoomAnimView'", JoinRoomAnimView.class);
    target.msg_list = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'msg_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_msg, "field 'tv_more_msg' and method 'onClick'");
    target.tv_more_msg = Utils.castView(view, R.id.tv_more_msg, "field 'tv_more_msg'", TextView.class);
    viewTvMoreMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.periscopeLayout = Utils.findRequiredViewAsType(source, R.id.view_prize, "field 'periscopeLayout'", PeriscopeLayout.class);
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", MarqueeView.class);
    // v_empty_click is also a plain View; its click goes to the same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.v_empty_click, "field 'v_empty_click' and method 'onClick'");
    target.v_empty_click = view;
    viewEmptyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bg_redpacket, "field 'ivBgRedPacket' and method 'onClick'");
    target.ivBgRedPacket = Utils.castView(view, R.id.iv_bg_redpacket, "field 'ivBgRedPacket'", ImageView.class);
    viewIvBgRedpacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.redPacketNum = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_num, "field 'redPacketNum'", TextView.class);
    target.rlRedPackets = Utils.findRequiredViewAsType(source, R.id.rl_redpacket, "field 'rlRedPackets'", RelativeLayout.class);
    // The seat view must be a LiveTop4SeatView, which sits in this package.
    target.seatView = Utils.findRequiredViewAsType(source, R.id.v_top_seat, "field 'seatView'", LiveTop4SeatView.class);
    target.rl_dice = Utils.findRequiredViewAsType(source, R.id.rl_dice, "field 'rl_dice'", FrameLayout.class);
    // The description names only the method, because the target has no field for iv_edit_hint; the
    // view lives only in viewIvEditHint.
    view = Utils.findRequiredView(source, R.id.iv_edit_hint, "method 'onClick'");
    viewIvEditHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "method 'onClick'");
    viewIvGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding step; after the constructor returns, every target field listed in unbind() is
    // non-null.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because this.target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields lets its views be collected even if the target outlives the
    // layout. The listeners are removed below through this class's own references, because these
    // fields are gone after this step.
    target.iv_head = null;
    target.tv_nick = null;
    target.tvPoint = null;
    target.tvAudienceCount = null;
    target.iv_level = null;
    target.iv_focus = null;
    target.rv_user = null;
    target.llOption = null;
    target.llInputView = null;
    target.messageEditText = null;
    target.sendMessageButtonInInputBar = null;
    target.barrageSwitch = null;
    target.iv_live_prize = null;
    target.iv_live_camera = null;
    target.iv_link = null;
    target.ivAnchorMic = null;
    target.ivAudioLink = null;
    target.iv_dice = null;
    target.iv_redpacket = null;
    target.barrageView = null;
    target.joinRoomAnimView = null;
    target.msg_list = null;
    target.tv_more_msg = null;
    target.periscopeLayout = null;
    target.marquee = null;
    target.v_empty_click = null;
    target.ivBgRedPacket = null;
    target.redPacketNum = null;
    target.rlRedPackets = null;
    target.seatView = null;
    target.rl_dice = null;

    // Removing each listener breaks the link from the view back to the target through the
    // anonymous listener. Without this, a view that lives on would keep the target reachable.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvPoint.setOnClickListener(null);
    viewTvPoint = null;
    viewTvAudienceCount.setOnClickListener(null);
    viewTvAudienceCount = null;
    viewIvFocus.setOnClickListener(null);
    viewIvFocus = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewIvBarrageSwitch.setOnClickListener(null);
    viewIvBarrageSwitch = null;
    viewIvLivePrize.setOnClickListener(null);
    viewIvLivePrize = null;
    viewIvLiveCamera.setOnClickListener(null);
    viewIvLiveCamera = null;
    viewIvLink.setOnClickListener(null);
    viewIvLink = null;
    viewIvAnchorMic.setOnClickListener(null);
    viewIvAnchorMic = null;
    viewIvAudioLink.setOnClickListener(null);
    viewIvAudioLink = null;
    viewIvDice.setOnClickListener(null);
    viewIvDice = null;
    viewIvRedpacket.setOnClickListener(null);
    viewIvRedpacket = null;
    viewTvMoreMsg.setOnClickListener(null);
    viewTvMoreMsg = null;
    viewEmptyClick.setOnClickListener(null);
    viewEmptyClick = null;
    viewIvBgRedpacket.setOnClickListener(null);
    viewIvBgRedpacket = null;
    viewIvEditHint.setOnClickListener(null);
    viewIvEditHint = null;
    viewIvGift.setOnClickListener(null);
    viewIvGift = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;

    // Cleared last so that a failure partway through does not mark the binding as released.
    this.target = null;
  }
}
