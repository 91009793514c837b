/*
 * Connects LiveTopSeatView to its layout: each field is looked up by id and must exist. The seat
 * area and the option text each get a debounced click listener that calls the view's onClick,
 * which tells them apart by id. Both clicked views are kept, so unbind can detach their listeners
 * after clearing the target's fields.
 */
package com.dalretec.rabbitapp.module.live.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.agroom.view.DiceAnimView;
import com.dalretec.rabbitapp.module.audio.WaveView;

public class LiveTopSeatView_ViewBinding<T extends LiveTopSeatView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach this view's listener.
   */
  private View viewSeatOption;

  private View viewSeat;

  @UiThread
  public LiveTopSeatView_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivSeat = Utils.findRequiredViewAsType(source, R.id.iv_seat, "field 'ivSeat'", ImageView.class);
    target.diceView = Utils.findRequiredViewAsType(source, R.id.iv_seat_dice, "field 'diceView'", DiceAnimView.class);
    target.seatBg = Utils.findRequiredViewAsType(source, R.id.iv_seat_cover, "field 'seatBg'", ImageView.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", WaveView.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
    View view;
    // Looked up once as a plain View, so it can be cast into the field and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_seat_option, "field 'tvSeatOption' and method 'onClick'");
    target.tvSeatOption = Utils.castView(view, R.id.tv_seat_option, "field 'tvSeatOption'", TextView.class);
    viewSeatOption = view;
    // ButterKnife's debouncing listener ignores clicks that arrive while an earlier one is still
    // pending; onClick then applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_seat, "field 'rlSeat' and method 'onClick'");
    target.rlSeat = Utils.castView(view, R.id.rl_seat, "field 'rlSeat'", RelativeLayout.class);
    viewSeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.ivLinkState = Utils.findRequiredViewAsType(source, R.id.iv_link_state, "field 'ivLinkState'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSeat = null;
    target.diceView = null;
    target.seatBg = null;
    target.waveView = null;
    target.tvSeat = null;
    target.tvSeatOption = null;
    target.rlSeat = null;
    target.tvNick = null;
    target.ivLinkState = null;

    // Listeners are removed after the fields are cleared, using the views kept for this purpose.
    viewSeatOption.setOnClickListener(null);
    viewSeatOption = null;
    viewSeat.setOnClickListener(null);
    viewSeat = null;
  }
}
