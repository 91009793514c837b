/*
 * Looks up the name-auth screen's two text fields and two picture views in the source view and
 * stores them on the target. It also wires both pictures and the commit button to the target's one
 * click handler. The constructor must run before unbind, and unbind may run only once: it clears
 * the target's fields and the listeners.
 */
package com.dalretec.rabbitapp.module.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

/**
 * Binds NameAuthActivity's fields and routes clicks on iv_pic1, iv_pic2 and btn_commit to
 * target.onClick.
 */
public class NameAuthActivity_ViewBinding<T extends NameAuthActivity> implements Unbinder {
  protected T target;

  private View viewIvPic1;
  private View viewIvPic2;
  private View viewBtnCommit;

  @UiThread
  public NameAuthActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time if the layout lacks the id or the view has another
    // type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1' and method 'onClick'");
    target.ivPic1 = Utils.castView(view, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
    // Kept so unbind can detach the listener; the commit button has no field on the target, so
    // viewBtnCommit is its only reference here.
    viewIvPic1 = view;
    // A debouncing listener, so rapid repeated taps collapse into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2' and method 'onClick'");
    target.ivPic2 = Utils.castView(view, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
    viewIvPic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls the target, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etId = null;
    target.ivPic1 = null;
    target.ivPic2 = null;

    // Listeners are cleared so the views no longer call into the released target.
    viewIvPic1.setOnClickListener(null);
    viewIvPic1 = null;
    viewIvPic2.setOnClickListener(null);
    viewIvPic2 = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
