/*
 * Runs a two-step prepay. requestWxApi posts the body to the WeChat endpoint, then requestPrePay
 * sends the WeChat response body, JSON-encoded request and response headers, and jsonParam to the
 * backend. The view opens the url from the returned PrePayResult with openPayApp. Failures in the
 * first step are only reported to Bugly through CrashReport, while failures in the backend call
 * are also shown to the user.
 */
package com.dalretec.rabbitapp.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.pingan.baselibs.base.mvp.presenter.RxPresenter;
import com.pingan.baselibs.utils.GsonUtils;
import com.dalretec.modellib.data.model.PrePayResult;
import com.dalretec.modellib.net.HttpClientManager;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.PayApi;
import com.dalretec.rabbitapp.contract.PayView;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PayPresenter extends RxPresenter<PayView> {

    /**
     * 请求微信服务器
     *
     * @param wxApi     微信服务器接口
     * @param body      微信预支付接口请求消息体
     * @param jsonParam json格式参数,接口请求参数
     */
    public void requestWxApi(String wxApi, String body, String jsonParam) {
        HttpClientManager.getInstance().post(wxApi, body, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only reported to Bugly, and the view is not notified.
                CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onFailure:%s", e.getMessage())));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // Body is checked before string() is called on it.
                    if (response.body() == null) {
                        CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", "response.body()==null")));
                        return;
                    }
                    // string() reads the whole body, which can be read only once.
                    String jsonStr = response.body().string();
                    if (!TextUtils.isEmpty(jsonStr)) {
                        // Both header sets are rendered with toString and then JSON-encoded by
                        // GsonUtils before they go to the backend.
                        String responseHead = response.headers().toString();
                        String requestHead = response.request().headers().toString();
                        requestPrePay(GsonUtils.toJson(requestHead), GsonUtils.toJson(responseHead), jsonStr, jsonParam);
                    } else {
                        CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", "TextUtils.isEmpty(jsonStr)")));
                    }
                } catch (Exception e) {
                    // Any exception from reading or forwarding is caught and reported, so
                    // onResponse does not throw it on.
                    CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", e.getMessage())));
                }
            }
        });
    }

    /**
     * 后台服务器请求预支付订单
     */
    public void requestPrePay(String requestHeader, String responseHeader, String body, String jsonParam) {
        // The WeChat headers and body are forwarded with the caller's jsonParam, unchanged.
        PayApi.createPayment(requestHeader, responseHeader, body, jsonParam)
                .subscribe(new HttpCallback<PrePayResult>() {
                    @Override
                    public void onSuccess(PrePayResult prePayResult) {
                        handlePrePay(prePayResult);
                    }

                    @Override
                    public void onError(String message) {
                        CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestPrePay.onError:%s", message)));
                        mView.onTipMsg(message);
                    }
                });
    }

    private void handlePrePay(PrePayResult prePayResult) {
        // A null result is only reported to Bugly, and the view is not told.
        if (prePayResult != null) {
            // The url from the backend is handed to the view to open the payment app.
            mView.openPayApp(prePayResult.url);
        } else {
            CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestPrePay.onSuccess:%s", "prePayResult == null")));
        }
    }

}
