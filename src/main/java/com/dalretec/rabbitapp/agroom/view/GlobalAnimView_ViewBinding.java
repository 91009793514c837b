/*
 * Generated ButterKnife binder for GlobalAnimView. It finds the five overlay views by id, stores
 * them in the view's fields, and clears them in unbind. None of them gets a listener.
 */
package com.dalretec.rabbitapp.agroom.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.widget.JoinRoomAnimView;
import com.pingan.baselibs.widget.MarqueeView;
import com.pingan.dmlib2.widget.DMSurfaceView;
import com.dalretec.apppublicmodule.gift.SvgaGiftAnimView;
import com.dalretec.rabbitapp.R;

/**
 * Holds the bound view until unbind clears it.
 */
public class GlobalAnimView_ViewBinding<T extends GlobalAnimView> implements Unbinder {
  protected T target;

  @UiThread
  public GlobalAnimView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the included layout lacks the id or
    // the type differs.
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", MarqueeView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.rl_gift_parent, "field 'parent'", RelativeLayout.class);
    target.svgaGiftAnimView = Utils.findRequiredViewAsType(source, R.id.v_svga, "field 'svgaGiftAnimView'", SvgaGiftAnimView.class);
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage, "field 'barrageView'", DMSurfaceView.class);
    target.joinRoomAnimView = Utils.findRequiredViewAsType(source, R.id.joinAnimView, "field 'joinRoomAnimView'", JoinRoomAnimView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is rejected once the target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields leaves the view's public methods to find null children, and showWarning
    // is the one method that checks for this.
    target.marquee = null;
    target.parent = null;
    target.svgaGiftAnimView = null;
    target.barrageView = null;
    target.joinRoomAnimView = null;

    this.target = null;
  }
}
