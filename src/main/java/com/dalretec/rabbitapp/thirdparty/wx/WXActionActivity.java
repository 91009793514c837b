package com.dalretec.rabbitapp.thirdparty.wx;

import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a WeChat sign-in request to the WeChat app; without the app installed it says so and
 * closes.
 */
public class WXActionActivity extends BaseActivity {

    public static final String EXTRA_APP_ID = "app_id";
    public static final String EXTRA_SHARE_INFO = "share_info";
    public static final String EXTRA_ACTION = "action";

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
        if (getIntent().hasExtra(EXTRA_APP_ID)) {
            appId = getIntent().getStringExtra(EXTRA_APP_ID);
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, appId, true);
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtil.showToast(R.string.wechat_not_installed);
            finish();
            return;
        }
        iwxapi.registerApp(appId);
        ShareInfo shareInfo = (ShareInfo) getIntent().getSerializableExtra(EXTRA_SHARE_INFO);
        if (shareInfo != null) {
            share(iwxapi, shareInfo);
            finish();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = getPackageName();
        iwxapi.sendReq(req);
        finish();
    }

    /**
     * A web page (type 2) or a local picture to the chat (platform 0) or to moments.
     */
    private void share(IWXAPI iwxapi, ShareInfo shareInfo) {
        WXMediaMessage message = new WXMediaMessage();
        if (shareInfo.type == 2) {
            message.mediaObject = new WXWebpageObject(shareInfo.targetUrl);
        } else {
            WXImageObject image = new WXImageObject();
            image.imagePath = shareInfo.imageUrl;
            message.mediaObject = image;
        }
        message.title = shareInfo.title;
        message.description = shareInfo.content;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = shareInfo.platform == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }
}
