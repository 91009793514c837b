/*
 * Builds a hint dialog from dialog_limit_hint_layout, with its views bound by ButterKnife in
 * initView and its width set to three quarters of the screen. Callers chain the setters to fill in
 * the title, content and buttons, then call show. By default the dismiss button closes the dialog.
 * dismiss() also drops the context, and show checks for it, so an instance cannot be shown again
 * after dismiss() has run.
 */
package com.dalretec.apppublicmodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.R2;

public class HintDialog {
  private Dialog dialog;
  private Context context;

  @BindView(R2.id.tv_title)
  TextView tvTitle;

  @BindView(R2.id.tv_content)
  TextView tvContent;

  @BindView(R2.id.tv_option)
  TextView tvOption;

  @BindView(R2.id.tv_dismiss)
  TextView tvDismiss;

  public HintDialog(Context context) {
    this.context = context;
    initView();
  }

  protected void initView() {
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_limit_hint_layout, null);
    ButterKnife.bind(this, view);
    dialog = new Dialog(context);
    dialog.setContentView(view);
    WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); 
    // For example, a screen width of 1080 px gives 1080 * 3 / 4 = 810 px; integer division
    // truncates any remainder.
    p.width = (ScreenUtil.screenWidth * 3 / 4);
    dialog.getWindow().setAttributes(p);

    tvDismiss.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }

  public HintDialog setTitle(String title) {
    tvTitle.setText(title);
    tvTitle.setVisibility(View.VISIBLE);
    return this;
  }

  public HintDialog setContent(String content) {
    tvContent.setText(content);
    return this;
  }

  /**
   * A null listener keeps whatever listener was set before, and a null or empty label falls back
   * to a fixed default text. The option listener does not close the dialog on its own.
   */
  public HintDialog setOption(View.OnClickListener listener, String option) {
    if (listener != null) {
      tvOption.setOnClickListener(listener);
    }
    if (TextUtils.isEmpty(option)) {
      option = "知道了";
    }
    tvOption.setText(option);
    return this;
  }

  /**
   * A non-null listener replaces the one set in initView, so the dialog then closes only if that
   * listener calls dismiss. An empty label keeps the layout's own text.
   */
  public HintDialog setDismiss(View.OnClickListener listener, String dismissText) {
    if (listener != null) {
      tvDismiss.setOnClickListener(listener);
    }
    if (!TextUtils.isEmpty(dismissText)) {
      tvDismiss.setText(dismissText);
    }
    tvDismiss.setVisibility(View.VISIBLE);
    return this;
  }

  public HintDialog showDismissButton() {
    tvDismiss.setVisibility(View.VISIBLE);
    return this;
  }

  public void show() {
    if (dialog != null && context != null) {
      dialog.show();
    }
  }

  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
    context = null;
  }
}
