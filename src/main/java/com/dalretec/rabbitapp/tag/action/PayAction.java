/*
 * Starts a payment described by a tag Uri and also serves as the PayView for its own PayPresenter.
 * run chooses the path from the paymode parameter. For wxpay it goes to the presenter, which can
 * call back into openPayApp or the toast methods; for alipay it hands the signature straight to
 * AlipayLauncher. openPayApp launches the returned link as a view intent on the UI thread and
 * shows a dialog if starting it throws.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.alipay.AlipayLauncher;
import com.dalretec.rabbitapp.contract.PayView;
import com.dalretec.rabbitapp.presenter.PayPresenter;

public class PayAction extends BaseAction2 implements PayView {
    private String url;
    private String referer;
    private String payMode; //微信 wxpay 支付宝 alipay
    private String alipaySign; //支付宝签名
    private static final String WECHAT_PAY_MODE = "wxpay";
    private static final String ALIPAY_PAY_MODE = "alipay";
    private PayPresenter presenter;

    public PayAction(Activity context, String url, String referer, String payMode, String alipaySign) {
        super(context);
        this.url = url;
        this.referer = referer;
        this.payMode = payMode;
        this.alipaySign = alipaySign;
        // The view is attached before run, so the presenter has a view to call back when the
        // WeChat request returns.
        presenter = new PayPresenter();
        presenter.attachView(this);
    }

    public static PayAction fromUri(Activity context, Uri uri) {
        return new PayAction(context, uri.getQueryParameter("url"),
                uri.getQueryParameter("referer"),
                uri.getQueryParameter("paymode"),
                uri.getQueryParameter("alipay_sign"));
    }

    /**
     * The mode match is exact and case-sensitive; a null or unknown payMode matches neither
     * branch, so run does nothing.
     */
    @Override
    public void run() {
        //微信支付
        if (WECHAT_PAY_MODE.equals(payMode)) {
            presenter.requestWxApi(url, referer, payMode);
        } else if (ALIPAY_PAY_MODE.equals(payMode)) {
            //支付宝支付
            AlipayLauncher alipay = new AlipayLauncher(context);
            alipay.payOrder(alipaySign);
        }
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int resId) {
        ToastUtil.showToast(resId);
    }

    @Override
    public void openPayApp(final String url) {
        // Returns early for an empty link or a missing or finishing activity, so no intent or
        // dialog is attempted on it.
        if (TextUtils.isEmpty(url) || context == null || context.isFinishing()) {
            return;
        }
        // Posting to the UI thread lets the intent and any error dialog run there, whatever thread
        // the presenter calls from.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    String errorMsg = "无法启动支付";
                    if (url.startsWith("weixin://")) {
                        errorMsg = "无法打开微信客户端，请检查是否已安装微信";
                    } else if (url.startsWith("alipays://")) {
                        errorMsg = "无法打开支付宝客户端，请检查是否已安装支付宝";
                    }
                    showErrorDialog(context, errorMsg);
                }
            }
        });
    }

    private void showErrorDialog(Context context, String errorMsg) {
        new AlertDialog.Builder(context)
                .setMessage(errorMsg)
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

}
