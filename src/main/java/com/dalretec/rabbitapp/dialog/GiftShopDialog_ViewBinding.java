/*
 * Connects GiftShopDialog's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view in source, casts it to the field's type and assigns it.
 * The five clickable views also get a debouncing listener that forwards to target.onClick. Those
 * five views are kept in their own fields so unbind can detach the listeners after nulling the
 * target's fields.
 */
package com.dalretec.rabbitapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class GiftShopDialog_ViewBinding<T extends GiftShopDialog> implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Clickable views are held here only so unbind can remove their listeners.
   */
  private View viewTvBalance;

  private View viewBtnSend;

  private View viewLlRecUser;

  private View viewRlWrap;

  private View viewBtnCombo;

  @UiThread
  public GiftShopDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description strings go into the exception Utils raises when a required view is missing
    // or of the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tv_balance' and method 'onClick'");
    target.tv_balance = Utils.castView(view, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    viewTvBalance = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession before passing the
    // click to the dialog's single onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", TextView.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv_nick_local = Utils.findRequiredViewAsType(source, R.id.rv_nick_local, "field 'rv_nick_local'", RecyclerView.class);
    target.rv_nick = Utils.findRequiredViewAsType(source, R.id.rv_nick, "field 'rv_nick'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
    target.iv_rec = Utils.findRequiredViewAsType(source, R.id.iv_rec, "field 'iv_rec'", ImageView.class);
    target.tv_user_title = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'tv_user_title'", TextView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rec_user, "field 'll_rec_user' and method 'onClick'");
    target.ll_rec_user = Utils.castView(view, R.id.ll_rec_user, "field 'll_rec_user'", LinearLayout.class);
    viewLlRecUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wrap, "field 'rl_wrap' and method 'onClick'");
    target.rl_wrap = Utils.castView(view, R.id.rl_wrap, "field 'rl_wrap'", RelativeLayout.class);
    viewRlWrap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
    // btn_combo is declared as a plain View, so it is assigned without a cast.
    target.btn_combo = view;
    viewBtnCombo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_gift_select = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'iv_gift_select'", ImageView.class);
  }

  /**
   * Releases the view references and listeners; a second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_balance = null;
    target.btn_send = null;
    target.rv_nick_local = null;
    target.rv_nick = null;
    target.pager = null;
    target.tl_tab = null;
    target.iv_rec = null;
    target.tv_user_title = null;
    target.tv_nick = null;
    target.ll_rec_user = null;
    target.rl_wrap = null;
    target.scrollView = null;
    target.btn_combo = null;
    target.tv_time = null;
    target.iv_gift_select = null;

    // Listeners are removed through the stored views because the target's fields were nulled
    // above.
    viewTvBalance.setOnClickListener(null);
    viewTvBalance = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewLlRecUser.setOnClickListener(null);
    viewLlRecUser = null;
    viewRlWrap.setOnClickListener(null);
    viewRlWrap = null;
    viewBtnCombo.setOnClickListener(null);
    viewBtnCombo = null;

    // Clearing target last makes any later unbind call fail fast.
    this.target = null;
  }
}
