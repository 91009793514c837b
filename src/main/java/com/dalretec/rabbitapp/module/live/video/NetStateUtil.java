/*
 * Passes connectivity-change broadcasts on to one listener as a NetworkUtil type code. register
 * creates the shared receiver if there is none, points it at the listener and registers it for
 * CONNECTIVITY_ACTION. unregister clears the listener, unregisters the receiver from the context
 * and drops it. The receiver holds one listener at a time, and unregister must follow a register.
 */
package com.dalretec.rabbitapp.module.live.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class NetStateUtil {

    /**
     * The receiver is static, so one receiver and its one listener are shared by every caller. A
     * new register replaces the listener on that receiver.
     */
    static private NetStateBroadcastReceiver receiver;

    public static void register(Context context, NetStateListener listener) {
        if (null == receiver) {
            receiver = new NetStateBroadcastReceiver();
        }
        receiver.setListener(listener);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
    }

    public static void unregister(Context context) {
        // unregister needs an earlier register, because receiver is null otherwise.
        receiver.clearListener();
        context.unregisterReceiver(receiver);
        receiver = null;
    }

    public static class NetStateBroadcastReceiver extends BroadcastReceiver {
        private NetStateListener listener;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // The state passed on is NETWORK_WIFI, NETWORK_MOBILE or NETWORK_UNAVAILABLE.
                int state = NetworkUtil.getNetworkType(context);
                if (null != listener) {
                    listener.onStateChanged(state);
                }
            }
        }

        public void setListener(NetStateListener l) {
            listener = l;
        }

        public void clearListener() {
            listener = null;
        }
    }

    public interface NetStateListener {
        void onStateChanged(int state);
    }
}
