/*
 * Binds the views of an AgLiveView layout to that view's fields and wires its clickable views to
 * its single onClick method, then undoes all of it in unbind. The constructor looks up every id in
 * the given source view, stores each one into the target's fields, and keeps a private reference
 * to each view that gets a click listener. unbind reverses this: it clears the target's fields,
 * detaches each stored listener and finally drops the target. The constructor must run before
 * unbind, and unbind may run only once per instance.
 */
package com.dalretec.rabbitapp.agroom.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.view.LiveTop4SeatView;

/**
 * T is bounded by AgLiveView so the binding can write directly into that view's fields and call
 * its onClick without casts.
 */
public class AgLiveView_ViewBinding<T extends AgLiveView> implements Unbinder {
  /**
   * Holds the view being bound from construction until unbind. It becomes null afterwards, and
   * that is how unbind detects a second call.
   */
  protected T target;

  /**
   * Each private View field below keeps one view that received a click listener, so unbind can
   * detach it. Views that are only looked up, such as iv_host or msg_list, get no such field.
   */
  private View viewTvXgTitle;

  private View viewTvOnlineCount;

  private View viewIvBgRedpacket;

  private View viewBtnSend;

  private View viewIvBarrageSwitch;

  private View viewIvLivePrize;

  private View viewIvDice;

  private View viewIvRedpacket;

  private View viewIvAudioLink;

  private View viewIvCameraToggle;

  private View viewIvMicToggle;

  private View viewTvMoreMsg;

  private View viewIvEditHint;

  private View viewIvGift;

  private View viewRlHost;

  private View viewIvShare;

  private View viewVEmptyClick;

  /**
   * Every lookup here is required, so a missing id or a widget of the wrong class throws while
   * binding. The quoted description names the field or method involved. The source must therefore
   * contain all of these ids at once.
   */
  @UiThread
  public AgLiveView_ViewBinding(final T target, View source) {
    this.target = target;

    // Display-only views are found and cast in one call and get no listener.
    target.iv_host = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'iv_host'", ImageView.class);
    target.tv_host = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'tv_host'", TextView.class);
    // A single local is reused for every view that needs both a field and a listener.
    View view;
    // For views that are both fields and click targets, the view is found once as a plain View,
    // cast for the target field, remembered for unbind, and only then given a listener, so one
    // instance serves all three roles.
    view = Utils.findRequiredView(source, R.id.tv_xg_title, "field 'tv_xg_title' and method 'onClick'");
    target.tv_xg_title = Utils.castView(view, R.id.tv_xg_title, "field 'tv_xg_title'", TextView.class);
    viewTvXgTitle = view;
    // DebouncingOnClickListener drops repeat clicks until it re-enables itself on the main thread.
    // Every listener in this constructor forwards to the same target.onClick, so that method must
    // branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_count, "field 'tv_online_count' and method 'onClick'");
    target.tv_online_count = Utils.castView(view, R.id.tv_online_count, "field 'tv_online_count'", TextView.class);
    viewTvOnlineCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the red packet container is looked up here; the click target is its background image,
    // iv_bg_redpacket, wired just below.
    target.rlRedPackets = Utils.findRequiredViewAsType(source, R.id.rl_redpacket, "field 'rlRedPackets'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bg_redpacket, "field 'ivBgRedPacket' and method 'onClick'");
    target.ivBgRedPacket = Utils.castView(view, R.id.iv_bg_redpacket, "field 'ivBgRedPacket'", ImageView.class);
    viewIvBgRedpacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.redPacketNum = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_num, "field 'redPacketNum'", TextView.class);
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llOption'", LinearLayout.class);
    target.videoSeatView = Utils.findRequiredViewAsType(source, R.id.v_video_seat, "field 'videoSeatView'", AgLiveVideoSeatView.class);
    target.audioSeatView = Utils.findRequiredViewAsType(source, R.id.v_audio_seat, "field 'audioSeatView'", LiveTop4SeatView.class);
    target.llInputView = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInputView'", LinearLayout.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'messageEditText'", EditText.class);
    // The send button is stored without a cast, so the target field accepts whatever View type the
    // layout uses for btn_send.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'sendMessageButtonInInputBar' and method 'onClick'");
    target.sendMessageButtonInInputBar = view;
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_barrage_switch, "field 'barrageSwitch' and method 'onClick'");
    target.barrageSwitch = Utils.castView(view, R.id.iv_barrage_switch, "field 'barrageSwitch'", ImageView.class);
    viewIvBarrageSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_prize, "field 'iv_live_prize' and method 'onClick'");
    target.iv_live_prize = Utils.castView(view, R.id.iv_live_prize, "field 'iv_live_prize'", ImageView.class);
    viewIvLivePrize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dice, "field 'iv_dice' and method 'onClick'");
    target.iv_dice = Utils.castView(view, R.id.iv_dice, "field 'iv_dice'", ImageView.class);
    viewIvDice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_redpacket, "field 'iv_redpacket' and method 'onClick'");
    target.iv_redpacket = Utils.castView(view, R.id.iv_redpacket, "field 'iv_redpacket'", ImageView.class);
    viewIvRedpacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_link, "field 'ivAudioLink' and method 'onClick'");
    target.ivAudioLink = Utils.castView(view, R.id.iv_audio_link, "field 'ivAudioLink'", ImageView.class);
    viewIvAudioLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_toggle, "field 'iv_camera_toggle' and method 'onClick'");
    target.iv_camera_toggle = Utils.castView(view, R.id.iv_camera_toggle, "field 'iv_camera_toggle'", ImageView.class);
    viewIvCameraToggle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mic_toggle, "field 'iv_mic_toggle' and method 'onClick'");
    target.iv_mic_toggle = Utils.castView(view, R.id.iv_mic_toggle, "field 'iv_mic_toggle'", ImageView.class);
    viewIvMicToggle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The message list is a plain lookup; clicks on tv_more_msg, bound next, are handled
    // separately through onClick.
    target.msg_list = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'msg_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_msg, "field 'tv_more_msg' and method 'onClick'");
    target.tv_more_msg = Utils.castView(view, R.id.tv_more_msg, "field 'tv_more_msg'", TextView.class);
    viewTvMoreMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.globalAnimView = Utils.findRequiredViewAsType(source, R.id.v_global_anim, "field 'globalAnimView'", GlobalAnimView.class);
    // The last five ids are click targets only: the descriptions name just the method, and target
    // receives no field for them. The private field is their only reference, and unbind needs it
    // to remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_edit_hint, "method 'onClick'");
    viewIvEditHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "method 'onClick'");
    viewIvGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_host, "method 'onClick'");
    viewRlHost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_empty_click, "method 'onClick'");
    viewVEmptyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the last step of this method clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the host view from reaching views of a layout it no longer owns.
    target.iv_host = null;
    target.tv_host = null;
    target.tv_xg_title = null;
    target.tv_online_count = null;
    target.rlRedPackets = null;
    target.ivBgRedPacket = null;
    target.redPacketNum = null;
    target.llOption = null;
    target.videoSeatView = null;
    target.audioSeatView = null;
    target.llInputView = null;
    target.messageEditText = null;
    target.sendMessageButtonInInputBar = null;
    target.barrageSwitch = null;
    target.iv_live_prize = null;
    target.iv_dice = null;
    target.iv_redpacket = null;
    target.ivAudioLink = null;
    target.iv_camera_toggle = null;
    target.iv_mic_toggle = null;
    target.msg_list = null;
    target.tv_more_msg = null;
    target.globalAnimView = null;

    // Every stored view was assigned in the constructor, so none of them is null on the first
    // unbind. Each listener is removed before its reference is dropped.
    viewTvXgTitle.setOnClickListener(null);
    viewTvXgTitle = null;
    viewTvOnlineCount.setOnClickListener(null);
    viewTvOnlineCount = null;
    viewIvBgRedpacket.setOnClickListener(null);
    viewIvBgRedpacket = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewIvBarrageSwitch.setOnClickListener(null);
    viewIvBarrageSwitch = null;
    viewIvLivePrize.setOnClickListener(null);
    viewIvLivePrize = null;
    viewIvDice.setOnClickListener(null);
    viewIvDice = null;
    viewIvRedpacket.setOnClickListener(null);
    viewIvRedpacket = null;
    viewIvAudioLink.setOnClickListener(null);
    viewIvAudioLink = null;
    viewIvCameraToggle.setOnClickListener(null);
    viewIvCameraToggle = null;
    viewIvMicToggle.setOnClickListener(null);
    viewIvMicToggle = null;
    viewTvMoreMsg.setOnClickListener(null);
    viewTvMoreMsg = null;
    viewIvEditHint.setOnClickListener(null);
    viewIvEditHint = null;
    viewIvGift.setOnClickListener(null);
    viewIvGift = null;
    viewRlHost.setOnClickListener(null);
    viewRlHost = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewVEmptyClick.setOnClickListener(null);
    viewVEmptyClick = null;

    // Cleared last, so a repeated unbind fails the check above rather than hitting views that are
    // already null.
    this.target = null;
  }
}
