/*
 * Binds the views of a FriendDetailsActivity layout to the activity's fields and wires their click
 * handling, then undoes all of it on unbind. The constructor finds each view by id in source,
 * checks it against the field's type and assigns it on target. For clickable views it installs a
 * DebouncingOnClickListener that forwards to target.onViewClicked or target.onClick, and it also
 * reads two gender strings from resources. The seven clickable views are also kept in this
 * object's own fields so unbind can detach their listeners. unbind may run only once after
 * construction, and a second call throws IllegalStateException.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.widget.GrowingItemView;
import com.pingan.baselibs.widget.TitleLayout;
import com.dalretec.rabbitapp.R;

public class FriendDetailsActivity_ViewBinding<T extends FriendDetailsActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null is the marker unbind checks to detect bindings
   * that were already cleared.
   */
  protected T target;

  /**
   * This field and the six below keep the views that received a click listener, so unbind can set
   * each listener back to null even for views that have no field on target.
   */
  private View viewBtnFollow;

  private View viewFlVideoHead;

  private View viewFlVideoCover;

  private View viewTvTitleRight;

  private View viewIvTitleRight;

  private View viewRlInfo;

  private View viewRlDynamic;

  /**
   * Must run on the UI thread. Each findRequired lookup fails with an exception naming the quoted
   * field or method if the id is absent from source, so a layout missing any of these ids cannot
   * be bound.
   */
  @UiThread
  public FriendDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleLayout.class);
    // Reused for every view that needs a listener, so the view found once serves both the field
    // assignment and setOnClickListener.
    View view;
    // btn_follow is both a field and a click target: it is found once as a plain View, then
    // castView checks that it is a Button before assigning mBtnFollow.
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'onViewClicked'");
    target.mBtnFollow = Utils.castView(view, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
    viewBtnFollow = view;
    // The debouncing listener drops clicks that follow an accepted one too quickly, so a rapid
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound with findRequiredView and no class argument, so no type check is made, unlike the
    // findRequiredViewAsType calls.
    target.mBottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'mBottomBar'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_video_head, "field 'flVideoHead' and method 'onViewClicked'");
    target.flVideoHead = Utils.castView(view, R.id.fl_video_head, "field 'flVideoHead'", FrameLayout.class);
    viewFlVideoHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_video_cover, "field 'flVideoCover' and method 'onViewClicked'");
    target.flVideoCover = Utils.castView(view, R.id.fl_video_cover, "field 'flVideoCover'", FrameLayout.class);
    viewFlVideoCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
    target.tvAudioPrice = Utils.findRequiredViewAsType(source, R.id.tv_audio_price, "field 'tvAudioPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGenderAge = Utils.findRequiredViewAsType(source, R.id.tv_gender_age, "field 'tvGenderAge'", TextView.class);
    target.givRichValue = Utils.findRequiredViewAsType(source, R.id.giv_rich_value, "field 'givRichValue'", GrowingItemView.class);
    target.givCharmValue = Utils.findRequiredViewAsType(source, R.id.giv_charm_value, "field 'givCharmValue'", GrowingItemView.class);
    target.givFansValue = Utils.findRequiredViewAsType(source, R.id.giv_fans_value, "field 'givFansValue'", GrowingItemView.class);
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
    // JudgeNestedScrollView has no import because it lives in this same package.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    target.tv_dynamic_num = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_num, "field 'tv_dynamic_num'", TextView.class);
    target.tab_dynamic = Utils.findRequiredViewAsType(source, R.id.tab_dynamic, "field 'tab_dynamic'", TextView.class);
    target.line_dynamic = Utils.findRequiredView(source, R.id.line_dynamic, "field 'line_dynamic'");
    target.tab_info = Utils.findRequiredViewAsType(source, R.id.tab_info, "field 'tab_info'", TextView.class);
    target.line_info = Utils.findRequiredView(source, R.id.line_info, "field 'line_info'");
    target.btnChat = Utils.findRequiredViewAsType(source, R.id.btn_chat, "field 'btnChat'", Button.class);
    target.btnVideo = Utils.findRequiredViewAsType(source, R.id.btn_video, "field 'btnVideo'", Button.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The four views from here on get only a click listener and no field. All of them route to
    // target.onClick, which must tell them apart by the id of the View it receives.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    viewTvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onClick'");
    viewIvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onClick'");
    viewRlInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dynamic, "method 'onClick'");
    viewRlDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The gender strings are read from source's resources once, at bind time, and are stored as
    // plain strings on the activity.
    Resources res = source.getResources();
    target.male = res.getString(R.string.gender_male);
    target.female = res.getString(R.string.gender_female);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the null check and every assignment below use the same
    // reference.
    T target = this.target;
    // Calling unbind twice, or after the bindings were cleared, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point every view field on the activity is null, so activity code that runs after
    // unbind must not touch these views.
    target.mTitleBar = null;
    target.mBtnFollow = null;
    target.mBottomBar = null;
    target.ivHead = null;
    target.flVideoHead = null;
    target.flVideoCover = null;
    target.tvVideoPrice = null;
    target.tvAudioPrice = null;
    target.tvName = null;
    target.tvGenderAge = null;
    target.givRichValue = null;
    target.givCharmValue = null;
    target.givFansValue = null;
    target.divider1 = null;
    target.flagLayout = null;
    target.scrollView = null;
    target.vp_content = null;
    target.tv_dynamic_num = null;
    target.tab_dynamic = null;
    target.line_dynamic = null;
    target.tab_info = null;
    target.line_info = null;
    target.btnChat = null;
    target.btnVideo = null;
    target.collapsing_toolbar = null;
    target.appbar_layout = null;
    target.toolbar = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from the views.
    viewBtnFollow.setOnClickListener(null);
    viewBtnFollow = null;
    viewFlVideoHead.setOnClickListener(null);
    viewFlVideoHead = null;
    viewFlVideoCover.setOnClickListener(null);
    viewFlVideoCover = null;
    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;
    viewIvTitleRight.setOnClickListener(null);
    viewIvTitleRight = null;
    viewRlInfo.setOnClickListener(null);
    viewRlInfo = null;
    viewRlDynamic.setOnClickListener(null);
    viewRlDynamic = null;

    // Cleared last, so a second unbind hits the IllegalStateException above.
    this.target = null;
  }
}
