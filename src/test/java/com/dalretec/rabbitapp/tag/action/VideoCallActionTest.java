/*
 * Logs in the callee first and the caller last, so the caller is the current account when the link
 * is routed. The same link is routed twice from a themed AppCompatActivity: first with no gold,
 * where the test waits for the tip dialog and checks that no screen started, then after gold is
 * added and the main looper drained.
 */
package com.dalretec.rabbitapp.tag.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;
import com.netease.nim.demo.avchat.activity.AVChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A video call link asks the backend for the call: with too little gold the VIP tip shows; with
 * enough the call screen opens for the called user.
 */
public class VideoCallActionTest extends StartTestBase {

    @Test
    public void callLinkShowsTheVipTipOnShortGoldThenOpensTheCallScreen() throws Exception {
        AccountInfo callee = loggedIn("13800000201", "secret13", true);
        AccountInfo caller = loggedIn("13800000202", "secret14", true);
        // The theme is set before setup() creates the activity, since an AppCompatActivity needs
        // an AppCompat theme.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_AppCompat_Light);
        AppCompatActivity chat = controller.setup().get();
        String link = "mimilive://videocall?userid=" + callee.getUserId();

        DeepLinkRouter.handleUri(chat, link);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(chat.getString(R.string.vip_tips),
                ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
        // On the tip path no activity is started.
        assertNull(shadowOf(chat).getNextStartedActivity());

        backend.addGold(caller.getUserId(), 1000);
        // Draining the main looper finishes pending work from the first attempt before the link is
        // routed again.
        shadowOf(Looper.getMainLooper()).idle();
        DeepLinkRouter.handleUri(chat, link);
        Intent call = nextStarted();
        assertTrue(starts(call, AVChatActivity.class));
        assertEquals(callee.getUserId(), call.getStringExtra(AVChatActivity.KEY_ACCOUNT));
    }
}
