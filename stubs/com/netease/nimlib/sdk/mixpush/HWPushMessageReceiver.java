// Stand-in for the NetEase NIM mixpush SDK: the Huawei push receiver base; no vendor push reaches this process.
package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;

public abstract class HWPushMessageReceiver extends BroadcastReceiver {

    /**
     * Empty in this stub, unlike the SDK's receiver, which passes each push broadcast on to the
     * callbacks below.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onPushState(Context context, boolean pushState) {
    }

    public void onEvent(Context context, PushReceiver.Event event, Bundle extras) {
    }
}
