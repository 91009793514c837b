package com.pingan.baselibs.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Media urls for the players: a video already kept in the app's "video" cache folder (named by
 * the md5 of its url) plays from the file, any other url from the network.
 */
public class ShareHelper {

    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    public String getProxyUrl(Context context, String url) {
        // A null or empty url is returned as it is.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Unlike SvgaLoader.getUrlKey, the md5 covers the whole url with its query, so the same
        // video under another query misses the file.
        File cached = new File(StorageUtils.getCacheDirPath(context, "video"), Md5Utils.md5HexOfString(url));
        return cached.isFile() ? Uri.fromFile(cached).toString() : url;
    }
}
