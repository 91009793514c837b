/*
 * Base RxJava Flowable subscriber whose onNext and onComplete do nothing. onError logs the
 * throwable with XLog and passes the message built by ApiErrorHelper to the abstract
 * onError(String).
 */
package com.dalretec.modellib.net.response;

import com.elvishew.xlog.XLog;
import com.dalretec.modellib.net.ApiErrorHelper;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class ApiObserver<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T value) {
        // do nothing
    }

    @Override
    public void onError(Throwable e) {
        XLog.e(e);
        onError(ApiErrorHelper.getErrorMessage(e));
    }

    public abstract void onError(String errMsg);

    @Override
    public void onComplete() {
        // do nothing
    }
}
