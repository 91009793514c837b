package com.dalretec.rabbitapp.module.audio;

import static com.dalretec.rabbitapp.module.audio.AudioRoomActivityTest.actAs;
import static com.dalretec.rabbitapp.module.audio.AudioRoomActivityTest.click;
import static com.dalretec.rabbitapp.module.audio.AudioRoomActivityTest.confirm;
import static com.dalretec.rabbitapp.module.audio.AudioRoomActivityTest.say;
import static com.dalretec.rabbitapp.module.audio.AudioRoomActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.BackendTestBase;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.dialog.LiveControllerListDialog;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.elvishew.xlog.XLog;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.pingan.baselibs.AppContextProvider;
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
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The voice room's user menu reaching the backend: the host (the anchor) names and removes
 * controllers; a manager closes the room, forbids its anchor, freezes an account and warns.
 */
public class AudioRoomModerationTest extends BackendTestBase {

    private AccountInfo host;
    private AccountInfo listener;
    private AccountInfo manager;
    private final Map<ActivityController<AudioRoomActivity>, AccountInfo> opened = new LinkedHashMap<>();

    @Before
    public void signInAll() {
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        XLog.init();
        ImageLoader.init(RuntimeEnvironment.getApplication(), R.drawable.bg_placeholder_error);
        NimInitHelper.init(RuntimeEnvironment.getApplication(), null);
        listener = signIn("13900000022");
        manager = signIn("13900000023");
        server.makeManager(manager.userid);
        host = signIn("13900000021");
        actAs(host);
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

    /** What the backend answers now, asked in this account's name (the phone in front stays). */
    private <T> T asked(AccountInfo account, Callable<T> request) throws Exception {
        AccountInfo front = UserRepository.getCachedUser();
        UserRepository.setCachedUser(account);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            return request.call();
        } finally {
            RxAndroidPlugins.reset();
            UserRepository.setCachedUser(front);
        }
    }

    private int roleOf(AccountInfo account) throws Exception {
        return asked(account, () -> ApiCalls.enterLiveRoom(host.userid, null, "voice").blockingGet().info.role);
    }

    private int voiceRoomsListed() throws Exception {
        return asked(host, () -> ApiCalls.getLiveHistory("voice", 0, 20).blockingGet().data.size());
    }

    /** The host fills the create form and taps start. */
    private AudioRoomActivity tapStart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomActivity.class)
                .putExtra(AudioRoomActivity.EXTRA_IS_CREATOR, true)
                .putExtra("data", asked(host, () -> ApiCalls.initLive("voice").blockingGet().info));
        AudioRoomActivity room = open(intent, host);
        ((TextView) room.findViewById(R.id.et_title)).setText("Night songs");
        click(room.findViewById(R.id.btn_start));
        return room;
    }

    /** The room is on, and its state (the user's role, seats, audience) fetched. */
    private static void waitForRoomState(AudioRoomActivity room) throws Exception {
        waitUntil(() -> room.findViewById(R.id.rl_room_info).getVisibility() == View.VISIBLE
                && ((TextView) room.findViewById(R.id.tv_audience_count)).length() > 0);
    }

    private AudioRoomActivity startRoom() throws Exception {
        AudioRoomActivity room = tapStart();
        waitForRoomState(room);
        return room;
    }

    /** The account enters the host's room as a list opens it. */
    private AudioRoomActivity joinRoom(AccountInfo account) throws Exception {
        actAs(account);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomActivity.class)
                .putExtra("data", asked(account, () -> ApiCalls.enterLiveRoom(host.userid, null, "voice").blockingGet().info));
        AudioRoomActivity room = open(intent, account);
        waitForRoomState(room);
        return room;
    }

    private static <T extends Fragment> T shown(AudioRoomActivity room, Class<T> type) {
        T found = null;
        for (Fragment fragment : room.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) found = type.cast(fragment);
        }
        return found;
    }

    /** A line said in one room, once it shows in the other's chat (while the sayer's phone is in front). */
    private static void sayTo(AudioRoomActivity from, AudioRoomActivity seenIn) throws Exception {
        say(from, "Hello all");
        RecyclerView chat = seenIn.findViewById(R.id.msg_list);
        waitUntil(() -> chat.getAdapter().getItemCount() > 0);
    }

    /** The profile card of the user who wrote the first line of the room's chat, opened by the name. */
    private static PersonalInfoDialog profileFromChat(AudioRoomActivity room) {
        RecyclerView chat = room.findViewById(R.id.msg_list);
        chat.measure(0, 0);
        chat.layout(0, 0, 1000, 1000);
        TextView line = chat.getChildAt(0).findViewById(R.id.tv_msg_content);
        ((Spanned) line.getText()).getSpans(0, line.length(), ClickableSpan.class)[0].onClick(line);
        shadowOf(Looper.getMainLooper()).idle();
        return shown(room, PersonalInfoDialog.class);
    }

    private static PersonalInfoDialog anchorProfile(AudioRoomActivity room) {
        click(room.findViewById(R.id.iv_anchor_head));
        return shown(room, PersonalInfoDialog.class);
    }

    /** The card's manage button opens the user menu; the item at this place must read as the text given. */
    private static void pick(PersonalInfoDialog profile, int item, int text) throws Exception {
        View manage = profile.getView().findViewById(R.id.tv_manager);
        waitUntil(() -> manage.getVisibility() == View.VISIBLE);
        click(manage);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        TextView picked = (TextView) ((ViewGroup) sheet.getChildAt(0)).getChildAt(item);
        assertEquals(picked.getContext().getString(text), picked.getText().toString());
        picked.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host names a listener controller from the chat, finds them in the controller list and removes them there. */
    @Test
    public void theHostNamesAControllerAndRemovesThemFromTheList() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        sayTo(joinRoom(listener), hostRoom);
        actAs(host);
        assertEquals(10, roleOf(host));

        pick(profileFromChat(hostRoom), 1, R.string.str_live_add_control);
        confirm();
        waitUntil(() -> roleOf(listener) == 20);

        pick(anchorProfile(hostRoom), 0, R.string.str_live_controller_list);
        RecyclerView list = shown(hostRoom, LiveControllerListDialog.class).getView().findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(server.user(listener.userid).get("nickname").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString());
        click(list.getChildAt(0).findViewById(R.id.btn_del));
        waitUntil(() -> list.getAdapter().getItemCount() == 0 && roleOf(listener) == 0);
    }

    @Test
    public void aManagerClosesTheRoomForAllInIt() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        AudioRoomActivity listenerRoom = joinRoom(listener);
        AudioRoomActivity managerRoom = joinRoom(manager);
        assertEquals(1, roleOf(manager));

        pick(anchorProfile(managerRoom), 1, R.string.str_live_close);
        confirm();

        waitUntil(() -> voiceRoomsListed() == 0);
        waitUntil(() -> hostRoom.isFinishing() && listenerRoom.isFinishing() && managerRoom.isFinishing());
    }

    @Test
    public void aManagerForbidsTheAnchorWhoCannotGoLiveAgain() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        AudioRoomActivity managerRoom = joinRoom(manager);

        pick(anchorProfile(managerRoom), 0, R.string.str_live_forbid);
        confirm();
        waitUntil(hostRoom::isFinishing);

        actAs(host);
        AudioRoomActivity again = tapStart();
        waitUntil(() -> "forbidden to go live".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, again.findViewById(R.id.start_layout).getVisibility());
        assertEquals(0, voiceRoomsListed());
    }

    /** Freezing an account also puts it out of the room; the frozen account's requests are refused. */
    @Test
    public void aManagerFreezesAListenersAccount() throws Exception {
        startRoom();
        AudioRoomActivity managerRoom = joinRoom(manager);
        AudioRoomActivity listenerRoom = joinRoom(listener);
        UserInfo2 listenerProfile = UserRepository.getUserInfo();
        sayTo(listenerRoom, managerRoom);
        actAs(manager);

        pick(profileFromChat(managerRoom), 1, R.string.str_live_closure);
        // The manager's phone sends the freeze and, once it is done, the kick; the listener's phone
        // comes in front when the backend has put the listener out, to take the kick's notice.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String frozen = listenerRoom.getString(R.string.str_live_freeze_success);
        for (int i = 0; i < 250 && !frozen.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        for (int i = 0; i < 250 && !"1".equals(asked(manager, () -> ApiCalls.enterLiveRoom(host.userid, null, "voice").blockingGet().info.userNum)); i++) {
            Thread.sleep(20);
        }
        UserRepository.setCachedUser(listener);
        UserRepository.setUserInfo(listenerProfile);
        waitUntil(listenerRoom::isFinishing);
        try {
            roleOf(listener);
            fail("a frozen account entered the room");
        } catch (RuntimeException refused) {
            // answered with the frozen-account code
        }
    }

    @Test
    public void aManagersWarningShowsInTheAnchorsRoom() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        AudioRoomActivity managerRoom = joinRoom(manager);

        pick(anchorProfile(managerRoom), 3, R.string.str_live_warn_msg);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ((TextView) managerRoom.findViewById(R.id.et_message)).setText("Keep it clean");
        click(managerRoom.findViewById(R.id.btn_send));

        TextView marquee = hostRoom.findViewById(R.id.marquee);
        waitUntil(() -> "Keep it clean".equals(marquee.getText().toString()));
    }
}
