/*
 * Shows an avatar, a content text, an optional not-passed label and a vertical list of buttons
 * built at runtime from the ErrorDialogInfo given to setInfo, which must be called before init.
 * Each button's colours come from its ButtonInfo, with a pink background and white text used when
 * a value is empty or cannot be parsed. A tap either just closes the dialog or routes the button's
 * tag through DeepLinkRouter and then closes it. The code chosen by the tap is reported to the
 * result listener on dismissal.
 */
package com.dalretec.rabbitapp.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;

import java.util.List;

public class HeadTipsDialog extends BaseDialogFragment {

    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.tv_not_pass)
    TextView tv_not_pass;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.ll_option)
    LinearLayout ll_option;

    private boolean notPassVisible;
    private ErrorDialogInfo errorInfo;
    /**
     * This default of 103 is reported when the dialog closes without a button tap, for example by
     * cancelling.
     */
    private int code = 103;

    public HeadTipsDialog setInfo(boolean notPassVisible, ErrorDialogInfo errorInfo) {
        this.errorInfo = errorInfo;
        this.notPassVisible = notPassVisible;
        return this;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_head_tips;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(70);
    }

    @Override
    protected void init() {
        // With no info, or no context, the layout stays as inflated and no buttons are added.
        if (null == errorInfo || getContext() == null) {
            return;
        }
        ImageLoader.loadCircle(errorInfo.avatar, iv_head);
        tv_content.setText(errorInfo.content);
        tv_not_pass.setVisibility(notPassVisible ? View.VISIBLE : View.GONE);
        //初始化按钮
        ll_option.removeAllViews();
        List<ButtonInfo> buttons = errorInfo.buttons;
        if (null != buttons) {
            for (int i = 0; i < buttons.size(); i++) {
                final ButtonInfo buttonInfo = buttons.get(i);
                // Null entries in the list are skipped without leaving a gap.
                if (null != buttonInfo) {
                    Button button = new Button(getContext());
                    // Each button fills the width, is 40dp tall and has a 10dp bottom margin.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(40));
                    layoutParams.bottomMargin = ScreenUtil.dpToPx(10);
                    button.setLayoutParams(layoutParams);
                    try {
                        if (TextUtils.isEmpty(buttonInfo.getBackgroundColor())) {
                            button.setBackgroundResource(R.drawable.common_bg_pink_round10_sp);
                        } else {
                            // 动态创建背景
                            int radius = ScreenUtil.dpToPx(25);
                            // Color.parseColor throws IllegalArgumentException on a malformed
                            // value such as "#12", and the catch below then falls back to the pink
                            // drawable.
                            int color = Color.parseColor(buttonInfo.getBackgroundColor());
                            GradientDrawable drawable = new GradientDrawable();
                            drawable.setColor(color);
                            // This corner radius is 25dp, converted to px above.
                            drawable.setCornerRadius(radius);
                            button.setBackground(drawable);
                        }
                    } catch (Exception e) {
                        button.setBackgroundResource(R.drawable.common_bg_pink_round10_sp);
                    }
                    try {
                        // The same fallback applies here: an empty or unparseable text colour
                        // becomes white.
                        button.setTextColor(TextUtils.isEmpty(buttonInfo.getTextColor()) ?
                                ContextCompat.getColor(getContext(), R.color.white) : Color.parseColor(buttonInfo.getTextColor()));
                    } catch (Exception e) {
                        button.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    }
                    // On API 24 and above the mode-taking fromHtml is used; older versions only
                    // have the single-argument form. In both cases the button text is read as HTML
                    // markup.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        button.setText(Html.fromHtml(buttonInfo.getText(), Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        button.setText(Html.fromHtml(buttonInfo.getText()));
                    }
                    // The single-argument setTextSize uses sp units, so this is 16sp.
                    button.setTextSize(16);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (buttonInfo.realmGet$tag() != null && buttonInfo.realmGet$tag().contains("closepopup")) {
                                code =  103;
                                dismiss();
                            } else {
                                DeepLinkRouter.handleUri(getActivity(), buttonInfo.realmGet$tag());
                                // The code is set before dismiss because onDismiss reads it to
                                // report the result.
                                code = 102;
                                dismiss();
                            }
                        }
                    });
                    ll_option.addView(button);
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (null != resultListener) {
            resultListener.onDialogResult(code, null);
        }
        super.onDismiss(dialog);
    }
}
