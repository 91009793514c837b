package com.dalretec.rabbitapp.download.utils;

import android.content.Context;
import android.content.Intent;

import com.dalretec.rabbitapp.download.DownFileService;

/**
 * Starts downloads in {@link DownFileService}; their progress goes to the listener set last.
 */
public class DownLoadUtil {

    /**
     * One shared instance, so every download reports to the same listener.
     */
    public static final DownLoadUtil instance = new DownLoadUtil();

    private DownFileService.DownloadListener downloadListener;

    /**
     * Returns this for chaining. Setting null stops progress reports.
     */
    public DownLoadUtil setDownloadListener(DownFileService.DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    public DownFileService.DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void downloadFile(Context context, String url) {
        // Downloads queue in the service and run one after another.
        context.startService(new Intent(context, DownFileService.class).putExtra(DownFileService.EXTRA_URL, url));
    }
}
