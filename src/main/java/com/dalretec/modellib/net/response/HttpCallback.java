/*
 * Base Single observer. onSubscribe keeps the Disposable in a public field so its owner can cancel
 * the call, onSuccess does nothing, and onError logs the throwable and forwards ApiErrorHelper's
 * message to onError(String).
 */
package com.dalretec.modellib.net.response;

import com.elvishew.xlog.XLog;
import com.dalretec.modellib.net.ApiErrorHelper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class HttpCallback<T> implements SingleObserver<T> {

    public Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable e) {
        XLog.e(e);
        onError(ApiErrorHelper.getErrorMessage(e));
    }

    public abstract void onError(String errMsg);

}
