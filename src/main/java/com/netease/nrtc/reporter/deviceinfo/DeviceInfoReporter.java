/*
 * Sends a "deviceinfo" event with the app key, a fixed SDK version string, the platform, a compat
 * id and the OS level, manufacturer and model from Build. It has no file part. When a response is
 * missing or not HTTP 200, checkResult() posts a task to TaskRunner that starts a CountDownTimer,
 * and that timer calls report() again on each 15-second tick over one minute and once more on
 * finish. dispose() sets the disposed flag and cancels the timer, so retries still pending send
 * nothing. retryTimer and disposed are volatile because they are written in the posted task or
 * dispose() and read from the timer callbacks and checkResult().
 */
package com.netease.nrtc.reporter.deviceinfo;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;

import com.netease.nrtc.common.GoldUtil;
import com.netease.nrtc.base.http.HttpClient;
import com.netease.nrtc.base.task.TaskRunner;
import com.netease.nrtc.engine.impl.EngineImpl;
import com.netease.nrtc.reporter.BaseReporter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoReporter extends BaseReporter {

    /**
     * Uses the engine's static context, and each call reports through a fresh reporter with its
     * own retry state.
     */
    public static void reportDeviceInfo() {
        new DeviceInfoReporter(EngineImpl.context).report();
    }

    private DeviceInfoReporter(Context context) {
        super(context);
    }

    private volatile CountDownTimer retryTimer;

    private volatile boolean disposed = false;

    @Override
    public void addPrivateFiled(JSONObject js) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("app_key", EngineImpl.appKey);
        json.put("sdk_ver", "4.9.2");
        json.put("platform", "Android");
        json.put("compat_id", GoldUtil.getInstance(context).getCompatId());

        json.put("os_ver", String.valueOf(Build.VERSION.SDK_INT));
        json.put("manufacturer", Build.MANUFACTURER);
        json.put("model", Build.MODEL);

        js.put(eventName(), json);
    }

    @Override
    public String eventName() {
        return "deviceinfo";
    }

    @Override
    public void addFilePart(PrintWriter writer, OutputStream outputStream) throws IOException {

    }

    @Override
    public void prepare() {

    }

    @Override
    public void dispose() {
        disposed = true;

        if (retryTimer != null) {
            retryTimer.cancel();
        }
    }

    @Override
    protected boolean isCommit() {
        return true;
    }

    @Override
    protected boolean checkResult(HttpClient.Response res) {
        // A null response counts as a failure in the same way as a non-200 code.
        boolean retVal = res != null && res.code == 200;

        // Only the first failure schedules retries. Once the timer exists, later failures rely on
        // its remaining ticks and on onFinish().
        if (!retVal && retryTimer == null) {
            scheduleRetry();
        }
        return retVal;
    }

    private void scheduleRetry() {
        TaskRunner.post(() -> {
            // The total length is 60 000 ms with a 15 000 ms interval, so report() is retried at
            // each tick and again in onFinish().
            retryTimer = new CountDownTimer(60 * 1000, 15 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    retryReport();
                }

                @Override
                public void onFinish() {
                    retryReport();
                }
            };
            retryTimer.start();
        });
    }

    private void retryReport() {
        // This is checked on every tick, so a tick already queued when dispose() runs sends
        // nothing.
        if (disposed) {
            return;
        }
        report();
    }

}
