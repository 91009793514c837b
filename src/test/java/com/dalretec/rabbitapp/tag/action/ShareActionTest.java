/*
 * Builds share links the way the router reads them. The content query is a JSON payload with a
 * WeChat app id and an image address, AES/ECB encrypted, Base64-encoded and URI-encoded. Each test
 * clicks the WeChat option in the share dialog and reads the WXActionActivity intent, whose
 * ShareInfo must point to a local image file. In the first test the image is already cached. In
 * the second the address carries a query and has to be downloaded before the dialog shows.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;
import com.dalretec.rabbitapp.thirdparty.wx.ShareInfo;
import com.dalretec.rabbitapp.thirdparty.wx.WXActionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShareActionTest extends StartTestBase {

    @Test
    public void theSharedPictureGoesToWeChatWithTheLinksAppId() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        String image = backend.url() + "/share.png";
        // The cache file is named by the Base64 of the full image address, without line wraps,
        // inside the app's external Pictures folder. The imageUrl assertion shows that an existing
        // file there is reused.
        File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                Base64.encodeToString(image.getBytes(), Base64.NO_WRAP));
        saved.getParentFile().mkdirs();
        // createNewFile returns true only if the file did not exist, so the cache starts with
        // exactly this file.
        assertTrue(saved.createNewFile());   // downloaded by an earlier share

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Arrays.copyOf cuts or zero-pads the key bytes to exactly 16, which gives an AES-128 key.
        // It has to match the key the router decrypts with.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
                Arrays.copyOf("SHARE_CONTENT_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8), 16), "AES"));
        byte[] content = cipher.doFinal(("{\"weixin\":{\"appid\":\"wx-share\"},\"image\":\"" + image + "\"}")
                .getBytes(StandardCharsets.UTF_8));
        DeepLinkRouter.handleUri(activity, "mimilive://share?content="
                + Uri.encode(Base64.encodeToString(content, Base64.NO_WRAP)));

        // With the image already cached, the dialog can be clicked at once with no wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_weixin).performClick();
        Intent wx = nextStarted();
        assertTrue(starts(wx, WXActionActivity.class));
        // The app id comes from the link's JSON, not from app settings.
        assertEquals("wx-share", wx.getStringExtra("appId"));
        ShareInfo shareInfo = (ShareInfo) wx.getSerializableExtra("shareInfo");
        assertEquals(saved.getAbsolutePath(), shareInfo.imageUrl);
        assertEquals(0, shareInfo.platform);
    }

    @Test
    public void aPictureAddressWithAQueryIsDownloadedAndGoesToWeChat() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
                Arrays.copyOf("SHARE_CONTENT_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8), 16), "AES"));
        // The image address ends in a query, which the download must handle to produce a local
        // file.
        byte[] content = cipher.doFinal("{\"weixin\":{\"appid\":\"wx-share\"},\"image\":\"https://img.example/share.png?v=2\"}"
                .getBytes(StandardCharsets.UTF_8));
        DeepLinkRouter.handleUri(activity, "mimilive://share?content="
                + Uri.encode(Base64.encodeToString(content, Base64.NO_WRAP)));

        // Here the test waits for the dialog and its WeChat option, since the image has to be
        // fetched first.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_weixin) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_weixin).performClick();
        ShareInfo shareInfo = (ShareInfo) nextStarted().getSerializableExtra("shareInfo");
        // The imageUrl must name a real local file, not the remote address.
        assertTrue(new File(shareInfo.imageUrl).isFile());
    }
}
