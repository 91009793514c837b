package com.dalretec.rabbitapp.thirdparty.qq;

import android.content.pm.PackageManager;

import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;

/**
 * QQ sign-in: needs the QQ app, whose SDK this build does not carry; without the app it says so,
 * else the sign-in fails. Either way the screen closes.
 */
public class QQActionActivity extends BaseActivity {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
        try {
            getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            ToastUtil.showToast(R.string.login_failed);
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtil.showToast(R.string.qq_not_installed);
        }
        finish();
    }
}
