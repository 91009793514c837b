package com.dalretec.rabbitapp.module.audio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.apppublicmodule.gift.SvgaGiftAnimView;
import com.netease.nim.uikit.common.ui.widget.JoinRoomAnimView;
import com.pingan.baselibs.widget.MarqueeView;
import com.pingan.dmlib2.widget.DMSurfaceView;
import com.dalretec.rabbitapp.R;

/**
 * Binds AudioRoomActivity's room layout views into its fields and routes the room's buttons to
 * its onClick.
 */
public class AudioRoomActivity_ViewBinding<T extends AudioRoomActivity> implements Unbinder {
  /**
   * Null after unbind, which is what the check in unbind relies on.
   */
  protected T target;

  /**
   * Every view given a click listener is kept in a field like this one, so unbind can take the
   * listener off again.
   */
  private View viewAgreement;

  private View viewBtnCombo;

  private View viewBtnSend;

  private View viewBtnStart;

  private View viewIvAnchorHead;

  private View viewIvBarrageSwitch;

  private View viewIvBgRedpacket;

  private View viewIvClose;

  private View viewIvEditHint;

  private View viewIvGift;

  private View viewIvLiveAudio;

  private View viewIvLiveVoice;

  private View viewIvRedpacket;

  private View viewIvShare;

  private View viewIvShareQq;

  private View viewIvShareQzone;

  private View viewIvShareWx;

  private View viewIvShareWxc;

  private View viewTvAudienceCount;

  private View viewTvPoint;

  private View viewVEmptyClick;

  /**
   * Call on the UI thread once the room layout is set. Every lookup is required: a missing id
   * throws, and the description string names the field or method in that error.
   */
  @UiThread
  public AudioRoomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage, "field 'barrageView'", DMSurfaceView.class);
    target.animParent = Utils.findRequiredView(source, R.id.rl_gift_parent, "field 'animParent'");
    target.msg_list = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'msg_list'", RecyclerView.class);
    // btn_combo stays a plain View. Fields that declare a type go through castView, which throws
    // when the view is not of that type.
    view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
    target.btn_combo = view;
    viewBtnCombo = view;
    // The debouncing listener drops a click that arrives before the previous one's re-enable post
    // has run, so a double tap calls onClick once. Every button in this binding goes to the same
    // onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    viewBtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextView.class);
    target.rv_seat = Utils.findRequiredViewAsType(source, R.id.rv_seat, "field 'rv_seat'", RecyclerView.class);
    target.vAnchorWave = Utils.findRequiredViewAsType(source, R.id.v_anchor_wave, "field 'vAnchorWave'", WaveView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_voice, "field 'ivLiveVoice' and method 'onClick'");
    target.ivLiveVoice = Utils.castView(view, R.id.iv_live_voice, "field 'ivLiveVoice'", ImageView.class);
    viewIvLiveVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anchor_head, "field 'ivAnchorHead' and method 'onClick'");
    target.ivAnchorHead = Utils.castView(view, R.id.iv_anchor_head, "field 'ivAnchorHead'", ImageView.class);
    viewIvAnchorHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_gender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'iv_gender'", ImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'giftIv'", ImageView.class);
    target.svgaGiftAnimView = Utils.findRequiredViewAsType(source, R.id.v_svga, "field 'svgaGiftAnimView'", SvgaGiftAnimView.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'messageEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'sendMessageButtonInInputBar' and method 'onClick'");
    target.sendMessageButtonInInputBar = view;
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llOption'", LinearLayout.class);
    target.llInputView = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInputView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_barrage_switch, "field 'barrageSwitch' and method 'onClick'");
    target.barrageSwitch = Utils.castView(view, R.id.iv_barrage_switch, "field 'barrageSwitch'", ImageView.class);
    viewIvBarrageSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.agreement, "field 'tvAgreement'", TextView.class);
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_point, "field 'tv_point' and method 'onClick'");
    target.tv_point = Utils.castView(view, R.id.tv_point, "field 'tv_point'", TextView.class);
    viewTvPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audience_count, "field 'tv_audience_count' and method 'onClick'");
    target.tv_audience_count = Utils.castView(view, R.id.tv_audience_count, "field 'tv_audience_count'", TextView.class);
    viewTvAudienceCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_audio, "field 'ivLiveAudio' and method 'onClick'");
    target.ivLiveAudio = Utils.castView(view, R.id.iv_live_audio, "field 'ivLiveAudio'", ImageView.class);
    viewIvLiveAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBgRoom = Utils.findRequiredViewAsType(source, R.id.iv_bg_room, "field 'ivBgRoom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_hint, "field 'tvInput' and method 'onClick'");
    target.tvInput = Utils.castView(view, R.id.iv_edit_hint, "field 'tvInput'", TextView.class);
    viewIvEditHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bg_redpacket, "field 'ivBgRedPacket' and method 'onClick'");
    target.ivBgRedPacket = Utils.castView(view, R.id.iv_bg_redpacket, "field 'ivBgRedPacket'", ImageView.class);
    viewIvBgRedpacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.startView = Utils.findRequiredView(source, R.id.start_layout, "field 'startView'");
    target.rlRoomInfo = Utils.findRequiredViewAsType(source, R.id.rl_room_info, "field 'rlRoomInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.joinRoomAnimView = Utils.findRequiredViewAsType(source, R.id.joinAnimView, "field 'joinRoomAnimView'", JoinRoomAnimView.class);
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", MarqueeView.class);
    target.redPacketNum = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_num, "field 'redPacketNum'", TextView.class);
    target.rlRedPackets = Utils.findRequiredViewAsType(source, R.id.rl_redpacket, "field 'rlRedPackets'", RelativeLayout.class);
    // iv_gift, iv_redpacket, the four share buttons and v_empty_click get only the click. No field
    // of the activity holds them.
    view = Utils.findRequiredView(source, R.id.iv_gift, "method 'onClick'");
    viewIvGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_redpacket, "method 'onClick'");
    viewIvRedpacket = view;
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
    view = Utils.findRequiredView(source, R.id.iv_share_qq, "method 'onClick'");
    viewIvShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_qzone, "method 'onClick'");
    viewIvShareQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wx, "method 'onClick'");
    viewIvShareWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wxc, "method 'onClick'");
    viewIvShareWxc = view;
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
    // The same four share buttons once more, in this order: wx, wxc, qq, qzone. They keep the
    // click listeners set above.
    target.shareViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.iv_share_wx, "field 'shareViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_share_wxc, "field 'shareViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_share_qq, "field 'shareViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_share_qzone, "field 'shareViews'", ImageView.class));
  }

  /**
   * An override must call this. It runs once per binding, and a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared so the activity no longer holds the layout's views after unbinding.
    target.barrageView = null;
    target.animParent = null;
    target.msg_list = null;
    target.btn_combo = null;
    target.btnStart = null;
    target.etTitle = null;
    target.rv_seat = null;
    target.vAnchorWave = null;
    target.ivLiveVoice = null;
    target.ivAnchorHead = null;
    target.iv_gender = null;
    target.tv_age = null;
    target.tv_nick = null;
    target.timeTv = null;
    target.giftIv = null;
    target.svgaGiftAnimView = null;
    target.messageEditText = null;
    target.sendMessageButtonInInputBar = null;
    target.llOption = null;
    target.llInputView = null;
    target.barrageSwitch = null;
    target.tvAgreement = null;
    target.tv_point = null;
    target.tv_audience_count = null;
    target.iv_level = null;
    target.ivLiveAudio = null;
    target.ivBgRoom = null;
    target.tvInput = null;
    target.ivBgRedPacket = null;
    target.startView = null;
    target.rlRoomInfo = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.tvLocation = null;
    target.joinRoomAnimView = null;
    target.marquee = null;
    target.redPacketNum = null;
    target.rlRedPackets = null;
    target.shareViews = null;

    // Listeners are removed so the views no longer hold the activity through them. Each saved view
    // is then dropped as well.
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewBtnCombo.setOnClickListener(null);
    viewBtnCombo = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
    viewIvAnchorHead.setOnClickListener(null);
    viewIvAnchorHead = null;
    viewIvBarrageSwitch.setOnClickListener(null);
    viewIvBarrageSwitch = null;
    viewIvBgRedpacket.setOnClickListener(null);
    viewIvBgRedpacket = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvEditHint.setOnClickListener(null);
    viewIvEditHint = null;
    viewIvGift.setOnClickListener(null);
    viewIvGift = null;
    viewIvLiveAudio.setOnClickListener(null);
    viewIvLiveAudio = null;
    viewIvLiveVoice.setOnClickListener(null);
    viewIvLiveVoice = null;
    viewIvRedpacket.setOnClickListener(null);
    viewIvRedpacket = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvShareQq.setOnClickListener(null);
    viewIvShareQq = null;
    viewIvShareQzone.setOnClickListener(null);
    viewIvShareQzone = null;
    viewIvShareWx.setOnClickListener(null);
    viewIvShareWx = null;
    viewIvShareWxc.setOnClickListener(null);
    viewIvShareWxc = null;
    viewTvAudienceCount.setOnClickListener(null);
    viewTvAudienceCount = null;
    viewTvPoint.setOnClickListener(null);
    viewTvPoint = null;
    viewVEmptyClick.setOnClickListener(null);
    viewVEmptyClick = null;
    // Cleared last, so any later unbind hits the check at the top.
    this.target = null;
  }
}
