/*
 * Binds LiveFinishActivity's views and routes four of them to its onClick. The constructor assigns
 * each view field by id. For btn_focus, btn_back, tv_back and tv_share it also keeps the raw View
 * in a private field and installs a debouncing click listener that calls target.onClick. unbind
 * nulls the activity's fields, removes those four listeners through the kept references, and then
 * clears target so that a second unbind throws.
 */
package com.dalretec.rabbitapp.module.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class LiveFinishActivity_ViewBinding<T extends LiveFinishActivity> implements Unbinder {
  protected T target;
  /**
   * Kept separately so unbind can still remove the click listeners after the activity's own fields
   * have been nulled.
   */
  private View viewBtnFocus;
  private View viewBtnBack;
  private View viewTvBack;
  private View viewTvShare;

  @UiThread
  public LiveFinishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_anchor_head, "field 'ivHead'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.llAnchorInfo = Utils.findRequiredViewAsType(source, R.id.ll_anchor_info, "field 'llAnchorInfo'", LinearLayout.class);
    // Clickable views are fetched as a plain View first and then cast with castView, which reports
    // a wrong type using the field description. The local view is reused for each of the four
    // clickables.
    View view = Utils.findRequiredView(source, R.id.btn_focus, "field 'btnFocus' and method 'onClick'");
    target.btnFocus = Utils.castView(view, R.id.btn_focus, "field 'btnFocus'", Button.class);
    viewBtnFocus = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    // onClick receives the tapped view and branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Bound without click handling; v_line stays an untyped View because the activity only toggles
    // its visibility.
    target.rv_def = Utils.findRequiredViewAsType(source, R.id.rv_def, "field 'rv_def'", RecyclerView.class);
    target.v_line=Utils.findRequiredView(source,R.id.v_line,"field 'v_line'");

    target.llAudienceInfo = Utils.findRequiredViewAsType(source, R.id.ll_audience_info, "field 'llAudienceInfo'", LinearLayout.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvCharm = Utils.findRequiredViewAsType(source, R.id.tv_charm, "field 'tvCharm'", TextView.class);
    target.tvAudienceNum = Utils.findRequiredViewAsType(source, R.id.tv_audience_num, "field 'tvAudienceNum'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivHead = null;
    target.tvNick = null;
    target.tvUserId = null;
    target.llAnchorInfo = null;
    target.btnFocus = null;
    target.btnBack = null;
    target.rv_def = null;
    target.v_line=null;
    target.llAudienceInfo = null;
    target.tvPoint = null;
    target.tvCharm = null;
    target.tvAudienceNum = null;
    target.tvLiveTime = null;
    target.tvBack = null;
    target.tvShare = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity. The constructor sets all four of these fields or throws, so they are non-null at
    // this point.
    viewBtnFocus.setOnClickListener(null);
    viewBtnFocus = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;

    this.target = null;
  }
}
