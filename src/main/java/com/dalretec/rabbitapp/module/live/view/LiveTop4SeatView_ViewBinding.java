/*
 * Binds the four seat views of LiveTop4SeatView into one list in v_seat1 to v_seat4 order, failing
 * if any of them is missing from the layout. unbind clears the list.
 */
package com.dalretec.rabbitapp.module.live.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class LiveTop4SeatView_ViewBinding<T extends LiveTop4SeatView> implements Unbinder {
  protected T target;

  @UiThread
  public LiveTop4SeatView_ViewBinding(T target, View source) {
    this.target = target;

    // The order of this list is the seat order used for indexes, colors and NO. labels.
    target.seatViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.v_seat1, "field 'seatViews'", LiveTopSeatView.class), 
        Utils.findRequiredViewAsType(source, R.id.v_seat2, "field 'seatViews'", LiveTopSeatView.class), 
        Utils.findRequiredViewAsType(source, R.id.v_seat3, "field 'seatViews'", LiveTopSeatView.class), 
        Utils.findRequiredViewAsType(source, R.id.v_seat4, "field 'seatViews'", LiveTopSeatView.class));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seatViews = null;
  }
}
