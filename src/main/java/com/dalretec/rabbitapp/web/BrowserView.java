/*
 * Hosts one WebView that loads pages either through a Sonic session or directly, and reports
 * results to one optional LoadListener. load() creates the Sonic session and client. The
 * WebViewClient then sends resource requests, page-finish events and in-page link clicks through
 * that session whenever one exists. The URL of the last finished page is kept and used to build
 * signed headers for later loads. onDestroy() releases the Sonic objects and drops the listener.
 */
package com.dalretec.rabbitapp.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.elvishew.xlog.XLog;
import com.dalretec.modellib.util.SignUtils;
import com.dalretec.modellib.net.BaseRealm;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

public class BrowserView extends FrameLayout {

    WebView webview;
    private SonicSessionClientImpl sonicSessionClient = null;
    /**
     * Null until load() gets a session from SonicEngine, and null again after onDestroy(); while
     * it is set, resource requests and page-finish events go through Sonic.
     */
    private SonicSession sonicSession;
    private SonicSessionConfig.Builder sonicSessionConfig;
    /**
     * URL of the most recently finished page, set in onPageFinished; it stays null until the first
     * page finishes, so the first load signs its headers from a null page URL.
     */
    private String pageUrl;
    private LoadListener loadListener;

    public BrowserView(@NonNull Context context) {
        this(context, null);
    }

    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull final Context context) {
        webview = new WebView(context);
        // A colour of 0 is fully transparent, so whatever lies behind this view shows through
        // until the page paints.
        webview.setBackgroundColor(0);
        addView(webview);

        initSonicConfig();

        webview.setOnLongClickListener(new OnLongClickListener() {
            // Returning true marks the long press as handled, so the WebView's own long-press
            // handling never runs.
            @Override public boolean onLongClick(View v) {
                return true; // 禁止长按事件
            }
        });

        webview.setWebChromeClient(new WebChromeClient());

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The URL is stored before the listener fires, so any load the listener starts
                // already signs its headers with this page.
                pageUrl = url;
                if (sonicSession != null){
                    sonicSession.getSessionClient().pageFinish(url);
                }
                if(loadListener != null){
                    loadListener.onPageLoaded();
                }
            }

            @Override public void onReceivedError(WebView view, WebResourceRequest request,
                    WebResourceError error) {
                super.onReceivedError(view, request, error);
                if(loadListener != null){
                    loadListener.onPageError();
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The request-object overloads added in API 21 forward to the String versions, so
                // both API levels share one code path.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse response = null;
                // With no session the response stays null, which tells the WebView to fetch the
                // resource from the network itself.
                if (null !=  sonicSession){
                    response = (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                }
                return response;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }


            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The close link is reported as onPageError so the host can react. Any other URL
                // is first offered to DeepLinkRouter, and only URLs it declines are loaded here
                // with headers signed from the current page. Returning true in every case means
                // the WebView never navigates on its own. The cast requires this view to be built
                // with an Activity context.
                if(url.contains("mimilive://close") && loadListener != null){
                    loadListener.onPageError();
                }
                else if (!DeepLinkRouter.handleUri((Activity) context, url)) {
                    view.loadUrl(url, SignUtils.buildHeaders(pageUrl));
                }
                return true;
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load for any certificate error.
                handler.cancel();
            }
        });

        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        WebSettings settings = webview.getSettings();
        // setMixedContentMode only exists from API 21, so older devices keep the platform default.
        if (Build.VERSION.SDK_INT >= 21) {
            final int MIXED_CONTENT_COMPATIBILITY_MODE = 2;
            settings.setMixedContentMode(MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
    }

    private void initSonicConfig() {
        sonicSessionConfig = new SonicSessionConfig.Builder();
        sonicSessionConfig.setSupportLocalServer(true);
    }

    public void load(String url) {
        if (TextUtils.isEmpty(url)) {
            XLog.e("url is invalid!");
            return;
        }
        // Only the first match of the fixed host string is swapped for BaseRealm.host, which
        // points the URL at the configured server.
        url = url.replaceFirst("dreamimi.com", BaseRealm.host);
        sonicSession = SonicEngine.getInstance().createSession(url, sonicSessionConfig.build());
        // createSession can return null, for example when the engine refuses the URL, and the
        // direct loadUrl branch below then handles the load.
        if (null != sonicSession) {
            sonicSessionClient = new SonicSessionClientImpl();
            sonicSession.bindClient(sonicSessionClient);
        }

        if(null != sonicSessionClient){
            sonicSessionConfig.setCustomRequestHeaders(SignUtils.buildHeaders(pageUrl));
            sonicSessionClient.bindWebView(webview); //sonic session client bind page webview.
            // With a client bound, Sonic drives the page load, so the listener is told the page
            // loaded as soon as the client is ready. onPageFinished reports it again later.
            sonicSessionClient.clientReady(); //在客户端加载页面
            if(loadListener != null){
                loadListener.onPageLoaded();
            }
        }
        else {
            webview.loadUrl(url, SignUtils.buildHeaders(pageUrl));
        }

    }

    public void onDestroy() {
        // The client is destroyed before the session, and both fields are nulled so the
        // WebViewClient callbacks fall back to plain network loading.
        if (sonicSessionClient != null) {
            sonicSessionClient.destroy();
            sonicSessionClient = null;
        }

        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }
        loadListener = null;
    }

    public void setLoadListener(LoadListener listener){
        this.loadListener = listener;
    }

    public interface LoadListener{
        void onPageLoaded();
        void onPageError();
    }
}
