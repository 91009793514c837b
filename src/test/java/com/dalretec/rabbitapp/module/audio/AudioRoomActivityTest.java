/*
 * Drives AudioRoomActivity end to end under Robolectric against the fake backend and AV engine of
 * AudioRoomTestBase. A test starts a room as host, joins it as a listener or another account, and
 * uses actAs to choose whose phone acts before each tap. Results are read from the room's views,
 * from the AV engine's state and from the backend's room record via roomOnBackend. Most checks
 * poll with waitUntil because backend replies and room broadcasts arrive asynchronously. The
 * listener's seat is backend index 2 but grid position 1, so both indexes appear side by side.
 */
package com.dalretec.rabbitapp.module.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.dialog.GiftSendingTest;
import com.dalretec.rabbitapp.dialog.GiftShopDialog;
import com.dalretec.rabbitapp.module.live.dialog.LiveRankDialog;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.pingan.baselibs.base.ViewPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The voice room: a host opens it on the backend and in the AV engine, listeners join it and take
 * its seats, and the host closes it.
 */
public class AudioRoomActivityTest extends AudioRoomTestBase {

    /** The profile card of the user on the seat at this place, opened from the host's grid. */
    private static PersonalInfoDialog profileOfSeat(AudioRoomActivity hostRoom, int place) {
        // The seat must be occupied: on an empty seat the host's tap changes its lock status
        // instead, as theHostLocksAnEmptySeatAndUnlocksIt shows.
        tapSeat(hostRoom, place);
        return shown(hostRoom, PersonalInfoDialog.class);
    }

    @Test
    public void theHostStartsTheRoomAndClosesItForAll() throws Exception {
        AudioRoomActivity room = startRoom();

        assertEquals(View.VISIBLE, room.findViewById(R.id.rl_room_info).getVisibility());
        // Starting lists exactly one voice room on the backend; closing must bring the listing
        // back to 0.
        assertEquals(1, voiceRoomsListed());
        assertTrue(AVChatManager.getInstance().speakerEnabled());
        AudioRoomActivity listenerRoom = joinRoom(listener);

        // The close tap has to act as the host, so the host is brought back in front after the
        // listener joined.
        actAs(host);
        click(room.findViewById(R.id.iv_close));
        // Closing asks for confirmation first; confirm() accepts it.
        confirm();
        waitUntil(() -> voiceRoomsListed() == 0);
        assertTrue(room.isFinishing());
        // The listener's room must finish too, through the close reaching everyone in the room.
        waitUntil(listenerRoom::isFinishing);
    }

    @Test
    public void theHostTapsTheAudioToggleOnTheSetupForm() throws Exception {
        // Builds the host's intent by hand instead of using startRoom, so the activity stays on
        // the setup form. The intent carries the creator flag and the room info that
        // initLive("voice") returns when asked as the host.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomActivity.class)
                .putExtra(AudioRoomActivity.EXTRA_IS_CREATOR, true)
                .putExtra("data", asked(host, () -> ApiCalls.initLive("voice").blockingGet().info));
        ActivityController<AudioRoomActivity> form = Robolectric.buildActivity(AudioRoomActivity.class, intent).setup();

        click(form.get().findViewById(R.id.iv_live_audio));
        // On the setup form the audio toggle does not start the room: the start layout stays
        // visible.
        assertEquals(View.VISIBLE, form.get().findViewById(R.id.start_layout).getVisibility());
        // Runs pause, stop and destroy so the activity's teardown happens inside the test.
        form.pause().stop().destroy();
    }

    @Test
    public void aListenerJoinsAndSeesTheEightSeats() throws Exception {
        startRoom();
        AudioRoomActivity room = joinRoom(listener);

        // userNum is a string; after one listener joins, the host's own start leaves it at "1".
        assertEquals("1", roomOnBackend().userNum);
        RecyclerView seats = room.findViewById(R.id.rv_seat);
        assertEquals(8, seats.getAdapter().getItemCount());
        // A listener never gets the host's start form.
        assertEquals(View.GONE, room.findViewById(R.id.start_layout).getVisibility());
    }

    @Test
    public void theHostLocksAnEmptySeatAndUnlocksIt() throws Exception {
        AudioRoomActivity room = startRoom();

        tapSeat(room, 0);
        // The host's first tap on an empty seat moves its status from 0 to 3, on screen and then
        // on the backend; a second tap returns it to 0. Place 0 matches backend index 0 here.
        waitUntil(() -> seatShown(room, 0).status == 3);
        assertEquals(3, roomOnBackend().fixedLocations.get(0).status);

        tapSeat(room, 0);
        waitUntil(() -> seatShown(room, 0).status == 0);
        assertEquals(0, roomOnBackend().fixedLocations.get(0).status);
    }

    @Test
    public void aBarrageCostsTheSenderAGold() throws Exception {
        startRoom();
        AudioRoomActivity room = joinRoom(listener);
        // With 3 gold and the barrage switch on, one line said must leave exactly 2.
        server.addGold(listener.userid, 3);

        click(room.findViewById(R.id.iv_barrage_switch));
        say(room, "Up on the screen");

        waitUntil(() -> server.gold(listener.userid) == 2);
    }

    @Test
    public void aChatMessageReachesTheOthersInTheRoom() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        AudioRoomActivity room = joinRoom(listener);

        say(room, "Hello all");

        // After the host's and the listener's entry notices.
        waitUntil(() -> chat(hostRoom).size() == 3);
        // The newest line in the host's chat must be the listener's text message.
        LiveTextMsg received = (LiveTextMsg) lastLine(hostRoom);
        assertEquals("Hello all", received.msg);
        assertEquals(listener.userid, received.from);
    }

    @Test
    public void aListenerAppliesForASeatTheHostAcceptsTheListenerSpeaksAndLeaves() throws Exception {
        startRoom();
        AudioRoomActivity room = joinRoom(listener);

        takeSeatThirdPlace(room);
        // The request is accepted: backend index 2 holds the listener, and the listener's own grid
        // shows them at position 1.
        assertEquals(listener.userid, roomOnBackend().fixedLocations.get(2).userid);
        waitUntil(() -> listener.userid.equals(seatShown(room, 1).userid));

        // On the seat the listener speaks: the mic button mutes and unmutes the voice, the speaker
        // button turns the room's sound off and on.
        ImageView mic = room.findViewById(R.id.iv_live_voice);
        // The mic button appears only once seated; aRefusedRequestTakesNoSeat checks it stays
        // hidden otherwise.
        assertEquals(View.VISIBLE, mic.getVisibility());
        click(mic);
        assertTrue(AVChatManager.getInstance().isLocalAudioMuted());
        // The muted icon is checked through the resource id that the drawable's shadow recorded.
        assertEquals(R.drawable.ic_voice_close, shadowOf(mic.getDrawable()).getCreatedFromResId());
        click(mic);
        assertFalse(AVChatManager.getInstance().isLocalAudioMuted());
        // The speaker state is read first so the toggle check holds whichever way it started.
        boolean speaker = AVChatManager.getInstance().speakerEnabled();
        click(room.findViewById(R.id.iv_live_audio));
        assertEquals(!speaker, AVChatManager.getInstance().speakerEnabled());

        // A seated listener tapping their own place leaves the seat, and backend status returns to
        // 0.
        tapSeat(room, 1);
        waitUntil(() -> roomOnBackend().fixedLocations.get(2).status == 0);
    }

    @Test
    public void theHostKicksASpeakerOutThroughTheUserMenu() throws Exception {
        // Menu item 0 must read as the kick-out string; once confirmed, userNum dropping to "0"
        // shows the listener was put out of the room.
        moderateASpeaker(0, R.string.str_live_kickout);

        waitUntil(() -> "0".equals(roomOnBackend().userNum));
    }

    /**
     * With the listener on seat 3, the host picks the item at this place, which must read as the
     * text given, of the speaker's user menu and confirms it.
     */
    private void moderateASpeaker(int item, int text) throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        takeSeatThirdPlace(joinRoom(listener));
        actAs(host);
        // The seats came again to everyone in the room while the listener's phone was in front,
        // so the host's room took them with the listener's role; locking seat 1 fetches them again
        // as the host. Seat 3 shows second (odd seats first).
        tapSeat(hostRoom, 0);
        // Waits for the lock on place 0 and for the listener at place 1, both as the host now sees
        // them.
        waitUntil(() -> seatShown(hostRoom, 0).status == 3 && listener.userid.equals(seatShown(hostRoom, 1).userid));

        // pick chooses the menu item only after checking its text.
        pick(profileOfSeat(hostRoom, 1), item, text);
        confirm();
    }

    @Test
    public void aListenersGiftToTheHostIsChargedAndShowsInTheHostsRoom() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        AudioRoomActivity room = joinRoom(listener);
        server.addGold(listener.userid, 100);

        click(room.findViewById(R.id.iv_gift));
        GiftShopDialog shop = shown(room, GiftShopDialog.class);
        TextView balance = shop.getView().findViewById(R.id.tv_balance);
        // The balance loads asynchronously; a gift is picked only once it shows.
        waitUntil(() -> balance.getText().length() > 0);
        GiftSendingTest.tapGift(shop, 0);
        click(shop.getView().findViewById(R.id.btn_send));

        // Checked with no wait, so the 10-gold charge must be done when the click returns: 100 -
        // 10 = 90.
        assertEquals(90, server.gold(listener.userid));
        // Two entry notices come first, so the gift is the third chat line.
        waitUntil(() -> chat(hostRoom).size() == 3);
        GiftChatMsg received = (GiftChatMsg) lastLine(hostRoom);
        assertEquals("Rose", received.info.gift.name);
    }

    @Test
    public void theHostTakesASpeakerOffTheMic() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        AudioRoomActivity room = joinRoom(listener);
        takeSeatThirdPlace(room);
        actAs(host);
        waitUntil(() -> listener.userid.equals(seatShown(hostRoom, 1).userid));

        // tv_force is the card's button for taking the speaker off the mic. After confirming,
        // backend index 2 and place 1 on both screens must go back to status 0.
        click(button(profileOfSeat(hostRoom, 1), R.id.tv_force));
        confirm();

        waitUntil(() -> roomOnBackend().fixedLocations.get(2).status == 0);
        waitUntil(() -> seatShown(room, 1).status == 0 && seatShown(hostRoom, 1).status == 0);
    }

    @Test
    public void aListenerCannotTakeAnotherSpeakerOffTheMic() throws Exception {
        startRoom();
        takeSeatThirdPlace(joinRoom(listener));
        AccountInfo other = asked(host, () -> signIn("13900000023"));
        AudioRoomActivity otherRoom = joinRoom(other);
        waitUntil(() -> listener.userid.equals(seatShown(otherRoom, 1).userid));

        // A listener's attempt is refused with a "no permission" toast, and the speaker keeps
        // backend index 2.
        click(button(profileOfSeat(otherRoom, 1), R.id.tv_force));
        confirm();

        waitUntil(() -> "no permission".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(listener.userid, roomOnBackend().fixedLocations.get(2).userid);
    }

    @Test
    public void aRefusedRequestTakesNoSeat() throws Exception {
        startRoom();
        AudioRoomActivity room = joinRoom(listener);
        // The host answers the listener's seat request with the negative button.
        askForSeatThirdPlace(room, DialogInterface.BUTTON_NEGATIVE);
        // The listener's wait for the answer (the last loading dialog shown) ends.
        Dialog loading = null;
        // Keeps the last LoadingDialog2 in the order shown, which is the listener's wait for the
        // answer; if none was shown, waiting stays null and the poll below throws.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof LoadingDialog2) loading = shown;
        }
        // Copied into an effectively final local so the lambda can capture it.
        Dialog waiting = loading;
        waitUntil(() -> !waiting.isShowing());

        assertEquals(0, roomOnBackend().fixedLocations.get(2).status);
        assertEquals(View.GONE, room.findViewById(R.id.iv_live_voice).getVisibility());
    }

    /** The host sends a packet from the room (the backend takes its gold); a listener who enters sees it and grabs a share. */
    @Test
    public void aRedPacketSentInTheRoomIsGrabbedByAListener() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        server.addGold(host.userid, 100);
        // The balance is read after the top-up, so the expected drop of 10 is measured from the
        // real total.
        int hostGold = server.gold(host.userid);
        click(redPacketForm(hostRoom, 10).findViewById(R.id.btn_send));
        waitUntil(() -> server.gold(host.userid) == hostGold - 10);

        AudioRoomActivity room = joinRoom(listener);
        int listenerGold = server.gold(listener.userid);
        // The packet is stored on the room, so a listener who joins later still sees a count of
        // "1".
        assertEquals(1, roomOnBackend().redpackets.size());
        waitUntil(() -> room.findViewById(R.id.rl_redpacket).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) room.findViewById(R.id.tv_redpacket_num)).getText().toString());
        // Tapping grabs the share: the banner hides and the listener's gold must rise.
        click(room.findViewById(R.id.iv_bg_redpacket));
        waitUntil(() -> room.findViewById(R.id.rl_redpacket).getVisibility() == View.GONE);
        assertTrue(server.gold(listener.userid) > listenerGold);
    }

    /** A second tap on send while the packet is on its way sends no second packet. */
    @Test
    public void aSecondTapWhileThePacketIsSentChargesOnce() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        server.addGold(host.userid, 100);
        int hostGold = server.gold(host.userid);
        redPacketForm(hostRoom, 10);
        SendRedPacketDialog form = shown(hostRoom, SendRedPacketDialog.class);
        // The send handler is called twice with no wait between, the way a quick double tap would.
        form.onClick();
        form.onClick();
        waitUntil(() -> !form.isAdded());
        // After the form is gone, a short real sleep and a drained main looper give any second
        // request time to land before checking that only 10 was taken and one packet exists.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(hostGold - 10, server.gold(host.userid));
        assertEquals(1, roomOnBackend().redpackets.size());
    }

    /** The audience count opens the room's rank sheet with the backend's list of who is in the room. */
    @Test
    public void theAudienceCountOpensTheRankWithTheListenersInTheRoom() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        joinRoom(listener);
        actAs(host);

        click(hostRoom.findViewById(R.id.tv_audience_count));
        LiveRankDialog rank = shown(hostRoom, LiveRankDialog.class);
        ViewPager pages = rank.getView().findViewById(R.id.vp_list);
        // Page 0 of the rank's ViewPagerAdapter holds the list of who is online.
        RecyclerView online = ((ViewPagerAdapter) pages.getAdapter()).getList().get(0).findViewById(R.id.rv_rank);
        waitUntil(() -> online.getAdapter().getItemCount() > 0);
        // Both measure specs are 0, that is UNSPECIFIED; the layout at 1000x1000 then creates
        // child 0.
        online.measure(0, 0);
        online.layout(0, 0, 1000, 1000);
        // The first row must show the listener's nickname as the backend stores it.
        assertEquals(server.user(listener.userid).get("nickname").getAsString(),
                ((TextView) online.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString());
    }
}
