/*
 * Runs an Alipay order through PayTask.payV2 on a newly started thread and carries the result map
 * back through a Handler as an MSG_PAY_RESULT message. The Handler is created in the constructor
 * and uses that thread's Looper, so the constructor must run on a Looper thread such as the main
 * thread. The handler reads resultStatus and shows a success, pending or failure toast; on success
 * it also brings ChargeCoinActivity forward.
 */
package com.dalretec.apppublicmodule.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;

import java.util.Map;

public class AlipayLauncher {
    private Activity context;
    /**
     * The only message code PayResultHandler acts on; messages with other codes are ignored.
     */
    public static final int MSG_PAY_RESULT = 1;
    private Handler mHandler;

    public AlipayLauncher(Activity context) {
        this.context = context;
        // A Handler built with no arguments binds to the calling thread's Looper, which is where
        // handleMessage will later run.
        mHandler = new PayResultHandler();
    }

    class PayResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_PAY_RESULT) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // The returned value is not used; only getResultStatus decides the outcome.
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.showToast(R.string.pay_success);//支付成功
                    // Success reopens the charge screen with CLEAR_TOP, and the return skips the
                    // other branches.
                    context.startActivity(new Intent(context, ChargeCoinActivity.class).addFlags(Intent
                                                                                                          .FLAG_ACTIVITY_CLEAR_TOP));
                    return;
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // 支付结果确认中
                    ToastUtil.showToast(context.getString(R.string.pay_waiting));//支付结果确认中
                } else {
                    // Every other status, including a null one (TextUtils.equals(null, "9000") is
                    // false), is reported as a failure.
                    ToastUtil.showToast(R.string.pay_failed);//支付失败
                }
            }
        }
    }

    public void payOrder(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                // payV2 blocks until the payment finishes and returns a Map, which becomes msg.obj
                // for the handler.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付，结果通过 mHandler 回到主线程
        Thread payThread = new Thread(payRunnable);
        // Each call starts its own thread, so two orders paid back to back post two separate
        // results.
        payThread.start();
    }
}
