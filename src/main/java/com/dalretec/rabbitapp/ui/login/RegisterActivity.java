/*
 * Drives phone registration in two steps on one screen. The code button asks the backend for a
 * register-type code and stays disabled until that call answers. The register button checks the
 * three fields locally, then chains AccountManager.register into a user-info fetch. The chain ends
 * on either the complete-info screen or the main screen. The loading dialog stays up from the
 * register tap until one of those screens opens or an error toast shows.
 */
package com.dalretec.rabbitapp.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.net.ApiErrorHelper;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.session.AccountManager;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Registers a phone number: the backend sends a verify code, the number, code and password make
 * the account, NIM logs in and the user goes on as after a phone login.
 */
public class RegisterActivity extends BaseActivity {

    /** The code type the backend sends for a registration. */
    private static final int CODE_TYPE_REGISTER = 1;

    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    private TextView tvGetCode;
    /**
     * Shown for the whole register chain and dismissed on each path that ends it.
     */
    private LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(getString(R.string.register));
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGetCodeClicked();
            }
        });
        findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRegisterClicked();
            }
        });
        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public void init() {
    }

    /** Back returns to the phone login. */
    @Override
    public void onBackPressed() {
        IntentLauncher.openLoginPhone(this);
        super.onBackPressed();
    }

    private void onGetCodeClicked() {
        String phone = etPhone.getText().toString().trim();
        // Only the length is checked: any text of 11 or more characters after trimming passes,
        // digits or not.
        if (phone.length() < 11) {
            ToastUtil.showToast(R.string.input_correct_phone_please);
            return;
        }
        // Disabled while the request runs so repeated taps send no second request; both callbacks
        // enable it again, with no countdown.
        tvGetCode.setEnabled(false);
        UserRepository.sendVerifyCode(CODE_TYPE_REGISTER, phone).subscribe(new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                tvGetCode.setEnabled(true);
                ToastUtil.showToast(R.string.verify_code_sent);
            }

            @Override
            public void onError(String msg) {
                tvGetCode.setEnabled(true);
                ToastUtil.showToast(msg);
            }
        });
    }

    private void onRegisterClicked() {
        String phone = etPhone.getText().toString().trim();
        if (phone.length() < 11) {
            ToastUtil.showToast(R.string.input_correct_phone_please);
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(R.string.input_verify_code_please);
            return;
        }
        // The password is not trimmed, so spaces count toward its minimum of 6 characters.
        String password = etPassword.getText().toString();
        if (password.length() < 6) {
            ToastUtil.showToast(R.string.input_correct_password_please);
            return;
        }
        loadingDialog.show();
        // The device token saved under DEVICE_TOKEN goes with the registration; an empty string is
        // sent when none was saved.
        String deviceToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
        AccountManager.register(phone, code, password, deviceToken)
                .flatMapMaybe(new Function<AccountInfo, MaybeSource<UserInfo2>>() {
                    @Override
                    public MaybeSource<UserInfo2> apply(AccountInfo accountInfo) throws Exception {
                        // needComplete 1 on the account means the profile is unfinished. The
                        // complete-info screen opens and Maybe.empty ends the chain, so the
                        // success consumer never runs; the dialog is therefore dismissed here
                        // instead.
                        if (accountInfo.getNeedComplete() == 1) {
                            IntentLauncher.openCompleteInfoWithoutUser(RegisterActivity.this);
                            finish();
                            loadingDialog.dismiss();
                            return Maybe.empty();
                        }
                        // Otherwise the user's info is fetched and cached, and the needComplete
                        // flag of that fetched user decides the next screen.
                        return UserRepository.fetchAndCacheUserInfo(accountInfo.getUserId()).toMaybe();
                    }
                })
                .subscribe(new Consumer<UserInfo2>() {
                    @Override
                    public void accept(UserInfo2 userInfo) throws Exception {
                        // Checked again on the fetched user: 1 still leads to the complete-info
                        // screen, any other value to the main screen.
                        if (userInfo.getNeedComplete() == 1) {
                            IntentLauncher.openCompleteInfoWithoutUser(RegisterActivity.this);
                        } else {
                            IntentLauncher.openMainActivity(RegisterActivity.this);
                        }
                        finish();
                        loadingDialog.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure of the registration or of the user fetch lands here, and the
                        // screen stays open with the fields as entered.
                        ToastUtil.showToast(ApiErrorHelper.getErrorMessage(throwable));
                        loadingDialog.dismiss();
                    }
                });
    }
}
