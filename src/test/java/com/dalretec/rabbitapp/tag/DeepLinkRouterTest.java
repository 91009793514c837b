/*
 * Drives DeepLinkRouter.handleUri with mimilive links and checks the intent each one starts: the
 * screen's class and the extras copied from the query. The first test also pins the return value.
 * It is true for mimilive links, including an unknown host and links that open nothing, and false
 * for another scheme; the close link finishes the calling activity. The second test covers a video
 * call and a live room, which ask the backend first, so their intents carry the join or room info
 * it returned.
 */
package com.dalretec.rabbitapp.tag;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.module.mine.FeedbackActivity;
import com.dalretec.rabbitapp.module.mine.SettingsActivity;
import com.dalretec.rabbitapp.module.mine.recordvideo.VideoAuthPlayActivity;
import com.dalretec.rabbitapp.ui.activity.EditMainActivity;
import com.dalretec.rabbitapp.web.BrowserActivity;
import com.dalretec.record.activity.VideoRecordActivity;
import com.netease.nim.demo.avchat.activity.AVChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeepLinkRouterTest extends StartTestBase {

    @Test
    public void linksOpenTheirScreensAndAnUnknownHostIsSwallowed() throws Exception {
        // A plain Activity is enough as the host, since the test only looks at the intents it
        // starts.
        Activity activity = Robolectric.setupActivity(Activity.class);

        // The userid query value is copied into the "userid" extra of the profile screen.
        assertTrue(DeepLinkRouter.handleUri(activity, "mimilive://userinfo?userid=1001"));
        Intent profile = nextStarted();
        assertTrue(starts(profile, "com.dalretec.rabbitapp.module.home.FriendDetailsActivity"));
        assertEquals("1001", profile.getStringExtra("userid"));

        // For a chat, the user id is passed as the "account" extra.
        assertTrue(DeepLinkRouter.handleUri(activity, "mimilive://sendmsg?userid=1002"));
        Intent chat = nextStarted();
        assertTrue(starts(chat, "com.netease.nim.uikit.business.session.activity.P2PMessageActivity"));
        assertEquals("1002", chat.getStringExtra("account"));

        // For a group chat, the roomid value is passed as the "account" extra.
        assertTrue(DeepLinkRouter.handleUri(activity, "mimilive://sendgroupmsg?roomid=2001"));
        Intent team = nextStarted();
        assertTrue(starts(team, "com.netease.nim.uikit.business.session.activity.TeamMessageActivity"));
        assertEquals("2001", team.getStringExtra("account"));

        // The packetsid value becomes the "data" extra.
        assertTrue(DeepLinkRouter.handleUri(activity, "mimilive://getpacketdetails?packetsid=77"));
        Intent packet = nextStarted();
        assertTrue(starts(packet, "com.dalretec.rabbitapp.module.login.RedPacketDetailActivity"));
        assertEquals("77", packet.getStringExtra("data"));

        // For these four links only the started screen is checked, not the return value.
        DeepLinkRouter.handleUri(activity, "mimilive://feedback");
        assertTrue(starts(nextStarted(), FeedbackActivity.class));
        DeepLinkRouter.handleUri(activity, "mimilive://payment");
        assertTrue(starts(nextStarted(), "com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity"));
        DeepLinkRouter.handleUri(activity, "mimilive://setinfo");
        assertTrue(starts(nextStarted(), EditMainActivity.class));
        DeepLinkRouter.handleUri(activity, "mimilive://setting");
        assertTrue(starts(nextStarted(), SettingsActivity.class));

        // The goto link leaves the app: a plain ACTION_VIEW with the decoded address as its data.
        DeepLinkRouter.handleUri(activity, "mimilive://goto?url=" + Uri.encode("https://page.example/a"));
        Intent away = nextStarted();
        assertEquals(Intent.ACTION_VIEW, away.getAction());
        assertEquals("https://page.example/a", away.getDataString());

        // The webview link opens the in-app browser and passes the url and title as extras.
        DeepLinkRouter.handleUri(activity, "mimilive://webview?title=Rules&url=" + Uri.encode("https://page.example/rules"));
        Intent page = nextStarted();
        assertTrue(starts(page, BrowserActivity.class));
        assertEquals("https://page.example/rules", page.getStringExtra(BrowserActivity.EXTRA_URL));
        assertEquals("Rules", page.getStringExtra(BrowserActivity.EXTRA_TITLE));

        // The product JSON is URI-encoded, then Base64-encoded without line wraps, then
        // URI-encoded again as the query value. A Product with id "p2" on the checkout intent
        // shows that the router reverses all three layers.
        String cart = Base64.encodeToString(Uri.encode("{\"id\":\"p2\",\"title\":\"300 gold\",\"pay_modes\":\"alipay\"}").getBytes(), Base64.NO_WRAP);
        DeepLinkRouter.handleUri(activity, "mimilive://checkout?shoppingcart=" + Uri.encode(cart));
        Intent checkout = nextStarted();
        assertTrue(starts(checkout, "com.dalretec.apppublicmodule.module.mine.SelectChargeWayActivity"));
        assertEquals("p2", ((Product) checkout.getSerializableExtra("product")).id);

        // Camera and audio permissions are granted so that both recording links start the recorder
        // in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        DeepLinkRouter.handleUri(activity, "mimilive://videoverify");
        Intent verify = nextStarted();
        assertTrue(starts(verify, VideoRecordActivity.class));
        // The recorder gets the screen to open next as a ComponentName in EXTRA_TARGET: the auth
        // player for videoverify and the video post screen for addblog.
        assertEquals(VideoAuthPlayActivity.class.getName(),
                ((ComponentName) verify.getParcelableExtra(VideoRecordActivity.EXTRA_TARGET)).getClassName());
        DeepLinkRouter.handleUri(activity, "mimilive://addblog");
        Intent blog = nextStarted();
        assertTrue(starts(blog, VideoRecordActivity.class));
        assertEquals("com.dalretec.rabbitapp.module.dynamic.PostVideoDynamicActivity",
                ((ComponentName) blog.getParcelableExtra(VideoRecordActivity.EXTRA_TARGET)).getClassName());

        // These three links return true even though none of them starts a screen.
        assertTrue(DeepLinkRouter.handleUri(activity, "mimilive://nosuchhost?x=1"));
        assertTrue(DeepLinkRouter.handleUri(activity, "mimilive://videoplayer?url=x"));
        assertTrue(DeepLinkRouter.handleUri(activity, "mimilive://share"));   // no content: nothing to share
        // A link with another scheme is left unhandled and returns false.
        assertFalse(DeepLinkRouter.handleUri(activity, "https://example.org/"));
        // No activity is waiting, which shows that none of the four links above started one.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // The close link finishes the host activity, which the check above shows was still
        // running.
        assertTrue(DeepLinkRouter.handleUri(activity, "mimilive://close"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoCallAndARoomAreAskedOfTheBackendBeforeTheirScreensOpen() throws Exception {
        // The anchor logs in first and starts a video live, so a room and stream id exist for the
        // join link.
        AccountInfo anchor = loggedIn("13800000161", "secret", true);
        // The inline scheduler hook applies only to the startLive call and is removed before any
        // link is routed.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        StartLiveResult live = ApiCalls.startLive("Evening live", "video").blockingGet();
        RxAndroidPlugins.reset();
        // Logging in the viewer makes it the account that places the call and joins the room. The
        // added gold covers the paid call.
        AccountInfo viewer = loggedIn("13800000162", "secret", true);
        backend.addGold(viewer.getUserId(), 1000);
        Activity activity = Robolectric.setupActivity(Activity.class);

        DeepLinkRouter.handleUri(activity, "mimilive://videocall?userid=" + anchor.getUserId());
        Intent call = nextStarted();
        assertTrue(starts(call, AVChatActivity.class));
        assertEquals(anchor.getUserId(), call.getStringExtra(AVChatActivity.KEY_ACCOUNT));
        assertEquals(2, call.getIntExtra(AVChatActivity.KEY_CALL_TYPE, 0));   // AVChatType.VIDEO
        // The join info comes from the backend's answer to the call request.
        assertNotNull(call.getSerializableExtra(AVChatActivity.KEY_JOIN_INFO));

        // The room id is the anchor's user id and streams_id is the id of the live the anchor
        // started.
        DeepLinkRouter.handleUri(activity, "mimilive://livejoinroom?roomid=" + anchor.getUserId()
                + "&streams_id=" + live.info.ID + "&live_category=video");
        Intent room = nextStarted();
        assertTrue(starts(room, "com.dalretec.rabbitapp.module.live.activity.AudienceActivity"));
        assertNotNull(room.getSerializableExtra("room_info"));
    }
}
