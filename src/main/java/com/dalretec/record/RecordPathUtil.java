/*
 * Chooses storage directories for recorded and codec files. It prefers the app's external cache,
 * then the public downloads folder, then internal cache. Directories are created on demand, and a
 * higher-level directory is used whenever a deeper one cannot be made.
 */
package com.dalretec.record;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.pingan.baselibs.AppContextProvider;

import java.io.File;

public class RecordPathUtil {

    public static String getCodecDir() {
        String basePath = getBasePath(AppContextProvider.getContext());
        String videoPath = basePath + "/Codec/";
        File file = new File(videoPath);

        // When the Codec folder can neither be found nor created, paths fall back to the root of
        // the app's external files directory.
        if (file.exists() || file.mkdirs()) {
            return videoPath;
        } else {
            return AppContextProvider.getContext().getExternalFilesDir(null).getAbsolutePath() + "/";
        }
    }

    public static String getBasePath(Context context) {
        // 获取外部目录
        String basePath = null;
        // External storage is used when it is mounted or cannot be removed; otherwise the internal
        // cache directory is returned.
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable())) {
            // getExternalCacheDir can return null, and the catch turns that failure into a null
            // basePath so the downloads folder is used instead.
            try {
                // 获取SD卡app cache目录
                basePath = context.getExternalCacheDir().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(basePath)) {
                // 若获取失败则使用公共下载目录
                basePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath();
            }
        } else {
            // 无SD卡情况
            basePath = context.getCacheDir().getAbsolutePath();
        }
        return basePath;
    }

    public static String getCodecFilePath(String subDirName, String fileName) {
        // subDirName and fileName are joined by plain string concatenation, so subDirName must end
        // with a separator. For example, "clip/" and "a.mp4" give <codec dir>clip/a.mp4. If the
        // folder cannot be made, the file goes directly in the codec directory.
        String dir = getCodecDir() + subDirName;
        File file = new File(dir);
        if (file.exists() || file.mkdirs()) {
            return dir + fileName;
        } else {
            return getCodecDir() + fileName;
        }
    }
}
