/*
 * Connects SettingsActivity's layout to the activity through the ButterKnife Unbinder contract:
 * the constructor looks up eight views by id, puts three of them into the activity's TextView
 * fields, and sends every click to the one handler target.onViewClicked. It also loads the check
 * and uncheck drawables using the layout's theme. unbind undoes all of this by clearing the
 * fields, detaching the listeners and dropping every reference. It may run only once per binding.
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

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind then sets it to null, and that null is
   * how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each clickable view is kept here so unbind can detach its listener, including the five views
   * that have no matching field on the target.
   */
  private View suggestView;

  private View aboutView;

  private View logoutView;

  private View blockedView;

  private View notifyView;

  private View selfStartView;

  private View notifyHintView;

  private View privacyPolicyView;

  @UiThread
  public SettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message that findRequiredView raises when the id
    // is missing from the inflated layout, so every id below must exist in the source view.
    view = Utils.findRequiredView(source, R.id.tv_suggest, "field 'tvSuggest' and method 'onViewClicked'");
    target.tvSuggest = Utils.castView(view, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    suggestView = view;
    // The debouncing listener drops a click that comes in the same frame as one it has already
    // handled, so quick double taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight views share this handler, so the activity has to tell them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view and the three after it are bound for clicks only; the target gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.tv_blocked, "method 'onViewClicked'");
    blockedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self_start, "method 'onViewClicked'");
    selfStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notify_hint, "method 'onViewClicked'");
    notifyHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notify, "method 'onViewClicked'");
    notifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // The drawables are resolved against the source view's own context and theme, not the
    // target's, so themed attributes follow the inflated layout.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.check = res.getDrawable(R.mipmap.ic_check, theme);
    target.uncheck = res.getDrawable(R.mipmap.ic_uncheck, theme);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is checked so that calling unbind twice fails clearly instead of throwing a
    // NullPointerException on the cleared fields.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSuggest = null;
    target.tvAbout = null;
    target.tvLogout = null;

    // Removing each listener breaks the chain from view to anonymous listener to target, so a view
    // that outlives the binding does not keep the activity alive.
    suggestView.setOnClickListener(null);
    suggestView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    blockedView.setOnClickListener(null);
    blockedView = null;
    selfStartView.setOnClickListener(null);
    selfStartView = null;
    notifyHintView.setOnClickListener(null);
    notifyHintView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    notifyView.setOnClickListener(null);
    notifyView = null;

    // This is cleared last, so the guard above trips only after a fully completed unbind.
    this.target = null;
  }
}
