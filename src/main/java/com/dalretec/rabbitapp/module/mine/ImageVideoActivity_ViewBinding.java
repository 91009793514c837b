/*
 * Assigns ImageVideoActivity's five @BindView fields from views looked up by id and checked by
 * type in the given source view. unbind clears them again. The target reference is kept only until
 * then, so the activity's views are no longer held.
 */
package com.dalretec.rabbitapp.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class ImageVideoActivity_ViewBinding<T extends ImageVideoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    protected T target;

    @UiThread
    public ImageVideoActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.image_video_view = Utils.findRequiredViewAsType(source, R.id.image_video_view, "field 'image_video_view'", VideoView.class);
        target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", TextView.class);
        target.image_btn_send = Utils.findRequiredViewAsType(source, R.id.image_btn_send, "field 'image_btn_send'", TextView.class);
        target.image_rl_loading = Utils.findRequiredViewAsType(source, R.id.image_rl_loading, "field 'image_rl_loading'", RelativeLayout.class);
        target.image_tipsLoading = Utils.findRequiredViewAsType(source, R.id.image_tipsLoading, "field 'image_tipsLoading'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.image_video_view = null;
        target.image_back = null;
        target.image_btn_send = null;
        target.image_rl_loading = null;
        target.image_tipsLoading = null;
        this.target = null;
    }
}
