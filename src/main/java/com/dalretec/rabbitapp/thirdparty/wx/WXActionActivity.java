package com.dalretec.rabbitapp.thirdparty.wx;

import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a WeChat sign-in request to the WeChat app; without the app installed it says so and
 * closes.
 */
public class WXActionActivity extends BaseActivity {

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
        String appId = getString(R.string.wechat_app_id);
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, appId, true);
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtil.showToast(R.string.wechat_not_installed);
            finish();
            return;
        }
        iwxapi.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = getPackageName();
        iwxapi.sendReq(req);
        finish();
    }
}
