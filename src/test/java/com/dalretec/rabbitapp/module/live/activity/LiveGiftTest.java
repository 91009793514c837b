/*
 * Drives an anchor screen and a viewer screen in one process through the base helpers: hostLive
 * and watchLive open the rooms, click taps with a frame on each side, waitUntil polls for the
 * other screen's update, and shown finds the dialog fragment a tap opened. Both apps share one
 * UserRepository, so the cached user is switched to the account whose tap is sent before that tap,
 * and the backend stub's gold counts check each charge.
 */
package com.dalretec.rabbitapp.module.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.dialog.GiftSendingTest;
import com.dalretec.rabbitapp.dialog.GiftShopDialog;
import com.dalretec.rabbitapp.module.live.adapter.LiveMsgAdapter;
import com.dalretec.rabbitapp.module.login.RedPacketDialog;
import com.netease.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;

import org.junit.Test;

/**
 * A viewer sends the anchor a gift from the room's gift button: the backend charges the viewer and
 * the gift shows in the anchor's room chat. A viewer's dice roll shows in the anchor's room; the
 * anchor's red packet shows in the viewer's room, where the viewer grabs it and gets its gold.
 */
public class LiveGiftTest extends LiveRoomTestBase {

    @Test
    public void viewersGiftIsChargedAndShowsInTheAnchorsRoom() throws Exception {
        final AnchorLiveActivity anchor = hostLive("13800000211", "secret16");
        final RecyclerView anchorChat = anchor.liveInfoView.findViewById(R.id.msg_list);
        // Counted before the viewer enters; the test expects exactly one new chat row afterwards,
        // the gift.
        final int before = anchorChat.getAdapter().getItemCount();

        AccountInfo viewerAccount = loggedIn("13800000212", "secret17", true);
        // With 100 added here, the check of 90 below expects the gift at index 0 to take 10.
        backend.addGold(viewerAccount.getUserId(), 100);
        final AudienceActivity viewer = watchLive(anchor.liveInfo.roomId, anchor.liveInfo.ID);

        click(viewer.liveInfoView.findViewById(R.id.iv_gift));
        waitUntil(() -> shown(viewer, GiftShopDialog.class) != null);
        final GiftShopDialog shop = shown(viewer, GiftShopDialog.class);
        final TextView balance = shop.getView().findViewById(R.id.tv_balance);
        // The balance text fills once the shop has loaded, so the gift is tapped only after the
        // shop's data is in.
        waitUntil(() -> balance.getText().length() > 0);
        GiftSendingTest.tapGift(shop, 0);
        click(shop.getView().findViewById(R.id.btn_send));

        waitUntil(() -> anchorChat.getAdapter().getItemCount() > before);
        assertEquals(90, backend.gold(viewerAccount.getUserId()));
        assertEquals(before + 1, anchorChat.getAdapter().getItemCount());
    }

    @Test
    public void viewersDiceRollShowsInTheAnchorsRoom() throws Exception {
        final AnchorLiveActivity anchor = hostLive("13800000213", "secret18");
        AccountInfo viewerAccount = loggedIn("13800000214", "secret19", true);
        final AudienceActivity viewer = watchLive(anchor.liveInfo.roomId, anchor.liveInfo.ID);
        final LiveMsgAdapter anchorChat = (LiveMsgAdapter) ((RecyclerView) anchor.liveInfoView.findViewById(R.id.msg_list)).getAdapter();
        final int before = anchorChat.getItemCount();

        click(viewer.liveInfoView.findViewById(R.id.iv_dice));

        waitUntil(() -> anchorChat.getItemCount() > before);
        // The first row added after the count taken above is the roll; it carries the viewer's
        // user id and a point from 1 to 6.
        LiveDiceMsg rolled = (LiveDiceMsg) anchorChat.getItem(before);
        assertEquals(viewerAccount.getUserId(), rolled.from);
        assertTrue(rolled.dicePoint >= 1 && rolled.dicePoint <= 6);
        // One child in the dice area: the roll is drawn once in the anchor's room.
        assertEquals(1, ((ViewGroup) anchor.liveInfoView.findViewById(R.id.rl_dice)).getChildCount());
    }

    @Test
    public void anchorsRedPacketShowsInTheViewersRoomAndTheViewerGrabsIt() throws Exception {
        final AnchorLiveActivity anchor = hostLive("13800000215", "secret20");
        // hostLive leaves the anchor as the cached user, so its account is read here before the
        // viewer logs in.
        AccountInfo anchorAccount = UserRepository.getCachedUser();
        backend.addGold(anchorAccount.getUserId(), 100);
        AccountInfo viewerAccount = loggedIn("13800000216", "secret21", true);
        final AudienceActivity viewer = watchLive(anchor.liveInfo.roomId, anchor.liveInfo.ID);
        // Read before the grab, so the gain can be checked as a difference.
        final int viewerGold = backend.gold(viewerAccount.getUserId());
        // The viewer's login made it the cached user; the anchor's send must go out under the
        // anchor's account.
        UserRepository.setCachedUser(anchorAccount);

        click(anchor.liveInfoView.findViewById(R.id.iv_redpacket));
        waitUntil(() -> shown(anchor, SendRedPacketDialog.class) != null);
        Dialog form = shown(anchor, SendRedPacketDialog.class).getDialog();
        ((TextView) form.findViewById(R.id.et_gold)).setText("10");
        ((TextView) form.findViewById(R.id.et_num)).setText("1");
        // One packet of 10 gold: the anchor's 100 drops to 90, and the viewer's room shows a count
        // of 1.
        click(form.findViewById(R.id.btn_send));
        final View packets = viewer.liveInfoView.findViewById(R.id.rl_redpacket);
        waitUntil(() -> packets.getVisibility() == View.VISIBLE);
        assertEquals(90, backend.gold(anchorAccount.getUserId()));
        assertEquals("1", ((TextView) viewer.liveInfoView.findViewById(R.id.tv_redpacket_num)).getText().toString());

        // Switched so the grab is made as the viewer; the single packet goes whole to it, so its
        // gold rises by exactly 10 and no packet is left to show.
        UserRepository.setCachedUser(viewerAccount);
        click(viewer.liveInfoView.findViewById(R.id.iv_bg_redpacket));
        waitUntil(() -> shown(viewer, RedPacketDialog.class) != null);
        assertEquals(viewerGold + 10, backend.gold(viewerAccount.getUserId()));
        assertEquals(View.GONE, packets.getVisibility());
    }
}
