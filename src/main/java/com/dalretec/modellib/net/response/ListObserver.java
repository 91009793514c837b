package com.dalretec.modellib.net.response;

import com.elvishew.xlog.h;
import com.dalretec.modellib.net.ApiErrorHelper;

import io.reactivex.subscribers.c;

/**
 * Gives every callback a default empty body. onError turns a Throwable into a readable message.
 */
public class ListObserver<T> extends c<T> {
    @Override
    public void onError(Throwable e) {
        // Logs the throwable before it is turned into a message.
        h.S(e);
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
