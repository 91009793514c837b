package com.pingan.baselibs.utils;

import android.content.Context;

import java.io.File;

/**
 * App cache folders.
 */
public class StorageUtils {

    /** The path of a named folder in the app's cache (external when mounted), created if missing. */
    public static String getCacheDirPath(Context context, String name) {
        File root = context.getExternalCacheDir();
        // The external cache is null when storage isn't mounted; the internal cache is used then.
        if (root == null) {
            root = context.getCacheDir();
        }
        File dir = new File(root, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
