/*
 * Dialog form for a red packet that collects amount, count and remark and sends them through
 * UserRepository. On success it hands the returned RedPacketInfo back to the caller through the
 * result listener and writes no message itself. Either start overload stores the arguments and the
 * listener and shows the dialog; parseBundle reads the room id and hints from the arguments, and
 * init applies the hints. Taps reach onClick through the generated binding, and the sending flag
 * keeps one request in flight at a time.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.KeyboardUtils;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.ToastHelper;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.net.ApiErrorHelper;

public class SendRedPacketDialog extends BaseDialogFragment {
  public static final String KEY_ROOM_ID = "roomId";
  public static final String KEY_COIN_TIPS = "coin_tip";
  public static final String KEY_NUM_TIPS = "num_tip";
  public static final String KEY_REMARK_TIPS = "content_tip";
  /**
   * Code passed to the result listener on a successful send, together with an intent holding the
   * packet under the "data" extra.
   */
  public static final int SEND_RESULT_CODE = 102;

  @BindView(R2.id.et_gold)
  EditText et_gold;

  @BindView(R2.id.et_num)
  EditText et_num;

  @BindView(R2.id.et_remark)
  EditText et_remark;

  private String roomId;
  private String gold;
  private String num;
  private String remark;
  private String coin_tip;
  private String num_tip;
  private String remark_tip;
  /**
   * Set when a send starts and cleared in each of the three callbacks.
   */
  private boolean sending;


  /**
   * Builds the argument bundle from the four strings; a null or empty roomId is stored as it is
   * and only reported when init runs.
   */
  public static void start(FragmentActivity context, String roomId, String coinTips, String numTips, String remarkTips, BaseDialogFragment.OnDialogResultListener callBack) {
    Bundle bundle = new Bundle();
    bundle.putString(KEY_ROOM_ID, roomId);
    bundle.putString(KEY_COIN_TIPS, coinTips);
    bundle.putString(KEY_NUM_TIPS, numTips);
    bundle.putString(KEY_REMARK_TIPS, remarkTips);

    SendRedPacketDialog dialog = new SendRedPacketDialog();
    dialog.setArguments(bundle);
    dialog.setResultListener(callBack);
    dialog.show(context.getSupportFragmentManager(), null);
  }

  /**
   * Takes a ready bundle, which must use the KEY_ constants above; a null bundle shows a toast and
   * no dialog is shown.
   */
  public static void start(FragmentActivity context, Bundle bundle, BaseDialogFragment.OnDialogResultListener callBack) {
    if (bundle == null) {
      ToastUtil.showToast("获取红包信息失败，请返回重试");
      return;
    }
    SendRedPacketDialog dialog = new SendRedPacketDialog();
    dialog.setArguments(bundle);
    dialog.setResultListener(callBack);
    dialog.show(context.getSupportFragmentManager(), null);
  }

  @Override
  protected int getLayoutID() {
    return R.layout.activity_send_red_packet;
  }

  @Override
  protected void parseBundle(Bundle bundle) {
    super.parseBundle(bundle);
    roomId = bundle.getString(KEY_ROOM_ID);
    coin_tip = bundle.getString(KEY_COIN_TIPS);
    num_tip = bundle.getString(KEY_NUM_TIPS);
    remark_tip = bundle.getString(KEY_REMARK_TIPS);
  }


  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Hides the soft keyboard for the remark field once the dialog has been dismissed.
    KeyboardUtils.hideSoftInput(getActivity(), et_remark);
  }

  @Override
  protected int getDialogStyle() {
    return R.style.easy_dialog_style;
  }

  @Override
  protected int getDiaLogHeight() {
    // Fixed size of 254 by 344 dp, converted to pixels by ScreenUtil.
    return ScreenUtil.dpToPx(344.0F);
  }

  @Override
  protected int getDialogWidth() {
    return ScreenUtil.dpToPx(254.0F);
  }

  @Override
  public void init() {
    if (!TextUtils.isEmpty(coin_tip)) {
      et_gold.setHint(coin_tip);
    }
    if (!TextUtils.isEmpty(num_tip)) {
      et_num.setHint(num_tip);
    }
    if (!TextUtils.isEmpty(remark_tip)) {
      et_remark.setHint(remark_tip);
    }
    // The return is the method's last step, so a missing room id only produces the toast.
    if (TextUtils.isEmpty(roomId)) {
      ToastUtil.showToast("信息异常，请返回重试~");
      return;
    }
  }

  /**
   * There is no fast-click timing check here, but a tap while a send is pending is ignored; the
   * debouncing listener in the binding only drops taps that
   * come before the previous one has been handled.
   */
  @OnClick(R2.id.btn_send)
  public void onClick() {
    if (sending) {
      return;
    }
    sending = true;
    gold = et_gold.getText().toString();
    num = et_num.getText().toString();
    remark = et_remark.getText().toString();
    if (TextUtils.isEmpty(remark)) {
      remark = remark_tip;
    }
    // The values go out as the strings typed, and an empty remark has already fallen back to the
    // hint.
    UserRepository.sendRedPacket(roomId, gold, num, remark).toFlowable()
            .subscribe(new ApiObserver<RedPacketInfo>() {
              @Override
              public void onError(String message) {
                sending = false;
                ToastUtil.showToast(message);

              }

              @Override
              public void onError(Throwable e) {
                sending = false;
                // Code 501 opens the fast-charge dialog on the host activity; other ApiErrors show
                // their message, and any other error gets its text from ApiErrorHelper.
                if (e instanceof ApiError && ((ApiError) e).getCode() == 501) {
                  ToastHelper.showFastChargeDialog(getActivity(), null);
                } else if (e instanceof ApiError) {
                  ApiError error = (ApiError) e;
                  ToastUtil.showToast(error.getMsg());
                } else {
                  ToastUtil.showToast(ApiErrorHelper.getErrorMessage(e));
                }
              }

              @Override
              public void onNext(RedPacketInfo value) {
                sending = false;
                Intent intent = new Intent();
                intent.putExtra("data", value);
                // Without a listener the result is dropped, but the dialog still closes.
                if (resultListener != null) {
                  resultListener.onDialogResult(SEND_RESULT_CODE, intent);
                }
                dismiss();
              }
            });
  }
}
