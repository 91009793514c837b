/*
 * Login screen for third-party accounts (WeChat or QQ), which also sends an already logged-in user
 * onward. A TPUserInfo extra can arrive in the launch intent or later through onNewIntent, and
 * handleUserInfoIntent turns it into AccountManager.login parameters. loginWithUserInfo then
 * chains the server login to a user-info fetch, opens either the complete-info page or the main
 * page, and finishes this screen. Without such an extra, init uses the logout code and the cached
 * user data to show a kick-out notice or to skip past this screen. deviceToken is read in initView
 * and sent with each login.
 */
package com.dalretec.rabbitapp.module.login;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.StatusCode;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PermissionUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.session.AccountManager;
import com.dalretec.rabbitapp.thirdparty.qq.QQActionActivity;
import com.dalretec.rabbitapp.thirdparty.wx.WXActionActivity;
import com.dalretec.rabbitapp.utils.StringUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/**
 * 第三方登录页面
 */
public class TPLoginActivity extends BaseActivity {
    /**
     * Intent extra keys: a serialized TPUserInfo to log in with, and a non-zero int code when the
     * user logged out or was kicked offline.
     */
    public static final String EXTRA_USER_INFO = "userInfo";
    public static final String EXTRA_LOGOUT = "logout";

    private String deviceToken;
    /**
     * Rewritten from every intent that is handled. A non-zero value makes handleUserInfoIntent
     * ignore any user info and makes init stay on this screen.
     */
    private int logoutCode = 0;      // 判断是否是退出或被t下线

    @Override
    public int getContentViewId() {
        return R.layout.activity_tplogin_layout;
    }


    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return null;
    }


    @Override
    public void initView() {
        isStatusBarTextBlack = false;
        StatusBarUtil.setStatusBarStyle(this, 0);

        TextView tvAgreement = findViewById(R.id.tv_agreement);

        // The agreement text is built from spans so each policy name can be tapped; each span's
        // onClick opens its page through IntentLauncher.
        SpannableStringBuilder style = new SpannableStringBuilder();
        SpannableString agreement1 = new SpannableString(""); // 占个坑
        SpannableString agreement2 = new SpannableString("用户隐私权政策");

        agreement1.setSpan(createPolicySpan(), 0, agreement1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement2.setSpan(createPrivacySpan(), 0, agreement2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.append("注册即代表你同意\n《").append(agreement1).append("").append(agreement2).append("");
        tvAgreement.setText(style);

        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // Read once here; if no token was stored, the login call gets an empty string.
        deviceToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
    }

    @NonNull
    private ClickableSpan createPolicySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentLauncher.openBrowser(TPLoginActivity.this, "https://help.app.example/policy.html", null,true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the link color that the superclass sets with white, while keeping the
                // superclass underline.
                ds.setColor(Color.WHITE);
            }
        };
    }

    @NonNull
    private ClickableSpan createPrivacySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Any exception while building or opening the URL is only logged, so the tap
                // simply does nothing.
                try {
                    String url = String.format("", "https://help.app.example/privacy.php", Base64.encodeToString(getPackageName().getBytes(),Base64.DEFAULT));
                    IntentLauncher.openBrowser(TPLoginActivity.this, url, null,true);
                } catch (Exception e) {
                    Log.e(TPLoginActivity.class.getName(), e.getMessage());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.WHITE);
            }
        };
    }

    @Override
    public void init() {
        PermissionUtil.requestPermissions(this, getString(R.string.phone_target), null, new String[][]{{Manifest.permission.READ_PHONE_STATE}});

        // init falls back to the cached state below only when the intent has no user info to log
        // in with, or when it carries a logout code.
        if (!handleUserInfoIntent(getIntent())) {
            UserInfo2 userInfo = UserRepository.getUserInfo();
            // A logout code keeps the user on this screen even if a cached user exists, and only
            // the kick-out code shows a notice dialog.
            if (logoutCode != 0) {
                if (logoutCode == StatusCode.KICKOUT.getValue()) {
                    EasyAlertDialogHelper.showOneButtonDiolag(
                            TPLoginActivity.this,
                            getString(R.string.kickout_notify),
                            String.format(getString(R.string.kickout_content), ""), getString(R.string.ok), true, null);
                }
            } else if (userInfo != null) {
                // A cached user whose profile is incomplete goes to the complete-info page, and
                // any other cached user goes straight to the main page; either way this screen
                // closes.
                if (userInfo.getNeedComplete() == 1) {  // 没有完善资料
                    IntentLauncher.openCompleteInfo(this, null);
                } else {
                    IntentLauncher.openMainActivity(this);
                }
                finish();
            } else {    // 缓存的账号需要完善资料时跳转完善资料页面
                // When no full user info is cached, a cached account that still needs completion
                // is sent to finish its profile; otherwise the login screen stays.
                AccountInfo loginUser = UserRepository.getCachedUser();
                if (loginUser != null && loginUser.getNeedComplete() == 1) {
                    IntentLauncher.openCompleteInfo(this, null);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a login result arrive while this activity already exists; the return value is not
        // used here.
        handleUserInfoIntent(intent);
    }

    private boolean handleUserInfoIntent(Intent intent) {
        // Example: an intent with a WXUserInfo and no logout extra gives logoutCode 0, starts a
        // login and returns true; the same intent with a logout code of 1 returns false without
        // logging in.
        TPUserInfo userInfo = (TPUserInfo) intent.getSerializableExtra(EXTRA_USER_INFO);
        logoutCode = intent.getIntExtra(EXTRA_LOGOUT, 0);
        if (logoutCode != 0 || userInfo == null) return false;
        String unionId, openId, accessToken, nickName, avatar;

        // Any user info that is not WeChat info is handled as QQ info.
        if (userInfo instanceof WXUserInfo) {
            WXUserInfo wxUserInfo = (WXUserInfo) userInfo;
            unionId = "";
            openId = StringUtils.nullToEmpty(wxUserInfo.openId);
            accessToken = StringUtils.nullToEmpty(wxUserInfo.accessToken);
            nickName = StringUtils.nullToEmpty(wxUserInfo.nickname);
            avatar = StringUtils.nullToEmpty(wxUserInfo.headImgUrl);
        } else {
            QQUserInfo qqUserInfo = (QQUserInfo) userInfo;
            unionId = "";
            openId = StringUtils.nullToEmpty(qqUserInfo.openId);
            accessToken = StringUtils.nullToEmpty(qqUserInfo.openId);
            nickName = StringUtils.nullToEmpty(qqUserInfo.nickname);
            avatar = StringUtils.nullToEmpty(qqUserInfo.figureUrlQq2);
        }
        // Sex is always sent as 0.
        loginWithUserInfo(
                userInfo,
                unionId, openId, accessToken, nickName,
                0, avatar);
        return true;
    }

    /**
     * 微信登录
     */
    public void onWXLoginClicked(View view) {
        Intent intent = new Intent(this, WXActionActivity.class);
        startActivity(intent);
    }

    /**
     * QQ登录
     */
    public void onQQLoginClicked(View view) {
        Intent intent = new Intent(this, QQActionActivity.class);
        startActivity(intent);
    }

    /**
     * 注册
     */
    public void onRegisterClicked(View view) {
        IntentLauncher.openLoginPhone(this);
        finish();
    }

    private void loginWithUserInfo(final TPUserInfo userInfo, final String unionId, final String openId, final String accessToken,
                                   final String nickName, final int sex, final String avatar) {
        // The login response decides the next step. An account that needs completion opens the
        // complete-info page and ends the chain with an empty Maybe. Otherwise the user's details
        // are fetched and cached, and the result reaches onLoginResult.
        AccountManager.login(deviceToken, unionId, openId, accessToken, nickName,
                sex, avatar)
                .flatMapMaybe(new Function<AccountInfo, MaybeSource<UserInfo2>>() {
                    @Override
                    public MaybeSource<UserInfo2> apply(AccountInfo response) throws Exception {
                        return parseLoginResponse(response);
                    }

                    public MaybeSource<UserInfo2> parseLoginResponse(AccountInfo accountInfo) throws Exception {
                        if (accountInfo.getNeedComplete() == 1) { // 是否需要完善资料
                            IntentLauncher.openCompleteInfo(TPLoginActivity.this, userInfo);
                            // Finishing here is needed because an empty Maybe completes without
                            // reaching the success consumer, which is where the screen is
                            // otherwise finished.
                            finish();
                            // 返回空数据源，结束调用链
                            return Maybe.empty();
                        }
                        // 获取用户信息
                        return UserRepository.fetchAndCacheUserInfo(accountInfo.getUserId()).toMaybe();
                    }
                })
                .subscribe(new Consumer<UserInfo2>() {
                    @Override
                    public void accept(UserInfo2 response) throws Exception {
                        onLoginResult(response);
                    }

                    public void onLoginResult(UserInfo2 user) throws Exception {
                        // Checked again on the fetched user, so a fetched profile that still needs
                        // completion also goes to the complete-info page.
                        if (user.getNeedComplete() == 1) { // 是否需要完善资料
                            IntentLauncher.openCompleteInfo(TPLoginActivity.this, userInfo);
                        } else {
                            IntentLauncher.openMainActivity(TPLoginActivity.this);
                        }
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onLoginError(throwable);
                    }

                    public void onLoginError(Throwable throwable) throws Exception {
                        // Errors from either the login or the user fetch end up here and are only
                        // shown as a toast, so the user stays on this screen.
                        ToastUtil.showToast(throwable.getMessage());
                    }
                });
    }


}
