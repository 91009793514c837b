/*
 * Runs one QQ action per launch. `init` builds a Tencent handle from the "appId" extra or the
 * app's own QQ id, then checks in turn for the QQ app, a share payload and the target platform. It
 * picks a bundle from one of the two static builders and finishes right after handing it off. The
 * activity also serves as the SDK's IUiListener, so only an error reported to it shows a toast;
 * completion and cancel do nothing.
 */
package com.dalretec.rabbitapp.thirdparty.qq;

import android.os.Bundle;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.thirdparty.wx.ShareInfo;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Hands the share of the "shareInfo" extra to the QQ app through the QQ SDK under the link's app
 * id; without the QQ app it says so. A QQ sign-in (no share) fails. Either way the screen closes.
 */
public class QQActionActivity extends BaseActivity implements IUiListener {

    @Override
    public int getContentViewId() {
        // 0 is no layout resource, as the screen shows nothing of its own before it finishes.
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
        // A null extra falls back to the app's own QQ id from resources, so callers pass appId
        // only to share under a different id.
        Tencent tencent = Tencent.createInstance(appId == null ? getString(R.string.qq_app_id) : appId, getApplicationContext());
        ShareInfo shareInfo = (ShareInfo) getIntent().getSerializableExtra("shareInfo");
        // The order of checks matters: a missing QQ app takes precedence over a missing payload.
        // Platform 3 is the only value that goes to QZone; every other platform, including the
        // WeChat values 0 and 1, goes to a QQ chat.
        if (!tencent.isQQInstalled(this)) {
            ToastUtil.showToast(R.string.qq_not_installed);
        } else if (shareInfo == null) {
            ToastUtil.showToast(R.string.login_failed);
        } else if (shareInfo.platform == 3) {
            tencent.shareToQzone(this, buildQzoneShare(shareInfo), this);
        } else {
            tencent.shareToQQ(this, buildQQShare(shareInfo), this);
        }
        // Reached on every branch, so the activity closes right after the hand-off whether or not
        // anything was sent.
        finish();
    }

    /** To a QQ chat: the picture alone (type 0, a local file), or the web page (type 2). */
    static Bundle buildQQShare(ShareInfo shareInfo) {
        Bundle params = new Bundle();
        // Any type other than 2 falls into the image-only branch, where imageUrl is passed as a
        // local file path rather than a web address.
        if (shareInfo.type == 2) {
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putString(QQShare.SHARE_TO_QQ_TITLE, shareInfo.title);
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareInfo.content);
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareInfo.targetUrl);
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareInfo.imageUrl);
        } else {
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, shareInfo.imageUrl);
        }
        return params;
    }

    /** To QZone: title, text, page and picture. */
    static Bundle buildQzoneShare(ShareInfo shareInfo) {
        Bundle params = new Bundle();
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, shareInfo.title);
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, shareInfo.content);
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, shareInfo.targetUrl);
        // QZone takes a list of picture addresses, so the single imageUrl is wrapped in a
        // one-element ArrayList for the string-list value.
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, new ArrayList<>(Collections.singletonList(shareInfo.imageUrl)));
        return params;
    }

    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
        // The SDK's error text is shown as it comes.
        ToastUtil.showToast(error.errorMessage);
    }

    @Override
    public void onCancel() {
    }
}
