package com.pingan.baselibs.base.mvp.presenter;

import com.pingan.baselibs.base.mvp.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the presenter's running requests; detachView drops the view and
 * disposes of every request added with addSubscribe, so no answer reaches a closed screen.
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;

    private CompositeDisposable compositeDisposable;

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        mView = view;
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        // Once disposed, a CompositeDisposable disposes anything added to it at once. Nulling it
        // lets a later addSubscribe start a fresh one.
        mView = null;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    protected void addSubscribe(Disposable disposable) {
        // Created lazily, on the first request.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }
}
