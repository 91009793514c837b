// Stand-in for the NetEase NIM SDK: a request result that the in-memory server has already settled.
package com.netease.nimlib.sdk;

public final class NimFuture<T> implements InvocationFuture<T> {

    private final int code;
    private final T value;

    private NimFuture(int code, T value) {
        this.code = code;
        this.value = value;
    }

    public static <T> NimFuture<T> success(T value) {
        return new NimFuture<>(ResponseCode.RES_SUCCESS, value);
    }

    public static <T> NimFuture<T> failure(int code) {
        return new NimFuture<>(code, null);
    }

    public int getCode() {
        return code;
    }

    /**
     * Calls back at once, inside setCallback; the SDK itself answers once its request completes.
     */
    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (code == ResponseCode.RES_SUCCESS) {
            callback.onSuccess(value);
        } else {
            callback.onFailed(code);
        }
    }
}
