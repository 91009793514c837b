package com.dalretec.rabbitapp.module.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.voice.SeatInfo;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.BackendTestBase;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.adapter.LiveMsgAdapter;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.elvishew.xlog.XLog;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.pingan.baselibs.AppContextProvider;
import com.pingan.baselibs.utils.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * What reaches a voice room while one is inside: the host's and the speakers' speaking waves, a red
 * packet sent in the room, and a listener's entry notice.
 */
public class AudioRoomLiveUpdatesTest extends BackendTestBase {

    private AccountInfo host;
    private AccountInfo listener;
    private final Map<ActivityController<AudioRoomActivity>, AccountInfo> opened = new LinkedHashMap<>();

    @Before
    public void signInBoth() {
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        XLog.init();
        ImageLoader.init(RuntimeEnvironment.getApplication(), R.drawable.bg_placeholder_error);
        NimInitHelper.init(RuntimeEnvironment.getApplication(), null);
        listener = signIn("13900000032");
        host = signIn("13900000031");
        actAs(host);
    }

    /** The app of this account is the one in front: its login, its IM client, its cached profile. */
    private void actAs(AccountInfo account) {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        UserRepository.setCachedUser(account);
        NimInitHelper.loginNim(account.getNimAccount(), account.getNimToken()).blockingGet();
        UserRepository.fetchAndCacheUserInfo(account.userid).blockingGet();
        RxAndroidPlugins.reset();
    }

    private AudioRoomActivity open(Intent intent, AccountInfo account) {
        ActivityController<AudioRoomActivity> screen = Robolectric.buildActivity(AudioRoomActivity.class, intent).setup();
        opened.put(screen, account);
        return screen.get();
    }

    /** Each room closes on its own phone once the answers to its last requests are in. */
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

    private static void waitUntil(Callable<Boolean> shown) throws Exception {
        for (int i = 0; i < 250 && !shown.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.call());
    }

    /** A user's clicks are further apart than the click guard (DoubleUtils) asks. */
    private static void click(View view) throws ReflectiveOperationException {
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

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

    private LiveRoomResult.LiveRoomInfo roomOnBackend() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            return ApiCalls.enterLiveRoom(host.userid, null, "voice").blockingGet().info;
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    private AudioRoomActivity joinRoom(AccountInfo account) throws Exception {
        actAs(account);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomActivity.class).putExtra("data", roomOnBackend());
        AudioRoomActivity room = open(intent, account);
        waitUntil(() -> room.findViewById(R.id.rl_room_info).getVisibility() == View.VISIBLE);
        return room;
    }

    /** The room's seat grid, laid out as on a phone screen. */
    private static RecyclerView seats(AudioRoomActivity room) {
        RecyclerView grid = room.findViewById(R.id.rv_seat);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /** The listener asks for seat 3 (third place of the grid), the host accepts. */
    private void takeSeatThree(AudioRoomActivity room) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(seats(room).getChildAt(2).findViewById(R.id.iv_seat));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        actAs(host);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
        actAs(listener);
        waitUntil(() -> roomOnBackend().fixedLocations.get(2).status == 1);
    }

    /** The rings the wave draws now. */
    private static int ringsDrawn(View wave) {
        int[] rings = {0};
        wave.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                rings[0]++;
            }
        });
        return rings[0];
    }

    @Test
    public void theHostSpeaksAndTheListenersRoomShowsTheHostsWave() throws Exception {
        startRoom();
        AudioRoomActivity room = joinRoom(listener);
        View wave = room.findViewById(R.id.v_anchor_wave);
        assertEquals(0, ringsDrawn(wave));

        actAs(host);
        AVChatManager.getInstance().feedMicrophoneLevel(600);

        waitUntil(() -> ringsDrawn(wave) > 0);
    }

    @Test
    public void aSeatedSpeakerSpeaksAndTheSeatShowsTheVolume() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        takeSeatThree(joinRoom(listener));
        // Seat 3 shows second (odd seats first).
        waitUntil(() -> listener.userid.equals(((SeatInfo) ((SeatAdapter) seats(hostRoom).getAdapter()).getItem(1)).userid));
        assertEquals(View.GONE, seats(hostRoom).getChildAt(1).findViewById(R.id.v_wave).getVisibility());

        AVChatManager.getInstance().feedMicrophoneLevel(600);

        waitUntil(() -> seats(hostRoom).getChildAt(1).findViewById(R.id.v_wave).getVisibility() == View.VISIBLE);
    }

    /**
     * The host sends a packet of this much gold from the room; the listener's phone is in front
     * again once the backend has it.
     */
    private void sendPacket(AudioRoomActivity hostRoom, int gold) throws Exception {
        actAs(host);
        server.addGold(host.userid, gold);
        int hostGold = server.gold(host.userid);
        click(hostRoom.findViewById(R.id.iv_redpacket));
        Dialog form = null;
        for (Fragment shown : hostRoom.getSupportFragmentManager().getFragments()) {
            if (shown instanceof SendRedPacketDialog) form = ((SendRedPacketDialog) shown).getDialog();
        }
        ((TextView) form.findViewById(R.id.et_gold)).setText(String.valueOf(gold));
        ((TextView) form.findViewById(R.id.et_num)).setText("2");
        form.findViewById(R.id.btn_send).performClick();
        for (int i = 0; i < 250 && server.gold(host.userid) != hostGold - gold; i++) {
            Thread.sleep(20);
        }
        actAs(listener);
    }

    @Test
    public void aRedPacketSentWhileAListenerIsInsideShowsInTheListenersRoom() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        AudioRoomActivity room = joinRoom(listener);
        assertEquals(View.GONE, room.findViewById(R.id.rl_redpacket).getVisibility());

        sendPacket(hostRoom, 10);

        waitUntil(() -> room.findViewById(R.id.rl_redpacket).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) room.findViewById(R.id.tv_redpacket_num)).getText().toString());
    }

    /** The listener's room tells the others of the entry once, when it first fetches the room again. */
    @Test
    public void theOthersSeeAListenerEnterOnce() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        AudioRoomActivity room = joinRoom(listener);
        LiveMsgAdapter hostChat = (LiveMsgAdapter) ((RecyclerView) hostRoom.findViewById(R.id.msg_list)).getAdapter();

        sendPacket(hostRoom, 10);
        waitUntil(() -> hostChat.getItemCount() == 1);
        sendPacket(hostRoom, 20);
        waitUntil(() -> "2".equals(((TextView) room.findViewById(R.id.tv_redpacket_num)).getText().toString()));
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, hostChat.getItemCount());
        LiveTextMsg entered = (LiveTextMsg) hostChat.getItem(0);
        assertEquals(listener.userid, entered.from);
        assertEquals("进入了直播间", entered.msg);
    }
}
