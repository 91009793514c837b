/*
 * Lets a user who signed in through a third-party account pick a gender, then saves the profile
 * and opens the main screen. The name and avatar come from the intent extra when it is a
 * WXUserInfo or QQUserInfo. The cached account is read in init(). The radio group listener sets
 * gender, and the start button runs updateUserInfo(). That method updates the profile, then
 * fetches and caches the user by the cached account's id. The update response is kept in a field
 * so the success callback can pass its red packet to the main screen.
 */
package com.dalretec.rabbitapp.module.login;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class CompleteInfoActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0x7f3;
    public static final String USER_INFO_EXTRA = "userInfo";

    /**
     * Stays empty, and avatarUrl stays null, when the extra is missing or is neither a WXUserInfo
     * nor a QQUserInfo; both are sent to updateFullProfile as they are.
     */
    private String name = "";
    private String avatarUrl;
    /**
     * 0 means no choice yet, 1 is male and 2 is female; updateUserInfo() refuses to send 0.
     */
    private int gender = 0;

    @BindString(R.string.gender_def)
    String def;
    @BindString(R.string.gender_female)
    String female;
    @BindString(R.string.gender_male)
    String male;

    @BindView(R.id.rb_male)
    RadioButton rb_male;
    @BindView(R.id.rb_female)
    RadioButton rb_female;
    @BindView(R.id.rg_gender)
    RadioGroup rg_gender;

    @BindView(R.id.tv_3)
    TextView tv_3;
    private LoadingDialog2 loadingDialog;




    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_complete_info;
    }

    String registerId;

    @Override
    public void initView() {

        loadingDialog = new LoadingDialog2(this);
        // The two-argument fromHtml exists only from API 24 (N), so older devices use the
        // one-argument form; either way the font tag colours part of the prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_3.setText(Html.fromHtml("点击下方选择性别（<font color=\"#FF5C8E\">设置后无法修改</font>）", Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv_3.setText(Html.fromHtml("点击下方选择性别（<font color=\"#FF5C8E\">设置后无法修改</font>）"));
        }
        rg_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int viewID) {
                // Any other id, such as -1 when the group is cleared, leaves the previous gender
                // in place.
                switch (viewID) {
                    case R.id.rb_male:
                        gender = 1;
                        break;
                    case R.id.rb_female:
                        gender = 2;
                        break;

                }
            }
        });
    }

    @Override
    public void init() {
        setTitle(R.string.complete_base_info);
        // getSerializableExtra returns null when the extra is absent, so the null check below
        // skips the name and avatar lookup.
        TPUserInfo tpUserInfo = (TPUserInfo) getIntent().getSerializableExtra(USER_INFO_EXTRA);
        if (tpUserInfo != null) {
            if (tpUserInfo instanceof WXUserInfo) {
                WXUserInfo userInfo = (WXUserInfo) tpUserInfo;
                name = userInfo.nickname;
                avatarUrl = userInfo.headImgUrl;
            } else if (tpUserInfo instanceof QQUserInfo) {
                QQUserInfo userInfo = (QQUserInfo) tpUserInfo;
                name = userInfo.nickname;
                avatarUrl = userInfo.figureUrlQq2;
            }
        }
        // The default is an empty string when no device token has been stored, so
        // updateFullProfile never gets null here.
        registerId = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
        // May be null when no account is cached; updateUserInfo() checks this before sending
        // anything.
        loginInfo = UserRepository.getCachedUser();
    }

    @OnClick(R.id.btn_start)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_start) {
            updateUserInfo();
        }
    }

    private void showGenderTipDialog() {
        new AlertDialog.Builder(this).setTitle(R.string.tip)
                .setMessage(R.string.gender_confirm_tip)
                .setPositiveButton(R.string.iknow, null)
                .show();
    }

    private AccountInfo loginInfo;
    /**
     * Null until the flatMap step runs; it is overwritten on each attempt.
     */
    private UserUpdateResp updateResp;

    /**
     * Checks run in order: with no cached account it shows a toast, opens the third-party login
     * and finishes; with no gender it only shows a hint; otherwise it shows the loading dialog and
     * starts the update chain.
     */
    private void updateUserInfo() {
        if (loginInfo == null) {
            ToastUtil.showToast(R.string.login_invalid);
            IntentLauncher.openTPLogin(this);
            finish();
            return;
        }
        if (gender == 0) {
            ToastUtil.showToast(getString(R.string.complete_sex_hint));
            return;
        }
        loadingDialog.show();

        // The update must finish before the fetch starts, because flatMap only subscribes to
        // fetchAndCacheUserInfo after updateFullProfile emits its response.
        UserRepository.updateFullProfile(name, "", gender, avatarUrl, registerId, "")
                .flatMap(new Function<UserUpdateResp, SingleSource<UserInfo2>>() {
                    @Override
                    public SingleSource<UserInfo2> apply(UserUpdateResp updateResp) throws Exception {
                        // The subscriber below receives only the UserInfo2, so the red packet from
                        // this response can reach onSuccess only through this field.
                        CompleteInfoActivity.this.updateResp = updateResp;
                        return UserRepository.fetchAndCacheUserInfo(loginInfo.getUserId());
                    }
                })
                .subscribe(new HttpCallback<UserInfo2>() {
                    @Override
                    public void onSuccess(UserInfo2 data) {
                        loadingDialog.dismiss();
                        // The main screen shows the red packet, as finish() closes this one.
                        IntentLauncher.openMainActivity(CompleteInfoActivity.this, updateResp == null ? null : updateResp.redpacket);
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        // The activity stays open, so the user can press start again; a failure in
                        // either the update or the fetch ends up here.
                        ToastUtil.showToast(msg);
                        loadingDialog.dismiss();
                    }
                });
    }
}
