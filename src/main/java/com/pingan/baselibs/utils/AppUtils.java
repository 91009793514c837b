/*
 * Static helpers that read facts about the running app and about processes. Version name and
 * version code come from the package manager entry for the context's own package, and the app name
 * comes from the label string resource. A process name is read from the kernel's per-process
 * cmdline file. Each method returns null or 0 instead of throwing when the data is missing.
 */
package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class AppUtils {
    /**
     * 获取App versionName
     *
     * @param context 上下文
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo pi;
            // The lookup holds the context's monitor, so calls on the same context from different
            // threads run one at a time. Flags value 0 asks for no extra package data.
            synchronized (context) {
                pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }

            if (pi != null) {
                return pi.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        // Reached when the package is not found or pi is null, so callers must handle a null
        // result.
        return null;
    }

    /**
     * 获取App versionCode
     *
     * @param context 上下文
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo pi;
            synchronized (context) {
                pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }


            if (pi != null) {
                return pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        // 0 doubles as the "unknown" result, so it cannot be told apart from a real version code
        // of 0.
        return 0;
    }

    /**
     * 得到应用名字
     */
    public static String getAppName(Context context) {
        int labelRes = context.getApplicationInfo().labelRes;
        // labelRes is 0 when no label resource is set, and the method then returns null without
        // trying any other label source.
        if (labelRes != 0) {
            return context.getString(labelRes);
        }
        return null;
    }

    /**
     * 读取 /proc/&lt;pid&gt;/cmdline 得到进程名
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid
                    + "/cmdline"));
            // cmdline separates arguments with NUL bytes and has no newline, so readLine returns
            // the whole content. trim then strips trailing NULs, because it removes every char up
            // to the space character: "com.app:push\0" becomes "com.app:push".
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

}
