/*
 * Base fragment whose view is a vertical LinearLayout holding an optional TitleLayout above the
 * subclass's content. Subclasses supply the content either as a ready View or as a layout id. They
 * get initView once ButterKnife has bound the whole layout, and init later in onActivityCreated.
 * Title helpers act on the TitleLayout created here, ButterKnife bindings are released in
 * onDestroyView, and tip messages from the BaseView contract are shown as toasts.
 */
package com.dalretec.rabbitapp.base;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvishew.xlog.Logger;
import com.elvishew.xlog.XLog;
import com.pingan.baselibs.base.mvp.view.BaseView;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.widget.TitleLayout;

public abstract class BaseMainFragment extends Fragment implements BaseView {

    private Logger logger = XLog.tag(getClass().getSimpleName())
            .t()
            .build();

    private Unbinder unbinder;

    private TitleLayout mTitleLayout;

    public abstract int getContentViewId();

    public abstract View getContentView();

    public abstract void initView();

    public abstract void init();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout ll = new LinearLayout(getActivity());
        ll.setOrientation(LinearLayout.VERTICAL);
        if (showTitleBar()) {
            mTitleLayout = new TitleLayout(getActivity());
            ll.addView(mTitleLayout);
        }
        // A View from getContentView wins. The layout id is inflated only when no View is given
        // and the id is not 0; with neither, the fragment shows just the title bar.
        View contentView = getContentView();
        if (contentView == null && getContentViewId() != 0) {
            contentView = inflater.inflate(getContentViewId(), container, false);
        }
        if (contentView != null) {
            ll.addView(contentView);
        }
        // Binding against the wrapper rather than the content view lets bound fields reach both
        // the title bar and the content. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, ll);
        initView();
        return ll;
    }

    protected boolean showTitleBar() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Nullable
    public TitleLayout getTitleBar() {
        return mTitleLayout;
    }

    public void setTitleLeftView(@DrawableRes int id) {
    }

    public void setTitleText(@StringRes int id) {
        setTitleText(getString(id));
    }

    /**
     * Expects the title bar to exist, so showTitleBar must return true and onCreateView must
     * already have run.
     */
    public void setTitleText(@Nullable CharSequence text) {
        mTitleLayout.setTitle(text);
    }

    public void setTitleRightText(@Nullable String text) {
    }

    public void setTitleRightText(@Nullable String text, int id) {
    }

    public void setTitleRightView(@DrawableRes int id) {
    }

    public void setOnClickListener(View... views) {
        for (View view : views) {

        }
    }

    public void setTitleBackgroundColor(int color) {
        if (mTitleLayout != null) {
            mTitleLayout.setBackgroundColor(color);
        }
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int msgId) {
        ToastUtil.showToast(msgId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
