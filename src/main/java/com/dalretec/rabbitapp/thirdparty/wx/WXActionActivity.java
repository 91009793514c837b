/*
 * Runs one WeChat action per launch. `init` resolves the app id from the "appId" extra or the
 * app's own WeChat id, stops with a toast when WeChat is missing, and registers the id. It then
 * sends a share built by buildShareRequest when a "shareInfo" extra is present, or a sign-in
 * request otherwise. Each path calls finish right after sendReq, so WeChat's replies are not
 * handled here.
 */
package com.dalretec.rabbitapp.thirdparty.wx;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
 * Hands a WeChat sign-in request, or the share of the "shareInfo" extra, to the WeChat app;
 * without the app installed it says so and closes.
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
        String appId = getIntent().getStringExtra("appId");
        if (appId == null) {
            appId = getString(R.string.wechat_app_id);
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, appId, true);
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtil.showToast(R.string.wechat_not_installed);
            finish();
            return;
        }
        // Registration comes after the install check and before any sendReq, so every request goes
        // out under the resolved id.
        iwxapi.registerApp(appId);
        ShareInfo shareInfo = (ShareInfo) getIntent().getSerializableExtra("shareInfo");
        if (shareInfo != null) {
            iwxapi.sendReq(buildShareRequest(shareInfo));
            finish();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Sign-in asks for the user-info scope. The package name is sent as state, which WeChat
        // echoes back in its reply.
        req.scope = "snsapi_userinfo";
        req.state = getPackageName();
        iwxapi.sendReq(req);
        finish();
    }

    /**
     * A share to the WeChat chat (platform 0) or moments (1): the picture alone (type 0), or the
     * web page with title, text and picture (type 2).
     */
    static SendMessageToWX.Req buildShareRequest(ShareInfo shareInfo) {
        WXMediaMessage message = new WXMediaMessage();
        if (shareInfo.type == 2) {
            message.mediaObject = new WXWebpageObject(shareInfo.targetUrl);
            message.title = shareInfo.title;
            message.description = shareInfo.content;
            // The thumbnail is read as a local file. A web address or an unreadable file decodes
            // to null, and the page is then shared without one.
            Bitmap thumb = shareInfo.imageUrl == null ? null : BitmapFactory.decodeFile(shareInfo.imageUrl);
            if (thumb != null) {
                // Scaled to 150x150 for the thumbnail; the full-size decode is then recycled,
                // since only the scaled copy is used.
                message.setThumbImage(Bitmap.createScaledBitmap(thumb, 150, 150, true));
                thumb.recycle();
            }
        } else {
            WXImageObject image = new WXImageObject();
            image.imagePath = shareInfo.imageUrl;
            message.mediaObject = image;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each request its own transaction string.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        // Only platform 1 goes to moments; any other value, including the QQ ones, goes to a chat.
        req.scene = shareInfo.platform == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // If the request fails checkArgs while a thumbnail is set, the thumbnail is dropped and
        // the request is returned without being checked again.
        if (message.thumbData != null && !req.checkArgs()) {
            message.thumbData = null;
        }
        return req;
    }
}
