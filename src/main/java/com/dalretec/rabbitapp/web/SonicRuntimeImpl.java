/*
 * Adapts the Sonic runtime to this app. It supplies the user agent and the current account name,
 * reads and writes WebView cookies through CookieManager, and sends Sonic log levels to
 * android.util.Log. It builds WebResourceResponse objects and runs background tasks on new
 * threads. Several hooks are left empty or return fixed values.
 */
package com.dalretec.rabbitapp.web;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.modellib.util.SignUtils;
import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class SonicRuntimeImpl extends SonicRuntime {
    public SonicRuntimeImpl(Context context) {
        super(context);
    }

    @Override
    public String getUserAgent() {
        return SignUtils.getUserAgent();
    }

    @Override
    public String getCurrentUserAccount() {
        // Uses the stored user's name as the account, and falls back to a fixed string when no
        // user info is stored.
        UserInfo2 info = UserRepository.getUserInfo();
        if(info != null){
            return info.getUsername();
        }
        else {
            return "com.dalretec.apppublicmodule";
        }
    }

    @Override
    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    @Override
    public void log(String tag, int level, String message) {
        // Only INFO and ERROR keep their own level; every other level, such as WARN or VERBOSE, is
        // written as debug.
        switch (level){
            case Log.INFO:
                Log.i(tag, message);
                break;
            case Log.ERROR:
                Log.e(tag, message);
                break;
            default:
                Log.d(tag, message);
                break;
        }
    }

    @Override
    public void showToast(CharSequence text, int duration) {
    }

    @Override
    public boolean isSonicUrl(String url){
        // Every URL is accepted as a Sonic URL.
        return true;
    }


    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        WebResourceResponse resourceResponse = new WebResourceResponse(mimeType, encoding, data);
        // setResponseHeaders exists only from API 21, so on older devices the headers are dropped
        // and only the MIME type, encoding and body are returned.
        if (Build.VERSION.SDK_INT >= 21) {
            resourceResponse.setResponseHeaders(headers);
        }
        return resourceResponse;
    }

    @Override
    public void notifyError(SonicSessionClient sonicSession, String key, int value) {
    }

    @Override
    public boolean setCookie(String url, List<String> cookies) {
        // A blank URL or a null or empty cookie list writes nothing and returns false. Otherwise
        // each string is passed to CookieManager as one cookie for that URL.
        if (TextUtils.isEmpty(url) || cookies == null || cookies.size() <= 0) {
            return false;
        }

        CookieManager cookieManager = CookieManager.getInstance();
        for (String cookie : cookies) {
            cookieManager.setCookie(url, cookie);
        }

        return true;
    }

    @Override
    public void postTaskToThread(Runnable task, long delayMillis) {
        // Each task gets its own new thread named SonicThread.
        new Thread(task, "SonicThread").start();
    }

    @Override
    public File getSonicCacheDir() {
        return super.getSonicCacheDir();
    }

    @Override
    public boolean isNetworkValid() {
        return true;
    }

    @Override
    public String getHostDirectAddress(String url) {
        return null;
    }
}
