/*
 * Connects NotifySettingActivity's six checkbox TextViews and its two state drawables to the
 * activity. The constructor finds each view by id, stores it on target, keeps a local reference
 * and attaches a debounced listener that calls target.onClick. It then loads check and uncheck
 * from resources using the source view's context and theme. unbind undoes this once: it nulls the
 * view fields, removes the listeners and clears target, so a second call throws.
 */
package com.dalretec.rabbitapp.module.mine;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class NotifySettingActivity_ViewBinding<T extends NotifySettingActivity> implements Unbinder {
  protected T target;

  /**
   * Local copies of each clicked view, used only by unbind to remove the listeners.
   */
  private View viewCheckboxAcceptMsg;

  private View viewCheckboxAcceptVideo;

  private View viewCheckboxVibrateCall;

  private View viewCheckboxVibrateMsg;

  private View viewCheckboxRingMsg;

  private View viewCheckboxRingCall;

  /**
   * Must run on the main thread; each lookup throws through Utils if the id is missing or the view
   * is not a TextView.
   */
  @UiThread
  public NotifySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkbox_accept_msg, "field 'checkboxAcceptMsg' and method 'onClick'");
    target.checkboxAcceptMsg = Utils.castView(view, R.id.checkbox_accept_msg, "field 'checkboxAcceptMsg'", TextView.class);
    viewCheckboxAcceptMsg = view;
    // All six listeners call the same target.onClick, which decides what to do by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_accept_video, "field 'checkboxAcceptVideo' and method 'onClick'");
    target.checkboxAcceptVideo = Utils.castView(view, R.id.checkbox_accept_video, "field 'checkboxAcceptVideo'", TextView.class);
    viewCheckboxAcceptVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_ring_msg, "field 'ring_msg' and method 'onClick'");
    target.ring_msg = Utils.castView(view, R.id.checkbox_ring_msg, "field 'ring_msg'", TextView.class);
    viewCheckboxRingMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_vibrate_msg, "field 'vibrate_msg' and method 'onClick'");
    target.vibrate_msg = Utils.castView(view, R.id.checkbox_vibrate_msg, "field 'vibrate_msg'", TextView.class);
    viewCheckboxVibrateMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_ring_call, "field 'ring_call' and method 'onClick'");
    target.ring_call = Utils.castView(view, R.id.checkbox_ring_call, "field 'ring_call'", TextView.class);
    viewCheckboxRingCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_vibrate_call, "field 'vibrate_call' and method 'onClick'");
    target.vibrate_call = Utils.castView(view, R.id.checkbox_vibrate_call, "field 'vibrate_call'", TextView.class);
    viewCheckboxVibrateCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Drawables come from the source view's context so they follow its theme;
    // Resources.getDrawable(int, Theme) needs API 21 or later.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.check = res.getDrawable(R.mipmap.ic_check, theme);
    target.uncheck = res.getDrawable(R.mipmap.ic_uncheck, theme);
  }

  /**
   * Only view fields and listeners are released, so target.check and target.uncheck stay set after
   * unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.checkboxAcceptMsg = null;
    target.checkboxAcceptVideo = null;
    target.ring_msg = null;
    target.vibrate_msg = null;
    target.ring_call = null;
    target.vibrate_call = null;

    viewCheckboxAcceptMsg.setOnClickListener(null);
    viewCheckboxAcceptMsg = null;
    viewCheckboxAcceptVideo.setOnClickListener(null);
    viewCheckboxAcceptVideo = null;
    viewCheckboxRingMsg.setOnClickListener(null);
    viewCheckboxRingMsg = null;
    viewCheckboxVibrateMsg.setOnClickListener(null);
    viewCheckboxVibrateMsg = null;
    viewCheckboxRingCall.setOnClickListener(null);
    viewCheckboxRingCall = null;
    viewCheckboxVibrateCall.setOnClickListener(null);
    viewCheckboxVibrateCall = null;

    this.target = null;
  }
}
