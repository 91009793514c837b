/*
 * Runs a one-minute countdown that ticks each second and passes each tick, the finish and a manual
 * stop to a list of registered listeners. getInstance lazily creates a shared timer and keeps
 * returning it until stop() clears it. stop() also cancels the timer and drops its listener list,
 * so the next getInstance call makes a new timer. Callers still start the timer themselves with
 * CountDownTimer's start().
 */
package com.pingan.baselibs.utils;

import android.os.CountDownTimer;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CountDownUtil extends CountDownTimer {
    public static final int TOTAL_MILLIS = 60 * 1000;
    public static final int INTERVAL_MILLIS = 1000;
    /**
     * Shared timer returned by getInstance. The two-argument constructor and getInstance set it;
     * only stop() clears it.
     */
    private static CountDownUtil instance;//维护一个全局instance
    private List<CountDownListener> listeners;

    public CountDownUtil(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        instance = this;
        listeners = new ArrayList<>();
    }
    public static CountDownUtil getInstance(){
        if (instance == null){
            instance = new CountDownUtil();
        }
        return instance;
    }

    public CountDownUtil() {
        super(TOTAL_MILLIS, INTERVAL_MILLIS);
        Log.e("GiftCountDownUtil", "new instance");
        listeners = new ArrayList<>();
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if (listeners != null && !listeners.isEmpty()) {
            for (int i = 0; i < listeners.size(); i++) {
                if (listeners.get(i) != null) {
                    // Integer division gives whole seconds left: 59,400 ms reports 59, and a tick
                    // with 900 ms left reports 0.
                    listeners.get(i).onCountDownTicks(millisUntilFinished / INTERVAL_MILLIS);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        if (listeners != null && !listeners.isEmpty()) {
            for (int i = 0; i < listeners.size(); i++) {
                if (listeners.get(i) != null) {
                    listeners.get(i).onCountDownFinish();
                    Log.e("GiftCountDownUtil", "onFinish");
                }
            }
        }
    }
    public void addListener(CountDownListener callback){
        if ((listeners != null) && callback != null){
            listeners.add(callback);
        }
    }
    public void removeListener(CountDownListener listener){
        if ((listeners != null) && !listeners.isEmpty() && listener != null){
            Iterator<CountDownListener> iterator = listeners.iterator();
            while (iterator.hasNext()){
                 CountDownListener next = iterator.next();
                 // Matches by identity, not equals(), and removes every occurrence of that same
                 // object.
                 if (next == listener){
                     iterator.remove();
                 }
            }
        }
    }

    /**
     * 结束读秒
     */
    public void stop(){
        if (listeners != null && !listeners.isEmpty()){
            for (int i = 0; i < listeners.size(); i++) {
                if (listeners.get(i) != null){
                    listeners.get(i).onCountDownStop();
                    Log.e("GiftCountDownUtil", "listener stop");
                }
            }
        }
        Log.e("GiftCountDownUtil", "stop");
        cancel();
        // After this the old timer's list is null, so addListener on it is ignored and any later
        // callbacks have no one to notify.
        listeners = null;
        instance = null;
    }
    public interface CountDownListener{
        void onCountDownTicks(long remainTime);
        void onCountDownFinish();
        void onCountDownStop();
    }
}
