// Stand-in for the NetEase NIM SDK: one IM client in this process, with its account and its observers.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NimSession {

    public static final String ONLINE_STATUS = "onlineStatus";
    public static final String RECEIVE_MESSAGE = "receiveMessage";
    public static final String CUSTOM_NOTIFICATION = "customNotification";
    public static final String MSG_STATUS = "msgStatus";
    public static final String RECENT_CONTACT = "recentContact";
    public static final String INCOMING_CALL = "incomingCall";
    public static final String HANG_UP = "hangUp";

    private final Map<String, List<Observer<?>>> observers = new HashMap<>();
    private String account;
    private StatusCode status = StatusCode.UNLOGIN;
    private boolean notificationEnabled = true;

    public String getAccount() {
        return account;
    }

    void setAccount(String account) {
        this.account = account;
    }

    public StatusCode getStatus() {
        return status;
    }

    void setStatus(StatusCode status) {
        this.status = status;
        notify(ONLINE_STATUS, status);
    }

    void setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
    }

    public synchronized void observe(String event, Observer<?> observer, boolean register) {
        if (observer == null) {
            return;
        }
        List<Observer<?>> list = observers.get(event);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(event, list);
        }
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    /** Observers hear on the main thread, as the app's screens expect; other threads post there. */
    public <T> void notify(final String event, final T value) {
        Looper main = Looper.getMainLooper();
        if (main == null || main.getThread() == Thread.currentThread()) {
            deliver(event, value);
        } else {
            new Handler(main).post(new Runnable() {
                @Override
                public void run() {
                    deliver(event, value);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void deliver(String event, T value) {
        List<Observer<?>> list;
        synchronized (this) {
            list = observers.containsKey(event) ? new ArrayList<>(observers.get(event)) : new ArrayList<Observer<?>>();
        }
        for (Observer<?> observer : list) {
            ((Observer<T>) observer).onEvent(value);
        }
    }
}
