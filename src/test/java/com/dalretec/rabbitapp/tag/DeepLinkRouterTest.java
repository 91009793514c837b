package com.dalretec.rabbitapp.tag;

import android.app.Activity;
import android.content.Intent;

import com.dalretec.rabbitapp.StartTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeepLinkRouterTest extends StartTestBase {

    @Test
    public void linksOpenTheirScreensAndAnUnknownHostIsSwallowed() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);

        assertTrue(DeepLinkRouter.handleUri(activity, "mimilive://userinfo?userid=1001"));
        Intent profile = nextStarted();
        assertTrue(starts(profile, "com.dalretec.rabbitapp.module.home.FriendDetailsActivity"));
        assertEquals("1001", profile.getStringExtra("userid"));

        assertTrue(DeepLinkRouter.handleUri(activity, "mimilive://sendmsg?userid=1002"));
        Intent chat = nextStarted();
        assertTrue(starts(chat, "com.netease.nim.uikit.business.session.activity.P2PMessageActivity"));
        assertEquals("1002", chat.getStringExtra("account"));

        assertTrue(DeepLinkRouter.handleUri(activity, "mimilive://getpacketdetails?packetsid=77"));
        Intent packet = nextStarted();
        assertTrue(starts(packet, "com.dalretec.rabbitapp.module.login.RedPacketDetailActivity"));
        assertEquals("77", packet.getStringExtra("data"));

        assertTrue(DeepLinkRouter.handleUri(activity, "mimilive://nosuchhost?x=1"));
        assertTrue(DeepLinkRouter.handleUri(activity, "mimilive://share"));   // no content: nothing to share
        assertFalse(DeepLinkRouter.handleUri(activity, "https://example.org/"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        assertTrue(DeepLinkRouter.handleUri(activity, "mimilive://close"));
        assertTrue(activity.isFinishing());
    }
}
