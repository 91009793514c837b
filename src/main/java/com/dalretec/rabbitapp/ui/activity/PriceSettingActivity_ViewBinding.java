/*
 * Connects PriceSettingActivity's annotated fields to its layout. The constructor finds the two
 * price labels, the private-letter toggle and the two price rows by id, failing if any is missing
 * or of the wrong type, and loads the check and uncheck drawables against the context's theme. All
 * three clickable views send debounced taps to the same onViewClicked(View), which tells them
 * apart by id. unbind nulls the view fields, removes the three listeners, and throws if called
 * twice.
 */
package com.dalretec.rabbitapp.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class PriceSettingActivity_ViewBinding<T extends PriceSettingActivity> implements Unbinder {
    protected T target;

    /**
     * Views kept apart from the target fields so unbind can remove their listeners after those
     * fields are cleared.
     */
    private View privateLetterView;
    private View videoAnswerView;
    private View voiceAnswerView;

    @UiThread
    public PriceSettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvVideoAnswer = Utils.findRequiredViewAsType(source, R.id.tv_video_answer, "field 'tvVideoAnswer'", TextView.class);
        target.tvVoiceAnswer = Utils.findRequiredViewAsType(source, R.id.tv_voice_answer, "field 'tvVoiceAnswer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.checkbox_private_letter, "field 'checkboxPrivateLetter' and method 'onViewClicked'");
        target.checkboxPrivateLetter = Utils.castView(view, R.id.checkbox_private_letter, "field 'checkboxPrivateLetter'", TextView.class);
        privateLetterView = view;
        // The clicked view is passed on so the activity's switch on its id can choose the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_video_answer, "field 'll_video_answer' and method 'onViewClicked'");
        target.ll_video_answer = Utils.castView(view, R.id.ll_video_answer, "field 'll_video_answer'", LinearLayout.class);
        videoAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_voice_answer, "field 'll_voice_answer' and method 'onViewClicked'");
        target.ll_voice_answer = Utils.castView(view, R.id.ll_voice_answer, "field 'll_voice_answer'", LinearLayout.class);
        voiceAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Resolved from the source view's context, so the drawables follow the theme of that
        // context.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.check = res.getDrawable(R.mipmap.ic_check, theme);
        target.uncheck = res.getDrawable(R.mipmap.ic_uncheck, theme);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Only view fields are nulled here; check and uncheck stay set on the target.
        target.tvVideoAnswer = null;
        target.tvVoiceAnswer = null;
        target.checkboxPrivateLetter = null;
        target.ll_video_answer = null;
        target.ll_voice_answer = null;

        privateLetterView.setOnClickListener(null);
        privateLetterView = null;
        videoAnswerView.setOnClickListener(null);
        videoAnswerView = null;
        voiceAnswerView.setOnClickListener(null);
        voiceAnswerView = null;

        // Clearing target last makes any later unbind call hit the already-cleared check and
        // throw.
        this.target = null;
    }
}
