/*
 * Dialog that renders an ErrorDialogInfo as a top image, a title, content and one full-width
 * button for each entry in its button list. The caller sets the info through the chained
 * setErrorDialogInfo before init runs. With no info or no context, init leaves the bound views
 * untouched. Each button's colors come from the info's strings and fall back to a pink round
 * background and white text when a string is empty or fails to parse. A click either just closes
 * the dialog or first routes the button's tag through DeepLinkRouter.
 */
package com.dalretec.rabbitapp.dialog;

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

public class ErrorCode207Dialog extends BaseDialogFragment {
    @Override
    protected int getDialogWidth() {
        // Screen width less 70dp; on a 1080px screen where 70dp is 210px, the dialog is 870px
        // wide.
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(70.0F);
    }

    @BindView(R.id.iv_top)
    ImageView iv_top;      // 顶部图片
    @BindView(R.id.tv_title)
    TextView tv_title;     // 标题
    @BindView(R.id.tv_content)
    TextView tv_content;   // 内容
    @BindView(R.id.ll_option) // 底部按钮
    LinearLayout ll_option;

    @Override
    protected void init() {
        // Without info there is nothing to show, and without a context the Button constructors and
        // ContextCompat calls below cannot run.
        if (errorDialogInfo == null || getContext() == null) {
            return;
        }
        // An empty bgimgUrl falls back to the bundled top drawable, so ImageLoader.load gets
        // either a resource id or a url string.
        ImageLoader.load(TextUtils.isEmpty(errorDialogInfo.bgimgUrl) ?
                R.drawable.bg_dialog_top : errorDialogInfo.bgimgUrl, iv_top, ImageView.ScaleType.FIT_END);
        // TextUtils.isEmpty also catches null, so a missing title or content becomes an empty
        // string and clears any earlier text.
        tv_title.setText(TextUtils.isEmpty(errorDialogInfo.title) ? "" : errorDialogInfo.title);
        tv_content.setText(TextUtils.isEmpty(errorDialogInfo.content) ? "" : errorDialogInfo.content);
        // Drops buttons left by an earlier init so that running it again does not duplicate them.
        ll_option.removeAllViews();
        // A null button list leaves the option area empty, and null entries inside it are skipped.
        if (errorDialogInfo.buttons != null) {
            for (int i = 0; i < errorDialogInfo.buttons.size(); i++) {
                ButtonInfo buttonInfo = errorDialogInfo.buttons.get(i);
                if (buttonInfo != null) {
                    Button button = new Button(getContext());
                    // -1 is MATCH_PARENT, so each button fills the row width at a fixed 40dp
                    // height.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, ScreenUtil.dpToPx(40.0F));
                    params.leftMargin = params.rightMargin = ScreenUtil.dpToPx(15.0F);
                    params.bottomMargin = ScreenUtil.dpToPx(10.0F);
                    button.setLayoutParams(params);
                    // Any failure here, such as Color.parseColor throwing on a malformed color
                    // string, falls back to the default pink background.
                    try {
                        if (TextUtils.isEmpty(buttonInfo.getBackgroundColor())) {
                            button.setBackgroundResource(R.drawable.common_bg_pink_round10_sp);
                        } else {
                            // A custom color is drawn as a GradientDrawable with a 25dp corner
                            // radius instead of the default drawable.
                            int radius = ScreenUtil.dpToPx(25.0F);
                            int color = Color.parseColor(buttonInfo.getBackgroundColor());

                            GradientDrawable gd = new GradientDrawable();//创建drawable
                            gd.setColor(color);
                            gd.setCornerRadius(radius);
                            button.setBackground(gd);
                        }
                    } catch (Exception e) {
                        button.setBackgroundResource(R.drawable.common_bg_pink_round10_sp);
                    }
                    // Same fallback for the text: an empty or unparsable color gives white.
                    try {
                        button.setTextColor(
                                TextUtils.isEmpty(buttonInfo.getTextColor()) ?
                                        ContextCompat.getColor(getContext(), R.color.white) :
                                        Color.parseColor(buttonInfo.getTextColor())
                        );
                    } catch (Exception e) {
                        button.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    }
                    // Button text is treated as HTML; API 24 added the flags overload, and older
                    // versions use the single-argument form.
                    if (Build.VERSION.SDK_INT >= 24) {
                        button.setText(Html.fromHtml(buttonInfo.getText(), Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        button.setText(Html.fromHtml(buttonInfo.getText()));
                    }
                    button.setTextSize(16);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tag containing closepopup anywhere only closes the dialog; any
                            // other tag, null included, goes to DeepLinkRouter before the dialog
                            // closes.
                            if (buttonInfo.realmGet$tag() != null && buttonInfo.realmGet$tag().contains("closepopup")) {
                                dismiss();
                            } else {
                                DeepLinkRouter.handleUri(getActivity(), buttonInfo.realmGet$tag());
                                dismiss();
                            }
                        }
                    });
                    ll_option.addView(button);
                }
            }
        }
    }

    /**
     * Read only by init, so it has to be set before the dialog is shown.
     */
    private ErrorDialogInfo errorDialogInfo;

    /**
     * Returns this so the call can be chained onto construction.
     */
    public ErrorCode207Dialog setErrorDialogInfo(ErrorDialogInfo errorDialogInfo) {
        this.errorDialogInfo = errorDialogInfo;
        return this;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_error207;
    }
}
