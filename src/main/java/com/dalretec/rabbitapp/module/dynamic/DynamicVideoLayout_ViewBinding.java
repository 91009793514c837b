/*
 * Binds the player and play-button views of a DynamicVideoLayout and routes clicks on both to its
 * onClick, which tells them apart by view id. Each view is also kept in a holder field, so unbind
 * can detach its click listener after the target's fields are cleared. The binding is single-use;
 * a second unbind throws.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.dynamic.wxplayer.WxPlayer;

public class DynamicVideoLayout_ViewBinding<T extends DynamicVideoLayout> implements Unbinder {
  protected T target;

  private View videoViewHolder;

  private View ivPlayHolder;

  @UiThread
  public DynamicVideoLayout_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.videoView, "field 'videoView' and method 'onClick'");
    target.videoView = Utils.castView(view, R.id.videoView, "field 'videoView'", WxPlayer.class);
    videoViewHolder = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a double tap does not pause and restart in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onClick'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    ivPlayHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoView = null;
    target.iv_play = null;

    // Detaching the listeners drops the references to the target captured by the anonymous
    // listeners.
    videoViewHolder.setOnClickListener(null);
    videoViewHolder = null;
    ivPlayHolder.setOnClickListener(null);
    ivPlayHolder = null;

    this.target = null;
  }
}
