/*
 * Opens a help page through IntentLauncher.openBrowser and builds BrowserActivity from the
 * resulting intent. It checks that the WebView loaded the page with the signed-in account's userid
 * and token as extra headers. A mimilive link given to the page's WebViewClient must then be
 * routed to the profile screen.
 */
package com.dalretec.rabbitapp.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.StartTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BrowserActivityTest extends StartTestBase {

    @Test
    public void pageLoadsWithSignedHeadersAndItsDeepLinksAreRouted() throws Exception {
        AccountInfo account = loggedIn("13800000071", "secret1", true);
        Activity host = Robolectric.setupActivity(Activity.class);
        String page = backend.url() + "/help.html";
        IntentLauncher.openBrowser(host, page, "Help", true);
        Intent intent = nextStarted();
        assertTrue(starts(intent, BrowserActivity.class));

        // Robolectric only records the started intent, so the browser is built from that intent
        // and set up here.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView webView = browser.browserView.webview;
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(page, shadow.getLastLoadedUrl());
        // The headers are the ones passed along with the last loadUrl call.
        Map<String, String> headers = shadow.getLastAdditionalHttpHeaders();
        assertEquals(account.userid, headers.get("userid"));
        assertEquals(account.token, headers.get("token"));

        // A mimilive address loaded inside the page is caught by the client and routed like any
        // other deep link.
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "mimilive://userinfo?userid=1001");
        Intent profile = nextStarted();
        assertTrue(starts(profile, "com.dalretec.rabbitapp.module.home.FriendDetailsActivity"));
        assertEquals("1001", profile.getStringExtra("userid"));
    }
}
