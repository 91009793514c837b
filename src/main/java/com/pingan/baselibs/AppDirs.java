package com.pingan.baselibs;

import android.content.Context;

import java.io.File;

/**
 * App-private folders, created on first use under the app's files directory.
 */
public class AppDirs {

    /** Downloaded SVGA animations, one file per animation named by its url key. */
    public static final File svgaDir = dir("svga");

    /**
     * Runs when the class loads, so AppContextProvider.init must have run first. Uses external app
     * storage when there is any, else the internal files directory.
     */
    private static File dir(String name) {
        Context context = AppContextProvider.getContext();
        File root = context.getExternalFilesDir(null);
        File dir = new File(root != null ? root : context.getFilesDir(), name);
        // The result is not checked; an existing folder is left as it is.
        dir.mkdirs();
        return dir;
    }
}
