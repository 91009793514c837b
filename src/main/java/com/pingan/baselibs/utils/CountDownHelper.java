/*
 * A 60-second countdown with one-second ticks that passes each tick, the finish and a stop on to a
 * list of registered listeners. getInstance lazily creates a shared instance. stop notifies the
 * listeners, cancels the timer, and clears both the listener list and the shared reference. After
 * a stop, callers must go back through getInstance to get a fresh timer.
 */
package com.pingan.baselibs.utils;

import android.os.CountDownTimer;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CountDownHelper extends CountDownTimer {
	public final static int TOTAL_MILLIS = 60000;
	public final static int INTERVAL_MILLIS = 1000;
	private static CountDownHelper sInstance;
	private List<CountDownListener> listeners;


	/**
	 * Lazily creates the shared 60000/1000 timer but does not start it, so callers must still call
	 * start().
	 */
	public static CountDownHelper getInstance() {
		if (sInstance == null) {
			sInstance = new CountDownHelper();
		}
		return sInstance;
	}

	/**
	 * Replaces any existing shared instance with this one, so getInstance returns it from then on.
	 */
	public CountDownHelper(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		sInstance = this;
		listeners = new ArrayList<CountDownListener>();
	}

	public CountDownHelper() {
		super(60000, 1000);
		Log.e("CountDownUtil", "new instance");
		listeners = new ArrayList<CountDownListener>();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if (listeners == null || listeners.isEmpty()) return;
		for (int i = 0; i < listeners.size(); i++) {
			if (listeners.get(i) != null) {
				// Integer division floors the value: 59,500 ms left is reported as 59 seconds.
				listeners.get(i).onCountDownTicks(millisUntilFinished / 1000);
			}
		}
	}

	@Override
	public void onFinish() {
		if (listeners == null || listeners.isEmpty()) return;
		for (int i = 0; i < listeners.size(); i++) {
			if (listeners.get(i) != null) {
				listeners.get(i).onCountDownFinish();
				Log.e("CountDownUtil", "onFinish");
			}
		}
	}

	/**
	 * After stop() the list is null, so adding a listener to a stopped helper does nothing.
	 */
	public void addListener(CountDownListener listener) {
		if (listeners == null || listener == null) return;
		listeners.add(listener);
	}

	public void removeListener(CountDownListener listener) {
		if (listeners == null || listeners.isEmpty() || listener == null) return;
		Iterator<CountDownListener> iterator = listeners.iterator();
		while (iterator.hasNext()) {
			// Matches by identity and removes every occurrence, so a listener added twice is fully
			// removed.
			if (iterator.next() == listener) {
				iterator.remove();
			}
		}
	}

	public void stop() {
		if (listeners != null && !listeners.isEmpty()) {
			for (int i = 0; i < listeners.size(); i++) {
				if (listeners.get(i) != null) {
					listeners.get(i).onCountDownStop();
					Log.e("CountDownUtil", "listener stop");
				}
			}
		}
		Log.e("CountDownUtil", "stop");
		cancel();
		// Nulling the list makes this object ignore new listeners. Clearing sInstance makes the
		// next getInstance build a new timer.
		listeners = null;
		sInstance = null;
	}

	public interface CountDownListener {
		void onCountDownTicks(long second);

		void onCountDownFinish();

		void onCountDownStop();
	}
}
