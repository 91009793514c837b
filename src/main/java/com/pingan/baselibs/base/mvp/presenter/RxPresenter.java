package com.pingan.baselibs.base.mvp.presenter;

import com.pingan.baselibs.base.mvp.view.BaseView;

/**
 * A presenter that is given its view when it is built.
 */
public class RxPresenter<V extends BaseView> extends BasePresenter<V> {

    /**
     * With no view yet, attachView must be called before mView is used.
     */
    public RxPresenter() {
    }

    public RxPresenter(V view) {
        super(view);
    }
}
