/*
 * Flowable subscriber whose onNext, onComplete and onError(String) are empty. The throwable
 * variant of onError logs the error and forwards ApiErrorHelper's message, so subclasses override
 * only the callbacks they need.
 */
package com.dalretec.modellib.net.response;

import com.elvishew.xlog.XLog;
import com.dalretec.modellib.net.ApiErrorHelper;

import io.reactivex.subscribers.ResourceSubscriber;

public class ListObserver<T> extends ResourceSubscriber<T> {
    @Override
    public void onError(Throwable e) {
        XLog.e(e);
        onError(ApiErrorHelper.getErrorMessage(e));
    }

    public void onError(String errMsg) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {

    }
}
