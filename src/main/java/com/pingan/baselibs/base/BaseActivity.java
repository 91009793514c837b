package com.pingan.baselibs.base;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.widget.TitleLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen: lays out an optional TitleLayout above the content (a view from getContentView, or
 * else the layout getContentViewId names; 0 means none), binds the views with ButterKnife, then
 * runs initView and init. The title bar is shown unless showTitleBar returns false.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /** Dark status bar text when true; screens over a dark top set it false in initView. */
    protected boolean isStatusBarTextBlack = true;

    /**
     * Null when showTitleBar returns false; the title helpers then do nothing.
     */
    private TitleLayout titleLayout;
    private Unbinder unbinder;

    @LayoutRes
    public abstract int getContentViewId();

    /** A content view built in code; it takes priority over getContentViewId. */
    public View getContentView() {
        return null;
    }

    public abstract void initView();

    public abstract void init();

    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = getContentView();
        // Inflated without a parent; the params below make it fill the space under the title.
        if (contentView == null && getContentViewId() != 0) {
            contentView = getLayoutInflater().inflate(getContentViewId(), null, false);
        }
        // With a title the content sits under it in a vertical LinearLayout; without one the
        // content is the whole screen; with neither, no content view is set.
        if (showTitleBar()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            titleLayout = new TitleLayout(this);
            root.addView(titleLayout);
            if (contentView != null) {
                root.addView(contentView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            setContentView(root);
        } else if (contentView != null) {
            setContentView(contentView);
        }
        // Bound after setContentView so that ButterKnife finds the views, which initView and init
        // may then use.
        unbinder = ButterKnife.bind(this);
        initView();
        init();
        // Applied after initView and init so that a screen can set isStatusBarTextBlack in either.
        StatusBarUtil.setStatusBarStyle(this, isStatusBarTextBlack
                ? StatusBarUtil.STYLE_DARK_TEXT : StatusBarUtil.STYLE_LIGHT_TEXT);
    }

    @Nullable
    public TitleLayout getTitleBar() {
        return titleLayout;
    }

    /** Shows the back arrow; a click goes back as the back key does. */
    public void setBack() {
        if (titleLayout != null) {
            titleLayout.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleLayout != null) {
            titleLayout.setTitle(title);
        }
    }

    /** Right text in the given colour; a click reaches this screen's onClick. */
    public void setTitleRightText(String text, @ColorRes int colorId) {
        if (titleLayout != null) {
            titleLayout.setRightText(text, this).setRightTextColorRes(colorId);
        }
    }

    public void setTitleRightText(String text, View.OnClickListener listener) {
        if (titleLayout != null) {
            titleLayout.setRightText(text, listener);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
