// Stand-in for the NetEase NIM mixpush SDK: the Vivo push receiver base; no vendor push reaches this process.
package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class VivoPushMessageReceiver extends BroadcastReceiver {

    /**
     * Empty here, unlike the SDK, which dispatches to these callbacks.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }
}
