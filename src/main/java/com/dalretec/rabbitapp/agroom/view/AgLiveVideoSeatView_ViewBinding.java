/*
 * Fills AgLiveVideoSeatView's seatItemViews with the six seat views from its layout, in the order
 * v_seat1 to v_seat6, which fixes the location numbers assigned in init. Each lookup throws when
 * its view is missing. unbind nulls the list and throws if called again.
 */
package com.dalretec.rabbitapp.agroom.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class AgLiveVideoSeatView_ViewBinding<T extends AgLiveVideoSeatView> implements Unbinder {
  protected T target;

  @UiThread
  public AgLiveVideoSeatView_ViewBinding(T target, View source) {
    this.target = target;

    target.seatItemViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.v_seat1, "field 'seatItemViews'", AgLiveVideoSeatItemView.class),
        Utils.findRequiredViewAsType(source, R.id.v_seat2, "field 'seatItemViews'", AgLiveVideoSeatItemView.class),
        Utils.findRequiredViewAsType(source, R.id.v_seat3, "field 'seatItemViews'", AgLiveVideoSeatItemView.class),
        Utils.findRequiredViewAsType(source, R.id.v_seat4, "field 'seatItemViews'", AgLiveVideoSeatItemView.class),
        Utils.findRequiredViewAsType(source, R.id.v_seat5, "field 'seatItemViews'", AgLiveVideoSeatItemView.class),
        Utils.findRequiredViewAsType(source, R.id.v_seat6, "field 'seatItemViews'", AgLiveVideoSeatItemView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seatItemViews = null;

    this.target = null;
  }
}
