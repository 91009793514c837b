/*
 * Runs a WeChat Pay checkout for one Product and reports the result. On a fresh launch, init reads
 * the product from the intent, asks the server to create an order, and sends the returned signed
 * arguments to WeChat through a client held in a static field. When WeChat calls back, whether at
 * launch or through onNewIntent, handleIntent passes the result to onResp. onResp shows a toast,
 * reopens the coin-charging screen on success, and finishes. onDestroy unregisters, detaches and
 * clears the static client, so the next checkout builds a new one.
 */
package com.dalretec.apppublicmodule.thirdparty.wx;

import android.content.Intent;

import com.elvishew.xlog.XLog;
import com.pingan.baselibs.AppContextProvider;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.user.PayApi;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.OrderResult;
import com.dalretec.modellib.net.response.HttpCallback;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
  public static final String PRODUCT_KEY = "product";
  /**
   * The field is static so that an activity instance started by WeChat's callback can use the
   * client registered by the instance that began payment. It stays null until an order request
   * succeeds.
   */
  private static IWXAPI iwxapi;

  private LoadingDialog2 loadingDialog;

  @Override
  public int getContentViewId() {
    return 0;
  }

  @Override
  public void init() {
    loadingDialog = new LoadingDialog2(this);
    // When WeChat returns with the payment result, the intent is handled here instead of starting a new payment
    if (iwxapi != null && iwxapi.handleIntent(getIntent(), this)) {
      return;
    }
    startWxPay();
  }

  @Override
  public void initView() {

  }

  private void startWxPay() {
    // If the intent carries no product, no order is requested: a parameter-error toast is shown
    // and the activity closes.
    Product product = (Product) getIntent().getSerializableExtra(PRODUCT_KEY);
    if (product == null) {
      ToastUtil.showToast(R.string.param_error);
      finish();
      return;
    }
    // The dialog stays up through the whole WeChat round trip. It is dismissed only in onResp or
    // on one of the failure paths below.
    loadingDialog.show();
    PayApi.createOrder(product.id, "wxpay", 1, null, null)
        .subscribe(new HttpCallback<OrderResult>() {
          @Override
          public void onSuccess(OrderResult orderResult) {
            sendPayRequest(orderResult);
          }

          // Builds the client from the app id returned by the server, registers it, and copies
          // each signed field into the request unchanged. If sendReq returns false, WeChat was not
          // launched, so the checkout ends here with a failure toast.
          void sendPayRequest(OrderResult orderResult) {
            iwxapi = WXAPIFactory.createWXAPI(AppContextProvider.getContext(), orderResult.wxpayArgs.appId, true);
            iwxapi.registerApp(orderResult.wxpayArgs.appId);
            PayReq req = new PayReq();
            req.appId = orderResult.wxpayArgs.appId;
            req.partnerId = orderResult.wxpayArgs.partnerId;
            req.prepayId = orderResult.wxpayArgs.prepayId;
            req.packageValue = orderResult.wxpayArgs.packageValue;
            req.nonceStr = orderResult.wxpayArgs.nonceStr;
            req.timeStamp = orderResult.wxpayArgs.timestamp;
            req.sign = orderResult.wxpayArgs.sign;
            if (!iwxapi.sendReq(req)) {
              loadingDialog.dismiss();
              ToastUtil.showToast(R.string.pay_failed);
              finish();
            }
          }

          @Override
          public void onError(String errMsg) {
            loadingDialog.dismiss();
            ToastUtil.showToast(R.string.pay_failed);
            finish();
          }
        });

  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A callback intent that arrives with no live client cannot be matched to a payment, so the
    // activity just closes.
    if (iwxapi != null) {
      iwxapi.handleIntent(intent, this);
    } else {
      finish();
    }
  }

  @Override
  public void onReq(BaseReq baseReq) {

  }

  @Override
  public void onResp(BaseResp baseResp) {
    int errCode = baseResp.errCode;
    XLog.d("onPayFinish, errCode = %s", errCode);

    // Responses of any other type skip the toasts, but they still reach the dismiss and finish
    // below.
    if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
      switch (errCode) {
        case BaseResp.ErrCode.ERR_OK:
          ToastUtil.showToast(R.string.pay_success);
          Intent intent = new Intent(this, ChargeCoinActivity.class)
              .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(intent);
          break;
        case BaseResp.ErrCode.ERR_USER_CANCEL:
          ToastUtil.showToast(R.string.pay_cancel);
          break;
        default:
          ToastUtil.showToast(R.string.pay_failed);
          break;
      }
    }

    // Every response ends the activity, whether the payment succeeded, was cancelled or failed.
    loadingDialog.dismiss();
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (iwxapi != null) {
      iwxapi.unregisterApp();
      iwxapi.detach();
      iwxapi = null;
    }
  }
}
