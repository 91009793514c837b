/*
 * Connects AgLiveVideoSeatItemView's fields to the views in its inflated layout and routes taps to
 * its onClick. The constructor looks up each id in source with ButterKnife's Utils, which throws
 * when a required view is missing or has the wrong type, and assigns the target fields. Four
 * clickable views also get a DebouncingOnClickListener and are kept in this object's own fields.
 * unbind may run once: it nulls every target field, removes those four listeners and clears
 * target, and a second call throws.
 */
package com.dalretec.rabbitapp.agroom.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class AgLiveVideoSeatItemView_ViewBinding<T extends AgLiveVideoSeatItemView> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as a repeated call.
   */
  protected T target;

  /**
   * Clickable views are kept here so unbind can still remove their listeners after the target
   * fields are nulled.
   */
  private View cl_user;

  private View tv_yue;

  private View itemView;

  private View tv_xg;

  @UiThread
  public AgLiveVideoSeatItemView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_user, "field 'cl_user' and method 'onClick'");
    target.cl_user = Utils.castView(view, R.id.cl_user, "field 'cl_user'", ConstraintLayout.class);
    cl_user = view;
    // The debouncing listener collapses rapid repeated clicks before target.onClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yue, "field 'tv_yue' and method 'onClick'");
    target.tv_yue = Utils.castView(view, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    tv_yue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_link_def = Utils.findRequiredViewAsType(source, R.id.tv_link_def, "field 'tv_link_def'", TextView.class);
    target.v_cover = Utils.findRequiredView(source, R.id.v_cover, "field 'v_cover'");
    view = Utils.findRequiredView(source, R.id.itemView, "field 'itemView' and method 'onClick'");
    // itemView is declared as a plain View, so it is assigned without a cast.
    target.itemView = view;
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xg, "field 'tv_xg' and method 'onClick'");
    target.tv_xg = Utils.castView(view, R.id.tv_xg, "field 'tv_xg'", TextView.class);
    tv_xg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_seat_num = Utils.findRequiredViewAsType(source, R.id.tv_seat_num, "field 'tv_seat_num'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_mic_state = Utils.findRequiredViewAsType(source, R.id.iv_mic_state, "field 'iv_mic_state'", ImageView.class);
    target.fl_surface = Utils.findRequiredViewAsType(source, R.id.fl_surface, "field 'fl_surface'", FrameLayout.class);
    target.fl_dice = Utils.findRequiredViewAsType(source, R.id.fl_dice, "field 'fl_dice'", DiceAnimView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cl_user = null;
    target.tv_yue = null;
    target.tv_link_def = null;
    target.v_cover = null;
    target.itemView = null;
    target.tv_nick_name = null;
    target.tv_xg = null;
    target.tv_seat_num = null;
    target.iv_bg = null;
    target.iv_mic_state = null;
    target.fl_surface = null;
    target.fl_dice = null;

    // Listeners are removed through the saved references because the matching target fields were
    // just set to null.
    cl_user.setOnClickListener(null);
    cl_user = null;
    tv_yue.setOnClickListener(null);
    tv_yue = null;
    itemView.setOnClickListener(null);
    itemView = null;
    tv_xg.setOnClickListener(null);
    tv_xg = null;

    this.target = null;
  }
}
