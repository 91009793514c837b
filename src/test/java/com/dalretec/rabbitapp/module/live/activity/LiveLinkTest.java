package com.dalretec.rabbitapp.module.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.rabbitapp.R;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLinkMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Co-host: a viewer asks to link with the anchor and previews the camera; once the anchor agrees,
 * both join the room's AV channel and each shows the other's video; a linked viewer leaves only
 * after confirming, and the anchor's link view closes.
 */
public class LiveLinkTest extends LiveRoomTestBase {

    @Test
    public void viewerLinksWithTheAnchorAndLeavesAfterConfirming() throws Exception {
        final AnchorLiveActivity anchor = hostLive("13800000171", "secret8");

        AccountInfo viewerAccount = loggedIn("13800000172", "secret9", true);
        final AudienceActivity viewer = watchLive(anchor.liveInfo.roomId, anchor.liveInfo.ID);

        click(viewer.liveInfoView.findViewById(R.id.iv_link));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.link_video_render).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.chronometer).getVisibility());

        // What the anchor sends on agreeing to the link (LiveRankDialog, a link request's button).
        NimCustomMsgManager.sendCustomNotification(viewerAccount.getUserId(),
                new LiveLinkMsg("Living_AgreeConnectVideo").toJson(true), SessionTypeEnum.P2P);
        waitUntil(() -> viewer.liveInfoView.findViewById(R.id.iv_link).isSelected());

        assertEquals(View.VISIBLE, viewer.findViewById(R.id.video_render).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.video_player).getVisibility());
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.link_video_render).getVisibility());
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.iv_link_cancel).getVisibility());

        click(viewer.findViewById(R.id.btn_close));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(viewer::isFinishing);

        assertEquals(View.GONE, anchor.findViewById(R.id.link_video_render).getVisibility());
        assertEquals(View.GONE, anchor.findViewById(R.id.iv_link_cancel).getVisibility());
    }
}
