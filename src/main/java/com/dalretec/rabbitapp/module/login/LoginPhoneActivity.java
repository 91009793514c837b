/*
 * Signs a user in with a phone number and password, then routes them to either profile completion
 * or the main screen. onLoginClicked checks input lengths and calls AccountManager.loginByAccount
 * with the stored device token. Depending on the account's needComplete flag, it either stops and
 * opens the complete-info screen, or fetches and caches the user. The fetched user's own
 * needComplete flag then picks the next screen. Back navigation, by key or through onClick,
 * reopens the third-party login screen.
 */
package com.dalretec.rabbitapp.module.login;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.net.ApiErrorHelper;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.session.AccountManager;
import com.dalretec.rabbitapp.ui.login.RegisterActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

public class LoginPhoneActivity extends BaseActivity {

    /**
     * Read in initView(); it is an empty string when no device token has been stored.
     */
    private String registerId;
    private LoadingDialog2 loadingDialog;

    public void onClickRegister(View view) {
        IntentLauncher.launchActivity(LoginPhoneActivity.this, RegisterActivity.class);
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_login_phone;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(getString(R.string.phone_login));
        // 8 is Paint.UNDERLINE_TEXT_FLAG; setFlags replaces every paint flag, which is why
        // anti-aliasing is switched back on right after.
        mTvClickRegister.getPaint().setFlags(8);
        mTvClickRegister.getPaint().setAntiAlias(true);
        loadingDialog = new LoadingDialog2(this);
        registerId = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
    }

    @Override
    public void init() {

    }

    @Override
    public void onBackPressed() {
        // Opens the third-party login first, then lets super close this activity, so back does not
        // simply drop the user out of the login flow.
        IntentLauncher.openTPLogin(LoginPhoneActivity.this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Sends clicks arriving here through onBackPressed, so they behave like the back key.
        onBackPressed();
    }


    @BindView(R.id.tv_click_register)
    TextView mTvClickRegister;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;

    public void onLoginClicked(View view) {
        // Only the phone number is trimmed, and the check is a minimum length: an 11-character
        // entry passes, 10 fails, and digits are not checked. The password is not trimmed, so
        // spaces count toward its 6 characters.
        String phone = mEtPhone.getText().toString().trim();
        if (phone.length() < 11) {
            ToastUtil.showToast(R.string.input_correct_phone_please);
            return;
        }
        String password = mEtPassword.getText().toString();
        if (password.length() < 6) {
            ToastUtil.showToast(R.string.input_correct_password_please);
            return;
        }
        loadingDialog.show();
        Log.e("registerId", registerId);
        AccountManager.loginByAccount(phone, password, registerId)
                .flatMapMaybe(new Function<AccountInfo, MaybeSource<UserInfo2>>() {

                    @Override
                    public MaybeSource<UserInfo2> apply(AccountInfo accountInfo) throws Exception {
                        // a flag of 1 sends the user to complete the profile first
                        if (accountInfo.getNeedComplete() == 1) {
                            // Maybe.empty() completes without calling the success consumer, so
                            // this branch must finish the activity and dismiss the dialog itself.
                            IntentLauncher.openCompleteInfoWithoutUser(LoginPhoneActivity.this);
                            finish();
                            loadingDialog.dismiss();
                            return Maybe.empty();
                        } else {
                            // toMaybe() turns the Single into a Maybe so both branches return the
                            // same type for flatMapMaybe.
                            return UserRepository.fetchAndCacheUserInfo(accountInfo.getUserId()).toMaybe();
                        }
                    }

                })
                .subscribe(new Consumer<UserInfo2>() {
                    @Override
                    public void accept(UserInfo2 userInfo) throws Exception {
                        // The fetched user is checked again, so a profile that still needs
                        // completing goes to the complete-info screen even when the login response
                        // said it did not.
                        if (userInfo.getNeedComplete() == 1) {
                            IntentLauncher.openCompleteInfoWithoutUser(LoginPhoneActivity.this);

                        } else {
                            IntentLauncher.openMainActivity(LoginPhoneActivity.this);
                        }
                        finish();
                        loadingDialog.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures from either the login or the user fetch arrive here; the
                        // activity stays open so the user can retry.
                        ToastUtil.showToast(ApiErrorHelper.getErrorMessage(throwable));
                        loadingDialog.dismiss();
                    }
                });
    }

    public void onForgetPSClicked(View view) {

    }


}
