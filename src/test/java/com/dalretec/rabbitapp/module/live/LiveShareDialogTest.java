/*
 * Tests sharing a finished live from its finish page. A live is started and ended through the API
 * calls, and the finish page is opened as the anchor. The share sheet is then used twice. The
 * WeChat button must start WXActionActivity with a local file as the image; that activity finds no
 * WeChat app, shows a toast and finishes. The QQ button must pass the picture's address unchanged.
 * Once a package under the QQ app's name is installed, QQActionActivity must forward the title,
 * link and image address to it and finish.
 */
package com.dalretec.rabbitapp.module.live;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.dalretec.modellib.data.model.live.LiveDetail;
import com.dalretec.modellib.data.model.live.LiveShareInfo;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.module.live.activity.LiveFinishActivity;
import com.dalretec.rabbitapp.thirdparty.qq.QQActionActivity;
import com.dalretec.rabbitapp.thirdparty.wx.ShareInfo;
import com.dalretec.rabbitapp.thirdparty.wx.WXActionActivity;
import com.pingan.baselibs.utils.GsonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The share sheet of the finished live: WeChat gets the picture downloaded first and asks the
 * WeChat SDK (no WeChat app here); QQ gets the picture's address and the QQ app gets the page.
 */
public class LiveShareDialogTest extends StartTestBase {

    @Test
    public void theLiveIsSharedToWeChatWithTheDownloadedPictureAndToQQWithItsAddress() throws Exception {
        loggedIn("13800000151", "secret", true);
        // Trampoline stands in for the main-thread scheduler during the blocking API calls and is
        // reset right after them.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        StartLiveResult started = ApiCalls.startLive("Evening live", "video").blockingGet();
        LiveDetail detail = ApiCalls.endBroadcast(started.info.roomId, started.info.ID).blockingGet();
        RxAndroidPlugins.reset();
        LiveShareInfo share = detail.info.shareInfo;
        assertEquals("Evening live", share.title);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveFinishActivity.class)
                .putExtra(LiveFinishActivity.EXTRA_INFO, GsonUtils.toJson(detail.info))
                .putExtra(LiveFinishActivity.EXTRA_ANCHOR, true);
        LiveFinishActivity screen = Robolectric.buildActivity(LiveFinishActivity.class, intent).setup().get();

        tapInShareSheet(screen, R.id.tv_share_wx);
        Intent wx = nextStarted();
        assertTrue(starts(wx, WXActionActivity.class));
        ShareInfo toWeChat = (ShareInfo) wx.getSerializableExtra("shareInfo");
        // Platform 0 is the value the WeChat path puts on its ShareInfo.
        assertEquals(0, toWeChat.platform);
        assertEquals(share.url, toWeChat.targetUrl);
        // The image is a path on disk, not the share URL, so the picture must already be
        // downloaded when the intent is built.
        assertTrue(new File(toWeChat.imageUrl).isFile());   // the downloaded copy
        WXActionActivity weChat = Robolectric.buildActivity(WXActionActivity.class, wx).setup().get();
        assertEquals(screen.getString(R.string.wechat_not_installed), ShadowToast.getTextOfLatestToast());
        assertTrue(weChat.isFinishing());

        tapInShareSheet(screen, R.id.tv_share_qq);
        Intent qq = nextStarted();
        assertTrue(starts(qq, QQActionActivity.class));
        // The QQ path keeps the remote address as it is.
        assertEquals(share.shareImgUrl, ((ShareInfo) qq.getSerializableExtra("shareInfo")).imageUrl);
        // The package must be installed before QQActionActivity is set up, since that activity's
        // start-up is what sends the intent checked below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qqApp());
        QQActionActivity qqAction = Robolectric.buildActivity(QQActionActivity.class, qq).setup().get();
        Intent toQQ = shadowOf(qqAction).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", toQQ.getPackage());
        assertEquals(share.title, toQQ.getStringExtra("title"));
        assertEquals(share.url, toQQ.getStringExtra("targetUrl"));
        assertEquals(share.shareImgUrl, toQQ.getStringExtra("imageUrl"));
        assertTrue(qqAction.isFinishing());
    }

    /**
     * Opens the share sheet and taps a button inside its dialog. The main looper is idled before
     * the tap so the click is handled, and after it so the DialogFragment is added. The loop keeps
     * the last added DialogFragment it finds. If none is found, sheet stays null and the tap
     * throws.
     */
    private static void tapInShareSheet(LiveFinishActivity screen, int button) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                sheet = (DialogFragment) fragment;
            }
        }
        sheet.getDialog().findViewById(button).performClick();
    }

    /**
     * Builds the smallest package record the test installs: only the package name, set on both the
     * PackageInfo and its ApplicationInfo.
     */
    private static PackageInfo qqApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mobileqq";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        return info;
    }
}
