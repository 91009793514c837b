/*
 * Finds the fragment's views in a source view hierarchy, assigns them to the fragment's fields,
 * and routes clicks on four of them to the fragment's single onClick handler. The constructor
 * looks up each required view by id and casts it where the field's type needs it. For each
 * clickable view it also keeps a private reference, so unbind can detach the listener later.
 * unbind nulls the twelve fields, clears the four click listeners and drops the target, so calling
 * it a second time throws IllegalStateException.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.widget.JoinRoomAnimView;
import com.pingan.dmlib2.widget.DMSurfaceView;
import com.dalretec.apppublicmodule.gift.SvgaGiftAnimView;

public class NewTeamMessageFragment_ViewBinding<T extends NewTeamMessageFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value means the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here because unbind nulls the target's fields before it removes
   * these views' listeners.
   */
  private View sendGiftView;

  private View comboView;

  private View redPackageView;

  private View diceView;

  @UiThread
  public NewTeamMessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The description string names the field and method in the error that Butterknife raises when
    // source has no view with this id.
    View sendGiftBtn = Utils.findRequiredView(source, R.id.btn_send_gift, "field 'btnSendGift' and method 'onClick'");
    target.btnSendGift = sendGiftBtn;
    sendGiftView = sendGiftBtn;
    // The debouncing listener ignores a repeated click that arrives in quick succession, then
    // forwards the click to the fragment.
    sendGiftBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // All four clickable views share one onClick, so the fragment must tell them apart by the view
    // passed in, for example by its id.
    View comboBtn = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
    target.btn_combo = comboBtn;
    comboView = comboBtn;
    comboBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);

    target.giftIv = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'giftIv'", ImageView.class);
    View redPackageBtn = Utils.findRequiredView(source, R.id.buttonRedPackage, "field 'buttonRedPackage' and method 'onClick'");
    // The raw view is stored for the listener, while the field gets the ImageView-typed cast;
    // castView fails if the view is not an ImageView.
    target.buttonRedPackage = Utils.castView(redPackageBtn, R.id.buttonRedPackage, "field 'buttonRedPackage'", ImageView.class);
    redPackageView = redPackageBtn;
    redPackageBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View diceBtn = Utils.findRequiredView(source, R.id.iv_dice, "field 'iv_dice' and method 'onClick'");
    target.iv_dice = Utils.castView(diceBtn, R.id.iv_dice, "field 'iv_dice'", ImageView.class);
    diceView = diceBtn;
    diceBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The views from here on are plain fields with no listener, so unbind only has to null them.
    target.msgTypeGroup = Utils.findRequiredViewAsType(source, R.id.rg_switch_btn, "field 'msgTypeGroup'", RadioGroup.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.rl_gift_parent, "field 'parent'", RelativeLayout.class);

    target.svgaGiftAnimView = Utils.findRequiredViewAsType(source, R.id.v_svga, "field 'svgaGiftAnimView'", SvgaGiftAnimView.class);

    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage, "field 'barrageView'", DMSurfaceView.class);


    target.joinRoomAnimView = Utils.findRequiredViewAsType(source, R.id.joinAnimView, "field 'joinRoomAnimView'", JoinRoomAnimView.class);

    target.team_notify_bar_panel = Utils.findRequiredViewAsType(source, R.id.team_notify_bar_panel, "field 'team_notify_bar_panel'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard is what makes a second unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSendGift = null;
    target.btn_combo = null;
    target.timeTv = null;
    target.giftIv = null;
    target.buttonRedPackage = null;
    target.iv_dice = null;
    target.msgTypeGroup = null;
    target.parent = null;
    target.svgaGiftAnimView = null;
    target.barrageView = null;
    target.joinRoomAnimView = null;
    target.team_notify_bar_panel = null;



    // The listeners are removed through the stored references, because the target's fields were
    // set to null just above.
    this.sendGiftView.setOnClickListener(null);
    this.sendGiftView = null;

    this.comboView.setOnClickListener(null);
    this.comboView = null;

    this.redPackageView.setOnClickListener(null);
    this.redPackageView = null;

    this.diceView.setOnClickListener(null);
    this.diceView = null;

    this.target = null;
  }
}
