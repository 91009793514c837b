package com.dalretec.rabbitapp.module.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.pingan.baselibs.AppContextProvider;
import com.pingan.baselibs.utils.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * A voice room's phones: a host and a listener signed in, the host's room started on the backend
 * and in the AV engine, accounts entering it as a list opens it, and each room closed afterwards.
 */
public abstract class AudioRoomTestBase extends BackendTestBase {

    protected AccountInfo host;
    protected AccountInfo listener;
    /**
     * Kept in opening order, each screen with the account whose IM login closes it.
     */
    private final Map<ActivityController<AudioRoomActivity>, AccountInfo> opened = new LinkedHashMap<>();

    @Before
    public void signInBoth() {
        // The app-wide helpers are set up before any sign-in, since actAs logs in to IM through
        // NimInitHelper.
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        XLog.init();
        ImageLoader.init(RuntimeEnvironment.getApplication(), R.drawable.bg_placeholder_error);
        NimInitHelper.init(RuntimeEnvironment.getApplication(), null);
        // The host signs in last and acts first, so every test starts on the host's phone.
        listener = signIn("13900000022");
        host = signIn("13900000021");
        actAs(host);
    }

    /** The app of this account is the one in front: its login, its IM client, its cached profile. */
    static void actAs(AccountInfo account) {
        // Main-thread work runs in place, so the blockingGet calls below return without anyone
        // idling the main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        UserRepository.setCachedUser(account);
        NimInitHelper.loginNim(account.getNimAccount(), account.getNimToken()).blockingGet();
        UserRepository.fetchAndCacheUserInfo(account.userid).blockingGet();
        // From here on the screens' requests answer on the main looper, as in the app.
        RxAndroidPlugins.reset();
    }

    /**
     * Each room closes on its own phone, so that it leaves the IM server of the process, once the
     * answers to its last requests are in.
     */
    @After
    public void closeRooms() throws InterruptedException {
        // Fifteen rounds of 20 ms, about 300 ms, let late answers reach the screens before they
        // close.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The IM logins below block, so main-thread work runs in place again.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        for (Map.Entry<ActivityController<AudioRoomActivity>, AccountInfo> screen : opened.entrySet()) {
            // Each room is destroyed while its own account is logged in to IM, so it leaves as the
            // user who entered it.
            NimInitHelper.loginNim(screen.getValue().getNimAccount(), screen.getValue().getNimToken()).blockingGet();
            screen.getKey().pause().stop().destroy();
        }
    }

    /**
     * At most 250 rounds of 20 ms, about 5 s. The final check makes a timeout fail as an
     * assertion, not hang.
     */
    static void waitUntil(Callable<Boolean> shown) throws Exception {
        for (int i = 0; i < 250 && !shown.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.call());
    }

    /** The click guard (DoubleUtils) reads the wall clock: a user's clicks are further apart than a test's. */
    static void passClickGuard() {
        try {
            // A static field, hence the null target. If the field is renamed, every click fails
            // with AssertionError.
            Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            // Zero makes the last click look long past, so the next one is never dropped as a
            // double click.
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
        // Precondition: an alert dialog is showing; otherwise this throws a NullPointerException.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the backend answers now, asked in this account's name (the phone in front stays). */
    static <T> T asked(AccountInfo account, Callable<T> request) throws Exception {
        // The front account comes back in finally, even when the request throws.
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

    /** What the backend tells this account when it enters the host's room now. */
    LiveRoomResult.LiveRoomInfo roomOnBackend(AccountInfo account) throws Exception {
        return asked(account, () -> ApiCalls.enterLiveRoom(host.userid, null, "voice").blockingGet().info);
    }

    /** What the backend tells the phone in front when it enters the host's room now. */
    LiveRoomResult.LiveRoomInfo roomOnBackend() throws Exception {
        return roomOnBackend(UserRepository.getCachedUser());
    }

    int voiceRoomsListed() throws Exception {
        // Counts only the first page of at most 20, so more rooms than that still read as 20.
        return asked(host, () -> ApiCalls.getLiveList("voice", 0, 20).blockingGet().data.size());
    }

    private AudioRoomActivity open(Intent intent, AccountInfo account) {
        // setup() runs create, start and resume. The controller is kept so closeRooms can pause,
        // stop and destroy it.
        ActivityController<AudioRoomActivity> screen = Robolectric.buildActivity(AudioRoomActivity.class, intent).setup();
        opened.put(screen, account);
        return screen.get();
    }

    /** The room's chat, in the order it shows. */
    static List<BaseCustomMsg> chat(AudioRoomActivity room) {
        return ((LiveMsgAdapter) ((RecyclerView) room.findViewById(R.id.msg_list)).getAdapter()).getData();
    }

    static BaseCustomMsg lastLine(AudioRoomActivity room) {
        List<BaseCustomMsg> lines = chat(room);
        // Null when the chat is empty.
        return lines.isEmpty() ? null : lines.get(lines.size() - 1);
    }

    /** The lines of the room's chat that tell of this account's entry. */
    static long entriesOf(AudioRoomActivity room, AccountInfo account) {
        // Only text lines sent from this account whose text is exactly the entry line are counted.
        return chat(room).stream().filter(line -> line instanceof LiveTextMsg && account.userid.equals(((LiveTextMsg) line).from)
                && "进入了直播间".equals(((LiveTextMsg) line).msg)).count();
    }

    /**
     * The room is on once it has fetched its state (the user's role, seats, audience) and told the
     * room of the user's entry, which its own chat shows.
     */
    static void waitForEntry(AudioRoomActivity room, AccountInfo account) throws Exception {
        // Exactly one: a second entry line fails the wait just as none does.
        waitUntil(() -> entriesOf(room, account) == 1);
    }

    /** The host fills the create form and taps start. */
    AudioRoomActivity tapStart() throws Exception {
        // The start data is the backend's initLive answer, asked in the host's name whoever is in
        // front.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomActivity.class)
                .putExtra(AudioRoomActivity.EXTRA_IS_CREATOR, true)
                .putExtra("data", asked(host, () -> ApiCalls.initLive("voice").blockingGet().info));
        AudioRoomActivity room = open(intent, host);
        ((TextView) room.findViewById(R.id.et_title)).setText("Night songs");
        // The title is set before the tap, so the start carries it.
        click(room.findViewById(R.id.btn_start));
        return room;
    }

    AudioRoomActivity startRoom() throws Exception {
        AudioRoomActivity room = tapStart();
        waitForEntry(room, host);
        return room;
    }

    /** The account enters the host's room as a list opens it (IntentLauncher.openLiveRoomByType). */
    AudioRoomActivity joinRoom(AccountInfo account) throws Exception {
        actAs(account);
        // roomOnBackend() asks as the cached user, which actAs has just made this account.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomActivity.class).putExtra("data", roomOnBackend());
        AudioRoomActivity room = open(intent, account);
        waitForEntry(room, account);
        return room;
    }

    /** The fragment of this type that the room shows last. */
    static <T extends Fragment> T shown(AudioRoomActivity room, Class<T> type) {
        T found = null;
        // When several match, the last in the manager's list wins; null if none does.
        for (Fragment fragment : room.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) found = type.cast(fragment);
        }
        return found;
    }

    /** The room's seat grid, laid out as on a phone screen. */
    static RecyclerView seats(AudioRoomActivity room) {
        RecyclerView grid = room.findViewById(R.id.rv_seat);
        // Without a measure and layout pass the grid has no child views, and getChildAt returns
        // null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /** The seat shown at this place of the grid, tapped. */
    static void tapSeat(AudioRoomActivity room, int place) {
        // The place is a child index in the laid-out grid, not a seat number.
        click(seats(room).getChildAt(place).findViewById(R.id.iv_seat));
    }

    static SeatInfo seatShown(AudioRoomActivity room, int place) {
        RecyclerView grid = room.findViewById(R.id.rv_seat);
        // This reads the adapter's item, so it needs no layout pass.
        return (SeatInfo) ((SeatAdapter) grid.getAdapter()).getItem(place);
    }

    /**
     * The listener asks for seat 3, shown second in the grid (odd seats first); the host answers
     * with the dialog's button.
     */
    void askForSeatThirdPlace(AudioRoomActivity room, int answer) {
        // The seat tap runs with the microphone permission already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tapSeat(room, 1);
        // The dialog is taken before switching phones, so the host answers the one the listener's
        // tap raised.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The host's phone answers; the listener's takes the answer up.
        actAs(host);
        ask.getButton(answer).performClick();
        // Only the next main-looper task runs as the host, then the listener's phone is back in
        // front.
        shadowOf(Looper.getMainLooper()).runOneTask();
        actAs(listener);
    }

    void takeSeatThirdPlace(AudioRoomActivity room) throws Exception {
        askForSeatThirdPlace(room, DialogInterface.BUTTON_POSITIVE);
        // Index 2 of the backend's fixed seats is seat 3. The wait ends when its status reads 1.
        waitUntil(() -> roomOnBackend().fixedLocations.get(2).status == 1);
    }

    /** The listener types the text in the room's input bar and sends it. */
    static void say(AudioRoomActivity room, String text) {
        // The hint is tapped first to bring up the input bar.
        click(room.findViewById(R.id.iv_edit_hint));
        ((TextView) room.findViewById(R.id.et_message)).setText(text);
        click(room.findViewById(R.id.btn_send));
    }

    /** The host's red packet form, opened from the room and filled with this much gold for two. */
    static Dialog redPacketForm(AudioRoomActivity hostRoom, int gold) {
        click(hostRoom.findViewById(R.id.iv_redpacket));
        // If the form did not open, shown() returns null and this throws.
        Dialog form = shown(hostRoom, SendRedPacketDialog.class).getDialog();
        ((TextView) form.findViewById(R.id.et_gold)).setText(String.valueOf(gold));
        ((TextView) form.findViewById(R.id.et_num)).setText("2");
        return form;
    }

    /**
     * The card's button, once the card shows the user's profile: the buttons show before it and
     * answer only after it.
     */
    static View button(PersonalInfoDialog profile, int id) throws Exception {
        View button = profile.getView().findViewById(id);
        TextView info = profile.getView().findViewById(R.id.tv_info);
        // Both conditions: the profile text is filled and the button is visible.
        waitUntil(() -> info.length() > 0 && button.getVisibility() == View.VISIBLE);
        return button;
    }

    /** The card's manage button opens the user menu; the item at this place must read as the text given. */
    static void pick(PersonalInfoDialog profile, int item, int text) throws Exception {
        click(button(profile, R.id.tv_manager));
        // 200 ms of looper time lets the menu dialog show.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The item is the child at this place in the first child of the sheet.
        TextView picked = (TextView) ((ViewGroup) sheet.getChildAt(0)).getChildAt(item);
        // The text check keeps a reordered menu from making the test tap the wrong item.
        assertEquals(picked.getContext().getString(text), picked.getText().toString());
        picked.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
