package com.dalretec.rabbitapp.download;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.dalretec.modellib.net.HttpClientManager;
import com.dalretec.rabbitapp.download.utils.DownLoadUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the file of its intent's URL into the app's download folder, reports the percentage to
 * {@link DownLoadUtil}'s listener and opens the installer when an APK is complete.
 */
public class DownFileService extends IntentService {

    public static final String EXTRA_URL = "url";

    public interface DownloadListener {
        void onProgress(int i);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownFileService() {
        super("DownFileService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without a URL extra there is nothing to download.
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (url == null) {
            return;
        }
        // The name is the URL's last path segment. A second download with the same name overwrites
        // the earlier file.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), Uri.parse(url).getLastPathSegment());
        boolean complete = false;
        // try-with-resources closes the response on every path, including the early return.
        try (Response response = HttpClientManager.getInstance().getClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return;
            }
            // contentLength is -1 when unknown. Then percent stays 0 throughout and only the final
            // 100 is reported.
            long total = body.contentLength();
            long done = 0;
            int reported = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Multiply in long before dividing. For example, 4096 of 8192 bytes gives
                    // 409600 / 8192 = 50.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Only whole-percent changes are reported, and 100 is held back so it goes out
                    // exactly once after the file is closed.
                    if (percent != reported && percent < 100) {
                        reported = percent;
                        report(percent);
                    }
                }
            }
            // Set after the streams close, so an exception from reporting or installing does not
            // delete the finished file.
            complete = true;
            report(100);
            if (file.getName().endsWith(".apk")) {
                install(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only a partial file is removed.
            if (!complete) {
                file.delete();
            }
        }
    }

    /**
     * The listener is read on each call and run on the main thread, because onHandleIntent runs on
     * a worker thread. With no listener the progress is dropped.
     */
    private void report(final int percent) {
        final DownloadListener listener = DownLoadUtil.instance.getDownloadListener();
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(percent);
                }
            });
        }
    }

    private void install(File apk) {
        // The authority must match the FileProvider declared for this package with ".fileprovider"
        // appended. The read grant lets the installer open the content URI.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        // NEW_TASK is needed because the activity is started from a Service context.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
