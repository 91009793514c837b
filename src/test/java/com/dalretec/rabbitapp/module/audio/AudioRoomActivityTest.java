package com.dalretec.rabbitapp.module.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.voice.SeatInfo;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.BackendTestBase;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.dialog.GiftShopDialog;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.dalretec.rabbitapp.module.live.adapter.LiveMsgAdapter;
import com.dalretec.rabbitapp.module.live.dialog.LiveRankDialog;
import com.elvishew.xlog.XLog;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.pingan.baselibs.AppContextProvider;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.utils.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The voice room: a host opens it on the backend and in the AV engine, listeners join it and take
 * its seats, and the host closes it.
 */
public class AudioRoomActivityTest extends BackendTestBase {

    private AccountInfo host;
    private AccountInfo listener;
    private final Map<ActivityController<AudioRoomActivity>, AccountInfo> opened = new LinkedHashMap<>();

    @Before
    public void signInBoth() {
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        XLog.init();
        ImageLoader.init(RuntimeEnvironment.getApplication(), R.drawable.bg_placeholder_error);
        NimInitHelper.init(RuntimeEnvironment.getApplication(), null);
        listener = signIn("13900000022");
        host = signIn("13900000021");
        actAs(host);
    }

    /** The app of this account is the one in front: its login, its IM client, its cached profile. */
    static void actAs(AccountInfo account) {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        UserRepository.setCachedUser(account);
        NimInitHelper.loginNim(account.getNimAccount(), account.getNimToken()).blockingGet();
        UserRepository.fetchAndCacheUserInfo(account.userid).blockingGet();
        // From here on the screens' requests answer on the main looper, as in the app.
        RxAndroidPlugins.reset();
    }

    private AudioRoomActivity open(Intent intent, AccountInfo account) {
        ActivityController<AudioRoomActivity> screen = Robolectric.buildActivity(AudioRoomActivity.class, intent).setup();
        opened.put(screen, account);
        return screen.get();
    }

    /**
     * Each room closes on its own phone, so that it leaves the IM server of the process, once the
     * answers to its last requests are in.
     */
    @After
    public void closeRooms() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        for (Map.Entry<ActivityController<AudioRoomActivity>, AccountInfo> screen : opened.entrySet()) {
            NimInitHelper.loginNim(screen.getValue().getNimAccount(), screen.getValue().getNimToken()).blockingGet();
            screen.getKey().pause().stop().destroy();
        }
    }

    static void waitUntil(Callable<Boolean> shown) throws Exception {
        for (int i = 0; i < 250 && !shown.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.call());
    }

    /** The click guard (DoubleUtils) reads the wall clock: a user's clicks are further apart than a test's. */
    private static void passClickGuard() {
        try {
            Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void click(View view) {
        passClickGuard();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host fills the create form and starts the room. */
    private AudioRoomActivity startRoom() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomActivity.class)
                .putExtra(AudioRoomActivity.EXTRA_IS_CREATOR, true)
                .putExtra("data", ApiCalls.initLive("voice").blockingGet().info);
        RxAndroidPlugins.reset();
        AudioRoomActivity room = open(intent, host);
        ((TextView) room.findViewById(R.id.et_title)).setText("Night songs");
        click(room.findViewById(R.id.btn_start));
        waitUntil(() -> room.findViewById(R.id.start_layout).getVisibility() == View.GONE);
        return room;
    }

    /** What the backend tells anyone who enters the host's room now. */
    private LiveRoomResult.LiveRoomInfo roomOnBackend() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            return ApiCalls.enterLiveRoom(host.userid, null, "voice").blockingGet().info;
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    private int voiceRoomsListed() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            return ApiCalls.getLiveHistory("voice", 0, 20).blockingGet().data.size();
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    /** A listener enters the room as a list opens it (IntentLauncher.openLiveRoomByType). */
    private AudioRoomActivity joinRoom(AccountInfo account) throws Exception {
        actAs(account);
        LiveRoomResult.LiveRoomInfo info = roomOnBackend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomActivity.class).putExtra("data", info);
        AudioRoomActivity room = open(intent, account);
        waitUntil(() -> room.findViewById(R.id.rl_room_info).getVisibility() == View.VISIBLE);
        return room;
    }

    /** The seat shown at this place of the grid, tapped. */
    private static void tapSeat(AudioRoomActivity room, int place) {
        RecyclerView grid = room.findViewById(R.id.rv_seat);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        passClickGuard();
        grid.getChildAt(place).findViewById(R.id.iv_seat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SeatInfo seatShown(AudioRoomActivity room, int place) {
        RecyclerView grid = room.findViewById(R.id.rv_seat);
        return (SeatInfo) ((SeatAdapter) grid.getAdapter()).getItem(place);
    }

    /**
     * The listener asks for seat 3, shown second in the grid (odd seats first); the host answers
     * with the dialog's button.
     */
    private void askForSeatThirdPlace(AudioRoomActivity room, int answer) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tapSeat(room, 1);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The host's phone answers; the listener's takes the answer up.
        actAs(host);
        ask.getButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
        actAs(listener);
    }

    private void takeSeatThirdPlace(AudioRoomActivity room) throws Exception {
        askForSeatThirdPlace(room, DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> roomOnBackend().fixedLocations.get(2).status == 1);
    }

    /** The profile card of the user on the seat at this place, opened from the host's grid. */
    private static PersonalInfoDialog profileOfSeat(AudioRoomActivity hostRoom, int place) {
        tapSeat(hostRoom, place);
        PersonalInfoDialog profile = null;
        for (Fragment shown : hostRoom.getSupportFragmentManager().getFragments()) {
            if (shown instanceof PersonalInfoDialog) profile = (PersonalInfoDialog) shown;
        }
        return profile;
    }

    @Test
    public void theHostStartsTheRoomAndClosesItForAll() throws Exception {
        AudioRoomActivity room = startRoom();

        assertEquals(View.VISIBLE, room.findViewById(R.id.rl_room_info).getVisibility());
        assertEquals(1, voiceRoomsListed());
        assertTrue(AVChatManager.getInstance().speakerEnabled());
        AudioRoomActivity listenerRoom = joinRoom(listener);

        actAs(host);
        click(room.findViewById(R.id.iv_close));
        confirm();
        waitUntil(() -> voiceRoomsListed() == 0);
        assertTrue(room.isFinishing());
        waitUntil(listenerRoom::isFinishing);
    }

    @Test
    public void aListenerJoinsAndSeesTheEightSeats() throws Exception {
        startRoom();
        AudioRoomActivity room = joinRoom(listener);

        assertEquals("1", roomOnBackend().userNum);
        RecyclerView seats = room.findViewById(R.id.rv_seat);
        assertEquals(8, seats.getAdapter().getItemCount());
        assertEquals(View.GONE, room.findViewById(R.id.start_layout).getVisibility());
    }

    @Test
    public void theHostLocksAnEmptySeatAndUnlocksIt() throws Exception {
        AudioRoomActivity room = startRoom();

        tapSeat(room, 0);
        waitUntil(() -> seatShown(room, 0).status == 3);
        assertEquals(3, roomOnBackend().fixedLocations.get(0).status);

        tapSeat(room, 0);
        waitUntil(() -> seatShown(room, 0).status == 0);
        assertEquals(0, roomOnBackend().fixedLocations.get(0).status);
    }

    /** The listener types the text in the room's input bar and sends it. */
    static void say(AudioRoomActivity room, String text) {
        click(room.findViewById(R.id.iv_edit_hint));
        ((TextView) room.findViewById(R.id.et_message)).setText(text);
        click(room.findViewById(R.id.btn_send));
    }

    @Test
    public void aBarrageCostsTheSenderAGold() throws Exception {
        startRoom();
        AudioRoomActivity room = joinRoom(listener);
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

        RecyclerView hostChat = hostRoom.findViewById(R.id.msg_list);
        waitUntil(() -> hostChat.getAdapter().getItemCount() == 1);
        LiveTextMsg received = (LiveTextMsg) ((LiveMsgAdapter) hostChat.getAdapter()).getItem(0);
        assertEquals("Hello all", received.msg);
        assertEquals(listener.userid, received.from);
    }

    @Test
    public void aListenerAppliesForASeatTheHostAcceptsTheListenerSpeaksAndLeaves() throws Exception {
        startRoom();
        AudioRoomActivity room = joinRoom(listener);

        takeSeatThirdPlace(room);
        assertEquals(listener.userid, roomOnBackend().fixedLocations.get(2).userid);
        waitUntil(() -> listener.userid.equals(seatShown(room, 1).userid));

        // On the seat the listener speaks: the mic button mutes and unmutes the voice, the speaker
        // button turns the room's sound off and on.
        ImageView mic = room.findViewById(R.id.iv_live_voice);
        assertEquals(View.VISIBLE, mic.getVisibility());
        click(mic);
        assertTrue(AVChatManager.getInstance().isLocalAudioMuted());
        assertEquals(R.drawable.ic_voice_close, shadowOf(mic.getDrawable()).getCreatedFromResId());
        click(mic);
        assertFalse(AVChatManager.getInstance().isLocalAudioMuted());
        boolean speaker = AVChatManager.getInstance().speakerEnabled();
        click(room.findViewById(R.id.iv_live_audio));
        assertEquals(!speaker, AVChatManager.getInstance().speakerEnabled());

        tapSeat(room, 1);
        waitUntil(() -> roomOnBackend().fixedLocations.get(2).status == 0);
    }

    @Test
    public void theHostKicksASpeakerOutThroughTheUserMenu() throws Exception {
        moderateASpeaker(0, R.string.str_live_kickout);

        waitUntil(() -> "0".equals(roomOnBackend().userNum));
    }

    /**
     * With the listener on seat 3, the host opens the speaker's user menu (its profile card's
     * manage button), picks the item at this place, which must read as the text given, and
     * confirms it.
     */
    private void moderateASpeaker(int item, int text) throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        takeSeatThirdPlace(joinRoom(listener));
        actAs(host);
        // The seats came again to everyone in the room while the listener's phone was in front,
        // so the host's room took them with the listener's role; locking seat 1 fetches them again
        // as the host. Seat 3 shows second (odd seats first).
        tapSeat(hostRoom, 0);
        waitUntil(() -> seatShown(hostRoom, 0).status == 3 && listener.userid.equals(seatShown(hostRoom, 1).userid));

        View manage = profileOfSeat(hostRoom, 1).getView().findViewById(R.id.tv_manager);
        waitUntil(() -> manage.getVisibility() == View.VISIBLE);
        passClickGuard();
        manage.performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        TextView picked = (TextView) ((ViewGroup) sheet.getChildAt(0)).getChildAt(item);
        assertEquals(hostRoom.getString(text), picked.getText().toString());
        picked.performClick();
        confirm();
    }

    @Test
    public void aListenersGiftToTheHostIsChargedAndShowsInTheHostsRoom() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        AudioRoomActivity room = joinRoom(listener);
        server.addGold(listener.userid, 100);

        click(room.findViewById(R.id.iv_gift));
        GiftShopDialog shop = null;
        for (Fragment shown : room.getSupportFragmentManager().getFragments()) {
            if (shown instanceof GiftShopDialog) shop = (GiftShopDialog) shown;
        }
        TextView balance = shop.getView().findViewById(R.id.tv_balance);
        waitUntil(() -> balance.getText().length() > 0);
        ViewPager tabs = shop.getView().findViewById(R.id.pager);
        ViewPager pages = ((ViewPagerAdapter) tabs.getAdapter()).getList().get(0).findViewById(R.id.pager_item);
        RecyclerView gifts = (RecyclerView) ((ViewPagerAdapter) pages.getAdapter()).getList().get(0);
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1000, 1000);
        gifts.getChildAt(0).performClick();
        click(shop.getView().findViewById(R.id.btn_send));

        assertEquals(90, server.gold(listener.userid));
        RecyclerView hostChat = hostRoom.findViewById(R.id.msg_list);
        waitUntil(() -> hostChat.getAdapter().getItemCount() == 1);
        GiftChatMsg received = (GiftChatMsg) ((LiveMsgAdapter) hostChat.getAdapter()).getItem(0);
        assertEquals("Rose", received.info.gift.name);
    }

    @Test
    public void theHostTakesASpeakerOffTheMic() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        AudioRoomActivity room = joinRoom(listener);
        takeSeatThirdPlace(room);
        actAs(host);
        waitUntil(() -> listener.userid.equals(seatShown(hostRoom, 1).userid));

        View offMic = profileOfSeat(hostRoom, 1).getView().findViewById(R.id.tv_force);
        waitUntil(() -> offMic.getVisibility() == View.VISIBLE);
        click(offMic);
        confirm();

        waitUntil(() -> roomOnBackend().fixedLocations.get(2).status == 0);
        waitUntil(() -> seatShown(room, 1).status == 0 && seatShown(hostRoom, 1).status == 0);
    }

    @Test
    public void aRefusedRequestTakesNoSeat() throws Exception {
        startRoom();
        AudioRoomActivity room = joinRoom(listener);
        askForSeatThirdPlace(room, DialogInterface.BUTTON_NEGATIVE);
        // The listener's wait for the answer (the last loading dialog shown) ends.
        Dialog loading = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof LoadingDialog2) loading = shown;
        }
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
        int hostGold = server.gold(host.userid);
        click(hostRoom.findViewById(R.id.iv_redpacket));
        Dialog form = null;
        for (Fragment shown : hostRoom.getSupportFragmentManager().getFragments()) {
            if (shown instanceof SendRedPacketDialog) form = ((SendRedPacketDialog) shown).getDialog();
        }
        ((TextView) form.findViewById(R.id.et_gold)).setText("10");
        ((TextView) form.findViewById(R.id.et_num)).setText("2");
        click(form.findViewById(R.id.btn_send));
        waitUntil(() -> server.gold(host.userid) == hostGold - 10);

        AudioRoomActivity room = joinRoom(listener);
        int listenerGold = server.gold(listener.userid);
        assertEquals(1, roomOnBackend().redpackets.size());
        waitUntil(() -> room.findViewById(R.id.rl_redpacket).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) room.findViewById(R.id.tv_redpacket_num)).getText().toString());
        click(room.findViewById(R.id.iv_bg_redpacket));
        waitUntil(() -> room.findViewById(R.id.rl_redpacket).getVisibility() == View.GONE);
        assertTrue(server.gold(listener.userid) > listenerGold);
    }
    /** The audience count opens the room's rank sheet with the backend's list of who is in the room. */
    @Test
    public void theAudienceCountOpensTheRankWithTheListenersInTheRoom() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        joinRoom(listener);
        actAs(host);

        click(hostRoom.findViewById(R.id.tv_audience_count));
        LiveRankDialog rank = null;
        for (Fragment shown : hostRoom.getSupportFragmentManager().getFragments()) {
            if (shown instanceof LiveRankDialog) rank = (LiveRankDialog) shown;
        }
        ViewPager pages = rank.getView().findViewById(R.id.vp_list);
        RecyclerView online = ((ViewPagerAdapter) pages.getAdapter()).getList().get(0).findViewById(R.id.rv_rank);
        waitUntil(() -> online.getAdapter().getItemCount() > 0);
        online.measure(0, 0);
        online.layout(0, 0, 1000, 1000);
        assertEquals(server.user(listener.userid).get("nickname").getAsString(),
                ((TextView) online.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString());
    }
}
