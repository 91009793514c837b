/*
 * Connects the views of an inflated PersonalInfoDialog layout to the dialog's fields and routes
 * taps on eleven of them to its single onViewClicked method. The constructor looks up each id in
 * the source view and casts it to the declared widget type before storing it on the target. For
 * clickable views it also keeps the view in a private field and attaches a debouncing listener.
 * unbind reverses all of this: it clears every target field, detaches each stored listener and
 * drops the target, so a second call fails. The binding must be created once the layout exists and
 * unbound before its views are discarded.
 */
package com.netease.nim.uikit.business.session.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.widget.GrowingItemView;

public class PersonalInfoDialog_ViewBinding<T extends PersonalInfoDialog> implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each private view field is kept only so unbind can remove the listener it attached, because
   * unbind nulls the matching dialog field before it reaches the listeners.
   */
  private View tvReportClick;

  private View tvForceClick;

  private View tvManagerClick;

  private View ivHeadClick;

  private View btnChatClick;

  private View btnVideoClick;

  private View btnGiftClick;

  private View btnFocusClick;

  private View btnAudioForbidClick;

  private View btnForbidMsgClick;

  private View btnForbidAccountClick;

  @UiThread
  public PersonalInfoDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, since this one view fills both roles.
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'onViewClicked'");
    // castView checks the view's class against TextView and throws if the layout puts another kind
    // of widget at this id.
    target.tv_report = Utils.castView(view, R.id.tv_report, "field 'tv_report'", TextView.class);
    tvReportClick = view;
    // All eleven clickable views forward to the same onViewClicked(View), so the dialog has to
    // tell them apart by the passed view's id; the debouncing base class drops a second tap that
    // arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_force, "field 'tv_force' and method 'onViewClicked'");
    target.tv_force = Utils.castView(view, R.id.tv_force, "field 'tv_force'", TextView.class);
    tvForceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tv_manager' and method 'onViewClicked'");
    target.tv_manager = Utils.castView(view, R.id.tv_manager, "field 'tv_manager'", TextView.class);
    tvManagerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The head image is the one ImageView here that takes clicks.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here through givFansValue are display-only: findRequiredViewAsType does
    // lookup and cast in one step, and no listener or private reference is kept, so unbind only
    // has to null their fields.
    target.rl_guardian = Utils.findRequiredViewAsType(source, R.id.rl_guardian, "field 'rl_guardian'", RelativeLayout.class);
    target.iv_guardian = Utils.findRequiredViewAsType(source, R.id.iv_guardian, "field 'iv_guardian'", ImageView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.iv_gender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'iv_gender'", ImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.flag_layout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flag_layout'", LinearLayout.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.givRichValue = Utils.findRequiredViewAsType(source, R.id.giv_rich_value, "field 'givRichValue'", GrowingItemView.class);
    target.givCharmValue = Utils.findRequiredViewAsType(source, R.id.giv_charm_value, "field 'givCharmValue'", GrowingItemView.class);
    target.givFansValue = Utils.findRequiredViewAsType(source, R.id.giv_fans_value, "field 'givFansValue'", GrowingItemView.class);
    // The action buttons are declared as TextView, so a Button in the layout still passes the cast
    // because Button extends TextView.
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btn_chat' and method 'onViewClicked'");
    target.btn_chat = Utils.castView(view, R.id.btn_chat, "field 'btn_chat'", TextView.class);
    btnChatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video, "field 'btn_video' and method 'onViewClicked'");
    target.btn_video = Utils.castView(view, R.id.btn_video, "field 'btn_video'", TextView.class);
    btnVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gift, "field 'btn_gift' and method 'onViewClicked'");
    target.btn_gift = Utils.castView(view, R.id.btn_gift, "field 'btn_gift'", TextView.class);
    btnGiftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_focus, "field 'btn_focus' and method 'onViewClicked'");
    target.btn_focus = Utils.castView(view, R.id.btn_focus, "field 'btn_focus'", TextView.class);
    btnFocusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_audio_forbid, "field 'btn_audio_forbid' and method 'onViewClicked'");
    target.btn_audio_forbid = Utils.castView(view, R.id.btn_audio_forbid, "field 'btn_audio_forbid'", TextView.class);
    btnAudioForbidClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forbid_msg, "field 'btn_forbid_msg' and method 'onViewClicked'");
    target.btn_forbid_msg = Utils.castView(view, R.id.btn_forbid_msg, "field 'btn_forbid_msg'", TextView.class);
    btnForbidMsgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forbid_account, "field 'btn_forbid_account' and method 'onViewClicked'");
    target.btn_forbid_account = Utils.castView(view, R.id.btn_forbid_account, "field 'btn_forbid_account'", TextView.class);
    btnForbidAccountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super. The null check on target turns a second call
   * into an IllegalStateException instead of a NullPointerException on the cleared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the dialog's references to its views; any dialog code that runs
    // after unbind sees null here.
    target.tv_report = null;
    target.tv_force = null;
    target.tv_manager = null;
    target.iv_head = null;
    target.rl_guardian = null;
    target.iv_guardian = null;
    target.tv_nick = null;
    target.iv_gender = null;
    target.tv_age = null;
    target.flag_layout = null;
    target.tv_info = null;
    target.tv_sign = null;
    target.givRichValue = null;
    target.givCharmValue = null;
    target.givFansValue = null;
    target.btn_chat = null;
    target.btn_video = null;
    target.btn_gift = null;
    target.btn_focus = null;
    target.btn_audio_forbid = null;
    target.btn_forbid_msg = null;
    target.btn_forbid_account = null;

    // Removing each listener breaks the link from the view to the anonymous listener that holds
    // the target, and the private field is then nulled as well.
    tvReportClick.setOnClickListener(null);
    tvReportClick = null;
    tvForceClick.setOnClickListener(null);
    tvForceClick = null;
    tvManagerClick.setOnClickListener(null);
    tvManagerClick = null;
    ivHeadClick.setOnClickListener(null);
    ivHeadClick = null;
    btnChatClick.setOnClickListener(null);
    btnChatClick = null;
    btnVideoClick.setOnClickListener(null);
    btnVideoClick = null;
    btnGiftClick.setOnClickListener(null);
    btnGiftClick = null;
    btnFocusClick.setOnClickListener(null);
    btnFocusClick = null;
    btnAudioForbidClick.setOnClickListener(null);
    btnAudioForbidClick = null;
    btnForbidMsgClick.setOnClickListener(null);
    btnForbidMsgClick = null;
    btnForbidAccountClick.setOnClickListener(null);
    btnForbidAccountClick = null;

    // Done last, so the guard at the top only trips once everything else has been released.
    this.target = null;
  }
}
