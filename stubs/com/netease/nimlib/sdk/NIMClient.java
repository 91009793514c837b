// Stand-in for the NetEase NIM SDK: the client entry point, backed by the process-wide NimServer.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {

    private static final Map<Class<?>, Object> services = new HashMap<>();

    /**
     * With login info the client logs in at once, as an app restarted with a cached account does.
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        // This stub ignores the context and options, while the NIM SDK sets itself up from them.
        if (info != null) {
            getService(AuthService.class).login(info);
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no such service: " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    public static StatusCode getStatus() {
        return NimServer.getInstance().current().getStatus();
    }

    public static void toggleNotification(boolean on) {
        NimServer.getInstance().current().setNotificationEnabled(on);
    }
}
