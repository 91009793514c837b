/*
 * The Throwable's type is checked in order, and the first match picks the message. Only server
 * errors and HTTP codes give a variable text.
 */
package com.dalretec.modellib.net;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Turns a failed request into the message shown to the user.
 */
public class ApiErrorHelper {

    public static String getErrorMessage(Throwable e) {
        if (e instanceof ApiError) {
            return ((ApiError) e).getMsg();
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof IOException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            // For example, an HTTP 502 reply puts 502 into the fixed server-error text.
            return String.format("服务器错误(%s)", ((HttpException) e).code());
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        // A null Throwable, or one without a message, falls back to the fixed unknown-error text.
        return e == null || e.getMessage() == null ? "未知错误" : e.getMessage();
    }
}
