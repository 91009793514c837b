/*
 * Runs a service that does no work beyond logging. start() launches it, and on Android 8.0 and
 * later it is started as a foreground service, so onCreate() must put itself in the foreground
 * with a notification on its own channel. The intent handler only writes a log line, and
 * IntentService then stops the service once its queue is empty.
 */
package com.dalretec.rabbitapp.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.dalretec.rabbitapp.R;

public class CustomHWPushService extends IntentService {

    private static final String CHANNEL_ID = "10001";
    private static final String SERVICE_NAME = "customPush";

    public CustomHWPushService() {
        super(SERVICE_NAME);
    }

    public static void start(Context appContext) {
        Intent intent = new Intent(appContext, CustomHWPushService.class);
        // On API 26 and later a service started this way must call startForeground() shortly after
        // it starts, which onCreate() does before anything else.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            appContext.startForegroundService(intent);
        } else {
            appContext.startService(intent);
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mNotificationChannel = new NotificationChannel(
                    CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
            Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID).build();
            startForeground(1, notification);
        }
        Log.e("HMSAgent", "CustomHWPushService onCreate");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Log.e("HMSAgent", "CustomHWPushService onHandleIntent");
    }
}
