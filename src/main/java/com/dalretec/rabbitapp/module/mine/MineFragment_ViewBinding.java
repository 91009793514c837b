/*
 * Connects the views of the fragment's layout to MineFragment's fields and click handler. The
 * constructor looks up each required view in the source view by resource id and stores it in the
 * matching field of target. Clickable views also get a debounced listener that forwards to
 * target.onViewClicked. The binding keeps its own reference to every view that got a listener, so
 * unbind can later detach those listeners, clear the target's fields and then clear itself; unbind
 * may run only once per instance.
 */
package com.dalretec.rabbitapp.module.mine;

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

import com.dalretec.rabbitapp.R;

/**
 * T lets the same binding serve MineFragment or a subclass, since the constructor only touches
 * fields and the onViewClicked method reached through MineFragment.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled as the last step of unbind; a null value marks the binding
   * as already cleared.
   */
  protected T target;

  /**
   * Each viewXxx field holds a view that received a click listener, kept so unbind can remove that
   * listener; for btn_private_settings and btn_guard_me these are the only references, because
   * target has no fields for them.
   */
  private View viewBarBaseInfo;

  private View viewBtnCharge;

  private View viewBtnBugVip;

  private View viewBtnMyEarnings;

  private View viewBtnPriceSetting;

  private View viewBtnSettings;

  private View viewBtnShare;

  private View viewVideoVerifyLayout;

  private View viewBtnIGuard;

  private View viewBtnPrivateSettings;

  private View viewBtnGuardMe;

  /**
   * Must run on the main thread because it reads views and sets listeners on them. Every lookup is
   * required: a missing id or a view of the wrong class makes Utils throw, and the quoted
   * description string names the field or method in that error.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // A view that is both a field and a click target is first found as a plain View and then cast
    // separately, so the same reference can be kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.bar_base_info, "field 'barBaseInfo' and method 'onViewClicked'");
    target.barBaseInfo = Utils.castView(view, R.id.bar_base_info, "field 'barBaseInfo'", LinearLayout.class);
    viewBarBaseInfo = view;
    // Every clickable view forwards to the single onViewClicked(View), which has to tell the
    // clicks apart by the view it receives; DebouncingOnClickListener drops rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btnCharge' and method 'onViewClicked'");
    target.btnCharge = Utils.castView(view, R.id.btn_charge, "field 'btnCharge'", TextView.class);
    viewBtnCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bug_vip, "field 'btnBugVip' and method 'onViewClicked'");
    target.btnBugVip = Utils.castView(view, R.id.btn_bug_vip, "field 'btnBugVip'", TextView.class);
    viewBtnBugVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_earnings, "field 'btnMyEarnings' and method 'onViewClicked'");
    target.btnMyEarnings = Utils.castView(view, R.id.btn_my_earnings, "field 'btnMyEarnings'", TextView.class);
    viewBtnMyEarnings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_price_setting, "field 'btnPriceSetting' and method 'onViewClicked'");
    target.btnPriceSetting = Utils.castView(view, R.id.btn_price_setting, "field 'btnPriceSetting'", TextView.class);
    viewBtnPriceSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnVideoVerify and tvVerifyStatus get no listener here; of the video-verify views only
    // videoVerifyLayout is wired to onViewClicked.
    target.btnVideoVerify = Utils.findRequiredViewAsType(source, R.id.btn_video_verify, "field 'btnVideoVerify'", TextView.class);
    target.tvVerifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_verify_status, "field 'tvVerifyStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_settings, "field 'btnSettings' and method 'onViewClicked'");
    target.btnSettings = Utils.castView(view, R.id.btn_settings, "field 'btnSettings'", TextView.class);
    viewBtnSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGuardMeNum = Utils.findRequiredViewAsType(source, R.id.tv_guard_me_num, "field 'tvGuardMeNum'", TextView.class);
    target.tvIGuardNum = Utils.findRequiredViewAsType(source, R.id.tv_i_guard_num, "field 'tvIGuardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.videoVerifyLayout, "field 'videoVerifyLayout' and method 'onViewClicked'");
    target.videoVerifyLayout = Utils.castView(view, R.id.videoVerifyLayout, "field 'videoVerifyLayout'", RelativeLayout.class);
    viewVideoVerifyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'onViewClicked'");
    target.btn_share = Utils.castView(view, R.id.btn_share, "field 'btn_share'", TextView.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_i_guard, "field 'btn_i_guard' and method 'onViewClicked'");
    target.btn_i_guard = Utils.castView(view, R.id.btn_i_guard, "field 'btn_i_guard'", LinearLayout.class);
    viewBtnIGuard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the click method is bound for this view, so a lookup error names just onViewClicked and
    // the view is held only in viewBtnPrivateSettings.
    view = Utils.findRequiredView(source, R.id.btn_private_settings, "method 'onViewClicked'");
    viewBtnPrivateSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guard_me, "method 'onViewClicked'");
    viewBtnGuardMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and all the clearing work on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The 17 fields nulled here match the 17 assigned in the constructor, so the fragment keeps no
    // view references after unbinding.
    target.ivHead = null;
    target.tvName = null;
    target.tvVip = null;
    target.tvId = null;
    target.barBaseInfo = null;
    target.btnCharge = null;
    target.btnBugVip = null;
    target.btnMyEarnings = null;
    target.btnPriceSetting = null;
    target.btnVideoVerify = null;
    target.tvVerifyStatus = null;
    target.btnSettings = null;
    target.tvGuardMeNum = null;
    target.tvIGuardNum = null;
    target.videoVerifyLayout = null;
    target.btn_share = null;
    target.btn_i_guard = null;

    // Removing each listener cuts the path from the view back to target through the anonymous
    // listener classes, which capture target.
    viewBarBaseInfo.setOnClickListener(null);
    viewBarBaseInfo = null;
    viewBtnCharge.setOnClickListener(null);
    viewBtnCharge = null;
    viewBtnBugVip.setOnClickListener(null);
    viewBtnBugVip = null;
    viewBtnMyEarnings.setOnClickListener(null);
    viewBtnMyEarnings = null;
    viewBtnPriceSetting.setOnClickListener(null);
    viewBtnPriceSetting = null;
    viewBtnSettings.setOnClickListener(null);
    viewBtnSettings = null;
    viewVideoVerifyLayout.setOnClickListener(null);
    viewVideoVerifyLayout = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnIGuard.setOnClickListener(null);
    viewBtnIGuard = null;
    viewBtnPrivateSettings.setOnClickListener(null);
    viewBtnPrivateSettings = null;
    viewBtnGuardMe.setOnClickListener(null);
    viewBtnGuardMe = null;

    this.target = null;
  }
}
