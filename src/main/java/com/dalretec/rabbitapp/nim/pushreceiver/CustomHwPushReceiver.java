/*
 * Receives Huawei push callbacks through the NetEase mixed-push receiver and turns each one into
 * an Intent for the registered UiListeners. A new token goes to PushTokenManager and is saved
 * under DEVICE_TOKEN in preferences. It is then announced twice: once with ACTION_UPDATE_TOKEN
 * carrying the token, once with ACTION_UPDATE_UI carrying a log line. Messages, notification
 * events and connection changes produce only the ACTION_UPDATE_UI log Intent.
 */
package com.dalretec.rabbitapp.nim.pushreceiver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.elvishew.xlog.XLog;
import com.huawei.hms.support.api.push.PushReceiver;
import com.netease.nimlib.sdk.mixpush.HWPushMessageReceiver;
import com.pingan.baselibs.base.ActivityStack;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.rabbitapp.service.CustomHWPushService;

import java.util.ArrayList;
import java.util.List;

public class CustomHwPushReceiver extends HWPushMessageReceiver {
    public static final String TAG = "CustomHwPushReceiver";

    public interface UiListener {
        void onUiUpdate(Intent intent);
    }

    /**
     * Static, so one list is shared by every instance of this receiver; every read and write goes
     * through LOCK.
     */
    private static List<UiListener> listeners = new ArrayList<>();
    private static final Object LOCK = new Object();

    public static void addListener(UiListener l) {
        synchronized (LOCK) {
            listeners.add(l);
        }
    }

    public static void removeListener(UiListener l) {
        synchronized (LOCK) {
            listeners.remove(l);
        }
    }

    /**
     * Calls listeners in registration order on the caller's thread while holding LOCK, skipping
     * null entries. A listener must not add or remove listeners from inside onUiUpdate: the same
     * thread re-enters LOCK, and the ArrayList would change during the loop.
     */
    private static void dispatchToListeners(Intent intent) {
        synchronized (LOCK) {
            for (UiListener l : listeners) {
                if (l != null) {
                    l.onUiUpdate(intent);
                }
            }
        }
    }

    public static final String ACTION_UPDATE_TOKEN = "action.updateToken";
    public static final String ACTION_UPDATE_UI = "action.updateUI";

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        String belongId = extras.getString("belongId");

        new com.dalretec.modellib.push.PushTokenManager().updateToken(token);

        XLog.d(token);

        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.DEVICE_TOKEN, token);

        Intent intent = new Intent();
        intent.setAction(ACTION_UPDATE_TOKEN);
        // The token extra is keyed by the action string itself, so listeners read it with
        // getStringExtra(ACTION_UPDATE_TOKEN).
        intent.putExtra(ACTION_UPDATE_TOKEN, token);
        dispatchToListeners(intent);

        String content = "belongId is:" + belongId + " Token is:" + token;
        intent = new Intent();
        intent.setAction(ACTION_UPDATE_UI);
        intent.putExtra("log", content);
        dispatchToListeners(intent);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            // When ActivityStack tracks no activity (a null or empty list), CustomHWPushService is
            // started before the message is decoded.
            if (ActivityStack.getInstance().getActivities() == null || ActivityStack.getInstance().getActivities().isEmpty()) {
                CustomHWPushService.start(context);
            }
            // Decoding by charset name can throw UnsupportedEncodingException, which the catch
            // below turns into a log Intent carrying the exception message.
            String content = new String(msg, "UTF-8");
            Log.d("HMSAgent", "onPushMsg msg = " + content);
            Intent intent = new Intent();
            intent.setAction(ACTION_UPDATE_UI);
            intent.putExtra("log", "Receive a push pass message with the message:" + content);
            dispatchToListeners(intent);
        } catch (Exception e) {
            Log.e("HMSAgent", "onPushMsg Exception = " + e.getMessage());
            Intent intent = new Intent();
            intent.setAction(ACTION_UPDATE_UI);
            intent.putExtra("log", "Receive push pass message, exception:" + e.getMessage());
            dispatchToListeners(intent);
        }
        // Returns false on both the success path and the exception path.
        return false;
    }

    @Override
    public void onEvent(Context context, PushReceiver.Event event, Bundle extras) {
        Intent intent = new Intent();
        intent.setAction(ACTION_UPDATE_UI);
        int notifyId = 0;
        // Only opened or button-click events read pushNotifyId. For example, NOTIFICATION_OPENED
        // with pushNotifyId 7 cancels notification 7 and logs notifyId:7, while any other event
        // logs notifyId:0 and cancels nothing.
        if (PushReceiver.Event.NOTIFICATION_OPENED.equals(event) || PushReceiver.Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            notifyId = extras.getInt("pushNotifyId", 0);
            if (0 != notifyId) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }
        }
        String content = "Received event,notifyId:" + notifyId + " msg:" + extras.getString("pushMsg");
        intent.putExtra("log", content);
        dispatchToListeners(intent);
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        String content = "The Push connection status is:" + pushState;
        Intent intent = new Intent();
        intent.setAction(ACTION_UPDATE_UI);
        intent.putExtra("log", content);
        dispatchToListeners(intent);
    }
}
