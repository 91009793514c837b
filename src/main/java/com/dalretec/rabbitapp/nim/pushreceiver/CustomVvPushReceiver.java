/*
 * Handles vivo push by saving the registration id from onReceiveRegId under DEVICE_TOKEN and
 * passing it to PushTokenManager.updateToken.
 */
package com.dalretec.rabbitapp.nim.pushreceiver;

import android.content.Context;

import com.elvishew.xlog.XLog;
import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.push.PushTokenManager;
import com.vivo.push.model.UPSNotificationMessage;

public class CustomVvPushReceiver extends VivoPushMessageReceiver {
    /**
     * Notification clicks are ignored; the body is empty.
     */
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {}

    @Override
    public void onReceiveRegId(Context context, String s) {
        XLog.d(s);

        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.DEVICE_TOKEN, s);

        new PushTokenManager().updateToken(s);
    }

}
