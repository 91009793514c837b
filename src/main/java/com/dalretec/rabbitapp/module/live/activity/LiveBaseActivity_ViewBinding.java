/*
 * Binds the views of a live-room layout into the fields of a LiveBaseActivity or subclass, and
 * clears them again. The constructor looks up each view by id inside source and assigns it to the
 * field, casting where the field needs a specific type. unbind then nulls every one of those
 * fields and drops the target, so it can run only once. The generic T lets a subclass's binding
 * extend this class and reuse both steps, and @CallSuper requires an overriding unbind to call
 * this one.
 */
package com.dalretec.rabbitapp.module.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ksyun.media.player.KSYTextureView;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.avchat.model.AVChatTextureViewRenderer;
import com.dalretec.apppublicmodule.gift.SvgaGiftAnimView;
import com.dalretec.rabbitapp.R;

public class LiveBaseActivity_ViewBinding<T extends LiveBaseActivity> implements Unbinder {
  /**
   * Set for the whole time between construction and unbind and null afterwards, which is how
   * unbind detects a second call.
   */
  protected T target;

  @UiThread
  public LiveBaseActivity_ViewBinding(T target, View source) {
    // Stored first so that unbind can reach the same activity later.
    this.target = target;

    // findRequiredViewAsType looks the id up inside source and casts it to the given class. A
    // missing view or a wrong type raises an IllegalStateException whose message includes the
    // quoted field description, so any layout used here must contain every one of these ids.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
    // animParent and startView use findRequiredView without a cast, so their fields are plain View
    // and any widget class works for these ids.
    target.animParent = Utils.findRequiredView(source, R.id.rl_anim, "field 'animParent'");
    target.startView = Utils.findRequiredView(source, R.id.start_layout, "field 'startView'");

    // Also bound untyped, unlike the TextView and ImageView fields next to it.
    target.ll_live_info = Utils.findRequiredView(source, R.id.ll_live_info, "field 'll_live_info'");
    target.tv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tv_app_name'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    target.icon_tp = Utils.findRequiredViewAsType(source, R.id.icon_tp, "field 'icon_tp'", ImageView.class);

    // These fields are typed LinearLayout, so the layout must use that class or a subclass of it
    // for these ids, or the cast fails.
    target.line_pk = Utils.findRequiredViewAsType(source, R.id.line_pk, "field 'line_pk'", LinearLayout.class);
    target.line_rank = Utils.findRequiredViewAsType(source, R.id.line_rank, "field 'line_rank'", LinearLayout.class);
    target.my_name = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'my_name'", TextView.class);
    target.my_num = Utils.findRequiredViewAsType(source, R.id.my_num, "field 'my_num'", TextView.class);
    // RoundCornerProgressBar comes from an external library, so the layout must declare that exact
    // widget for this id.
    target.round_probar= Utils.findRequiredViewAsType(source, R.id.round_probar, "field 'round_probar'", RoundCornerProgressBar.class);

    target.my_result = Utils.findRequiredViewAsType(source, R.id.my_result, "field 'my_result'", TextView.class);
    target.you_sum = Utils.findRequiredViewAsType(source, R.id.you_sum, "field 'you_sum'", TextView.class);
    target.you_name = Utils.findRequiredViewAsType(source, R.id.you_name, "field 'you_name'", TextView.class);

    target.ckwf_pk = Utils.findRequiredViewAsType(source, R.id.ckwf_pk, "field 'ckwf_pk'", TextView.class);
    target.ndxgb_name = Utils.findRequiredViewAsType(source, R.id.ndxgb_name, "field 'ndxgb_name'", TextView.class);

    target.rank_name = Utils.findRequiredViewAsType(source, R.id.rank_name, "field 'rank_name'", TextView.class);
    target.rank_top = Utils.findRequiredViewAsType(source, R.id.rank_top, "field 'rank_top'", TextView.class);
    target.data_name = Utils.findRequiredViewAsType(source, R.id.data_name, "field 'data_name'", TextView.class);
    target.data_num = Utils.findRequiredViewAsType(source, R.id.data_num, "field 'data_num'", TextView.class);
    target.ckbd_rank = Utils.findRequiredViewAsType(source, R.id.ckbd_rank, "field 'ckbd_rank'", TextView.class);

    // The SVGA animation view comes from the shared public module and is bound like any other
    // typed view.
    target.svgaGiftAnimView = Utils.findRequiredViewAsType(source, R.id.v_svga, "field 'svgaGiftAnimView'", SvgaGiftAnimView.class);

    // Four video surfaces are bound: a KSYTextureView player, one SurfaceView-based NIM renderer
    // and two TextureView-based NIM renderers. All four ids must be present in the layout.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoView'", KSYTextureView.class);
    target.videoAnchorRender = Utils.findRequiredViewAsType(source, R.id.video_anchor_render, "field 'videoAnchorRender'", AVChatSurfaceViewRenderer.class);
    target.videoRender = Utils.findRequiredViewAsType(source, R.id.video_render, "field 'videoRender'", AVChatTextureViewRenderer.class);
    target.videoLinkRender = Utils.findRequiredViewAsType(source, R.id.link_video_render, "field 'videoLinkRender'", AVChatTextureViewRenderer.class);

    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", TextView.class);
    target.ivLinkCancel = Utils.findRequiredViewAsType(source, R.id.iv_link_cancel, "field 'ivLinkCancel'", ImageView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Each field bound in the constructor is nulled here, so the activity stops holding the views,
    // and any later use of a field fails at once instead of touching a stale view.
    target.viewPager = null;
    target.btnClose = null;
    target.animParent = null;
    target.startView = null;
    target.ll_live_info = null;
    target.tv_app_name = null;
    target.tv_user_id = null;
    target.icon_tp = null;
    target.line_pk = null;
    target.line_rank = null;
    target.my_name = null;
    target.my_num = null;
    target.round_probar = null;
    target.my_result = null;
    target.you_sum = null;
    target.you_name = null;
    target.ckwf_pk = null;
    target.ndxgb_name = null;
    target.rank_name = null;
    target.rank_top = null;
    target.data_name = null;
    target.data_num = null;
    target.ckbd_rank = null;
    target.svgaGiftAnimView = null;
    target.videoView = null;
    target.videoAnchorRender = null;
    target.videoRender = null;
    target.videoLinkRender = null;
    target.chronometer = null;
    target.ivLinkCancel = null;
    // Cleared last so that the guard above trips on any further call.
    this.target = null;
  }
}
