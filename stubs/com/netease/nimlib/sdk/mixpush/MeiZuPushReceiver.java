// Stand-in for the NetEase NIM mixpush SDK: the Meizu push receiver base; no vendor push reaches this process.
package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class MeiZuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onRegister(Context context, String token) {
    }

    public void onUnRegister(Context context, boolean success) {
    }
}
