// Stand-in for the QQ open SDK's entry point (not served): a share goes to the QQ app by intent.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Tencent {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands the share to the QQ chat picker of the QQ app. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        send(activity, "qq", params, listener);
    }

    /** Hands the share to the QZone editor of the QQ app. */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        send(activity, "qzone", params, listener);
    }

    private void send(Activity activity, String target, Bundle params, IUiListener listener) {
        if (!isQQInstalled(activity)) {
            listener.onError(new UiError(-1, "QQ is not installed", null));
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_SEND).setPackage(QQ_PACKAGE)
                .putExtras(params).putExtra("appid", appId).putExtra("target", target));
    }
}
