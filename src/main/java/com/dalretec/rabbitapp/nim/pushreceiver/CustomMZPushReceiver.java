/*
 * Handles Meizu push by taking the token from onRegister, saving it under DEVICE_TOKEN and passing
 * it to PushTokenManager.updateToken. Every other callback has an empty body, so unregister,
 * switch, register-status and subscription results are dropped.
 */
package com.dalretec.rabbitapp.nim.pushreceiver;

import android.content.Context;

import com.elvishew.xlog.XLog;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.push.PushTokenManager;

public class CustomMZPushReceiver extends MeiZuPushReceiver {
    @Override
    public void onRegister(Context context, String token) {
        // 可以打印该回调返回的信息
        XLog.d(token);

        // The preference is written before PushTokenManager is called, so the token is kept
        // locally whatever updateToken does afterwards.
        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.DEVICE_TOKEN, token);

        new PushTokenManager().updateToken(token);
    }

    /**
     * The overrides from here down have empty bodies; only onRegister acts.
     */
    @Override
    public void onUnRegister(Context context, boolean b) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }
}
