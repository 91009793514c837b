package com.pingan.baselibs.utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.baselibs.AppDirs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * SVGA animations by url: a file kept in AppDirs.svgaDir as "<md5>.svga" is read from there, any
 * other is downloaded into it first. Callbacks run on the main thread.
 */
public class SvgaLoader {

    public interface Callback {
        /** @param video the parsed animation; null after a plain download */
        void onLoaded(SVGAVideoEntity video);

        void onFailed();
    }

    /**
     * Carries the download thread's result back to the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    /** A key naming the url's file: the md5 of the url without its query, so signed links match. */
    public static String getUrlKey(String url) {
        Uri uri = Uri.parse(url);
        // Cuts at the first '?', so "a.svga?t=1" and "a.svga?t=2" both get the key of "a.svga".
        String plain = uri.getQuery() == null ? url : url.substring(0, url.indexOf('?'));
        return Md5Utils.md5HexOfString(plain);
    }

    /** Downloads the url into the file (through a temporary file, so no half file is left). */
    public static void download(final String url, final File file, final Callback callback) {
        // A new thread for each download. The callback runs on the main thread whether the
        // download worked or not.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean saved = save(url, file);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (saved) {
                            // null, because the file is saved but not parsed; loadSvga parses it
                            // next.
                            callback.onLoaded(null);
                        } else {
                            callback.onFailed();
                        }
                    }
                });
            }
        }, "svga-download").start();
    }

    /**
     * Parses the animation of the url: from its kept file when md5 names one, else downloaded
     * (and kept when md5 is given).
     */
    public static void loadSvga(final SVGAParser parser, final String url, String md5, final Callback callback) {
        final SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                callback.onLoaded(videoItem);
            }

            @Override
            public void onError() {
                callback.onFailed();
            }
        };
        // Without md5 nothing is kept: SVGAParser fetches and parses the url itself on every call.
        if (TextUtils.isEmpty(md5)) {
            try {
                parser.parse(new URL(url), completion);
            } catch (MalformedURLException e) {
                callback.onFailed();
            }
            return;
        }
        // The file is named by the md5 the caller gives, not by getUrlKey, so the same animation
        // must always come with the same md5.
        final File file = new File(AppDirs.svgaDir, String.format("%s.svga", md5));
        // save renames only a fully written temporary file to this name.
        if (file.exists()) {
            decode(parser, file, completion, callback);
            return;
        }
        download(url, file, new Callback() {
            @Override
            public void onLoaded(SVGAVideoEntity video) {
                decode(parser, file, completion, callback);
            }

            @Override
            public void onFailed() {
                callback.onFailed();
            }
        });
    }

    private static void decode(SVGAParser parser, File file, SVGAParser.ParseCompletion completion, Callback callback) {
        try {
            // The last argument, true, closes the stream once decoding is done.
            parser.decodeFromInputStream(new FileInputStream(file), file.getName(), completion, true);
        } catch (FileNotFoundException e) {
            callback.onFailed();
        }
    }

    private static synchronized OkHttpClient client() {
        // Built once, on first use, with whatever network interceptor is set at that moment.
        if (client == null) {
            OkHttpClient.Builder builder = HttpClientFactory.newBuilder();
            if (HttpInterceptors.getNetworkInterceptor() != null) {
                builder.addNetworkInterceptor(HttpInterceptors.getNetworkInterceptor());
            }
            client = builder.build();
        }
        return client;
    }

    private static boolean save(String url, File file) {
        File temp = new File(file.getPath() + ".tmp");
        try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
            // An error status or a missing body reports failure and writes nothing.
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            // The folder is made before the output stream opens, or FileOutputStream would throw.
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // A failed rename counts as a failed download.
            return temp.renameTo(file);
        } catch (IOException | IllegalArgumentException e) {
            temp.delete();
            return false;
        }
    }
}
