/*
 * Settings menu whose entries each open another screen, system settings page or web page. Every
 * listed click goes through onViewClicked, which switches on the view id and hands off to
 * IntentLauncher or DynamicModelProxyInterface; init does no work.
 */
package com.dalretec.rabbitapp.module.mine;

import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.DynamicModelProxyInterface;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.IntentLauncher;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.tv_about) TextView tvAbout;
    @BindView(R.id.tv_logout) TextView tvLogout;
    @BindView(R.id.tv_suggest) TextView tvSuggest;


    @BindDrawable(R.mipmap.ic_uncheck) Drawable uncheck;
    @BindDrawable(R.mipmap.ic_check) Drawable check;

    @Override
    public int getContentViewId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.settings);

    }

    @Override
    public void init() {

    }


    /**
     * Eight ids share this handler; an id that is bound here but not matched by a case falls to
     * the empty default.
     */
    @OnClick({R.id.tv_about, R.id.tv_logout
            , R.id.tv_suggest, R.id.tv_blocked
            , R.id.tv_notify, R.id.tv_notify_hint
            , R.id.tv_privacy_policy, R.id.tv_self_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_privacy_policy:
                try {

                    String url = "https://help.sample.example/privacy.php";
                    String t = "?_t=";
                    // The package name is Base64-encoded and appended as the _t query parameter.
                    // Any exception while building or opening the URL is only logged, so the tap
                    // then has no visible effect.
                    String s = url + t + Base64.encodeToString(getPackageName().getBytes(), Base64.DEFAULT);
                    IntentLauncher.openBrowser(this, s, null, true);
                } catch (Exception e) {
                    Log.e(AboutActivity.class.getName(),e.getMessage());
                }
                break;
            case R.id.tv_self_start:
                DynamicModelProxyInterface.openSelfStartSettings(this);
                break;
            case R.id.tv_notify:
                DynamicModelProxyInterface.openNotificationSettings(this);
                break;
            case R.id.tv_notify_hint:
                IntentLauncher.openNotifySetting(this);
                break;
            case R.id.tv_about:
                IntentLauncher.openAbout(this);
                break;
            // Opens a web page with the title 黑名单, passing true as the last argument like the
            // privacy-policy case.
            case R.id.tv_blocked:
                IntentLauncher.openBrowser(this,"https://user.sample.example/blacklist.php","黑名单",true);
                break;
            case R.id.tv_logout:
                // Logout is handed to the main activity with action 0 rather than done here.
                IntentLauncher.openMainActivityWithAction(this, 0);
                break;
            case R.id.tv_suggest:
                IntentLauncher.openFeedback(SettingsActivity.this);
                break;
            default:
                break;
        }
    }

}
