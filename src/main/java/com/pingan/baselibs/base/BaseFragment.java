/*
 * Builds the fragment's view from getContentView or else a layout id, binds it with ButterKnife,
 * then calls initView. init runs later, in onActivityCreated. onCreateView and onDestroyView share
 * the unbinder, so each rebuilt view gets its own binding and the old one is released when its
 * view goes.
 */
package com.pingan.baselibs.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: its view is getContentView, or else the layout getContentViewId names (0 means
 * none). Views are bound with ButterKnife before initView; init runs once the activity exists.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @LayoutRes
    public abstract int getContentViewId();

    public View getContentView() {
        return null;
    }

    public abstract void initView();

    public abstract void init();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getContentView();
        // getContentView wins when it returns a view. With no view and a layout id of 0, nothing
        // is bound and the method returns null, yet initView still runs, so it must cope with no
        // bound views.
        if (view == null && getContentViewId() != 0) {
            view = inflater.inflate(getContentViewId(), container, false);
        }
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
