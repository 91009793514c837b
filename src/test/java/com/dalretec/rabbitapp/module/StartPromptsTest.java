/*
 * Checks, under Robolectric, which prompts appear after login: the avatar notice and its two
 * choices, the greeting grid, the welcome red packet with its details page, and the notification
 * and camera/microphone prompts. Each test signs in with loggedIn and starts activities. Because
 * the dialogs arrive asynchronously, it polls with waitUntil until shown finds the dialog
 * fragment, or stops finding it, before reading its views. Intents returned by nextStarted are fed
 * into the next activity to follow the navigation. Greetings are caught by message-copy callbacks
 * on the NimServer instance, which stopCopies removes after each test.
 */
package com.dalretec.rabbitapp.module;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.UserEntry;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.dialog.FastPermissionDialog;
import com.dalretec.rabbitapp.dialog.GreetDialog;
import com.dalretec.rabbitapp.dialog.HeadTipsDialog;
import com.dalretec.rabbitapp.dialog.NotifyPermissionDialog;
import com.dalretec.rabbitapp.module.login.CompleteInfoActivity;
import com.dalretec.rabbitapp.module.login.RedPacketDetailActivity;
import com.dalretec.rabbitapp.module.login.RedPacketDialog;
import com.dalretec.rabbitapp.ui.activity.EditMainActivity;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartPromptsTest extends StartTestBase {

    /**
     * Accounts given a message-copy callback in the current test, so stopCopies can reset each one
     * and no callback holding this test's list outlives it.
     */
    private final List<String> greeted = new ArrayList<>();

    /**
     * JUnit runs this after every test, failed ones included, setting each recorded account's copy
     * callback back to null.
     */
    @After
    public void stopCopies() {
        for (String account : greeted) {
            NimServer.getInstance().setMessageCopy(account, null);
        }
    }

    /**
     * Returns the first fragment of the given type that is currently added to the activity's
     * support fragment manager, or null if there is none. Tests read null as "the dialog is gone".
     * Only that manager's own fragments are searched, not child fragments.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void avatarNoticeClosedLeadsToTheGreetingSentToTheCheckedUsers() throws Exception {
        loggedIn("13800000091", "secret1", true);   // no avatar uploaded
        final MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The notice is shown after setup returns, so it is polled for instead of being asserted
        // at once.
        waitUntil(() -> shown(main, HeadTipsDialog.class) != null);
        View tips = shown(main, HeadTipsDialog.class).getDialog().getWindow().getDecorView();
        assertEquals("Please upload an avatar", ((TextView) tips.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, tips.findViewById(R.id.tv_not_pass).getVisibility());
        ViewGroup options = tips.findViewById(R.id.ll_option);
        // Child 1 of the option row is the "Later" choice, and tapping it is what leads to the
        // greeting dialog.
        assertEquals("Later", ((TextView) options.getChildAt(1)).getText().toString());

        options.getChildAt(1).performClick();
        waitUntil(() -> shown(main, GreetDialog.class) != null);
        View greet = shown(main, GreetDialog.class).getDialog().getWindow().getDecorView();
        RecyclerView grid = greet.findViewById(R.id.rv_greet);
        // The grid is measured and laid out by hand (exactly 1000 wide, at most 2000 tall) so that
        // view holders exist for the click on position 0 below.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1000, grid.getMeasuredHeight());
        int offered = grid.getAdapter().getItemCount();
        assertTrue(offered > 1);
        final List<IMMessage> received = new ArrayList<>();
        String skipped = null;
        // Gives every offered user a callback into the one received list and remembers the user at
        // position 0. For example, with 4 users offered and position 0 unchecked, 3 messages are
        // expected.
        for (int i = 0; i < offered; i++) {
            String userId = entry(grid, i).userInfo.userid;
            greeted.add(userId);
            NimServer.getInstance().setMessageCopy(userId, received::add);
            if (i == 0) {
                skipped = userId;
            }
        }
        // The tap on position 0's check box takes that user out of the send; the loop below
        // asserts that no message goes to them.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check).performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        greet.findViewById(R.id.btn_greet).performClick();
        // Each recipient's message reaches the list through its own callback, so the count has to
        // reach offered minus one.
        waitUntil(() -> received.size() == offered - 1);

        for (IMMessage message : received) {
            assertNotEquals(skipped, message.getSessionId());
            CommonTextMsg text = (CommonTextMsg) message.getAttachment();
            assertEquals(CommonTextMsg.ExtType.GREET, text.text_ext);
            assertEquals("Hi!", text.msg);
        }
        // After sending, the greeting dialog is expected to dismiss itself.
        waitUntil(() -> shown(main, GreetDialog.class) == null);
    }

    @Test
    public void avatarNoticeShownWhileTheScreenIsRecreatedShowsAgainOnTheNewScreen() throws Exception {
        loggedIn("13800000096", "secret1", true);   // no avatar uploaded
        // The controller is kept, unlike with setupActivity, so the activity can be recreated
        // below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> shown(controller.get(), HeadTipsDialog.class) != null);

        // recreate() returns the same controller, now holding the new instance. The notice must
        // show again on it, and no greeting dialog, so recreating does not count as closing the
        // notice.
        final MainActivity main = controller.recreate().get();
        waitUntil(() -> shown(main, HeadTipsDialog.class) != null);
        assertNull(shown(main, GreetDialog.class));
    }

    /**
     * Reads the UserEntry model behind a grid position by casting to BaseQuickAdapter; any other
     * adapter type throws ClassCastException.
     */
    private static UserEntry entry(RecyclerView grid, int position) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<UserEntry, ?>) grid.getAdapter()).getItem(position);
    }

    @Test
    public void welcomeRedPacketOfTheCompletedProfileOpensOnTheMainScreen() throws Exception {
        AccountInfo account = loggedIn("13800000092", "secret1", false);
        CompleteInfoActivity complete = Robolectric.setupActivity(CompleteInfoActivity.class);
        complete.findViewById(R.id.rb_female).performClick();
        complete.findViewById(R.id.btn_start).performClick();
        // MainActivity is built with the intent that profile completion started, so whatever that
        // intent carries reaches the main screen.
        Intent next = nextStarted();
        assertTrue(starts(next, MainActivity.class));

        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitUntil(() -> shown(main, RedPacketDialog.class) != null);
        final View packet = shown(main, RedPacketDialog.class).getDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, packet.findViewById(R.id.btn_open).getVisibility());
        packet.findViewById(R.id.btn_open).performClick();
        // Opening waits on the backend, so the opened layout is polled for.
        waitUntil(() -> packet.findViewById(R.id.layout_opened).getVisibility() == View.VISIBLE);
        assertEquals("10", ((TextView) packet.findViewById(R.id.tv_opened)).getText().toString());
        // The shown "10" must match the gold the fake backend credited to the account.
        assertEquals(10, backend.gold(account.getUserId()));

        // Its details list who got what, and when, as a date.
        packet.findViewById(R.id.tv_detail_tips).performClick();
        Intent details = nextStarted();
        assertTrue(starts(details, RedPacketDetailActivity.class));
        RedPacketDetailActivity page = Robolectric.buildActivity(RedPacketDetailActivity.class, details).setup().get();
        RecyclerView takers = page.findViewById(R.id.rv_list);
        // More than one row is awaited because row 1 is read below.
        waitUntil(() -> takers.getAdapter().getItemCount() > 1);
        // Laid out by hand at 1080x1920 so child views exist; getChildAt(1) is the second visible
        // row.
        takers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        takers.layout(0, 0, 1080, 1920);
        View taker = takers.getChildAt(1);
        assertEquals("10", ((TextView) taker.findViewById(R.id.tv_gold)).getText().toString());
        // The time must be a date with a four-digit year followed by a two-digit hour and minute.
        assertTrue(((TextView) taker.findViewById(R.id.tv_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void avatarNoticeOfANewPhoneAccountLeadsToTheProfileEditor() throws Exception {
        loggedIn("13800000093", "secret1", false);
        CompleteInfoActivity complete = Robolectric.setupActivity(CompleteInfoActivity.class);
        complete.findViewById(R.id.rb_male).performClick();
        complete.findViewById(R.id.btn_start).performClick();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        waitUntil(() -> shown(main, HeadTipsDialog.class) != null);
        ViewGroup options = shown(main, HeadTipsDialog.class).getDialog().findViewById(R.id.ll_option);
        assertEquals("Upload avatar", ((TextView) options.getChildAt(0)).getText().toString());

        options.getChildAt(0).performClick();
        // The "Upload avatar" choice must start the profile editor.
        assertTrue(starts(nextStarted(), EditMainActivity.class));
    }

    @Test
    public void permissionPromptsAskForNotificationsAndForCameraAndMicrophoneWhileOff() throws Exception {
        loggedIn("13800000095", "secret1", true);
        Application app = RuntimeEnvironment.getApplication();
        // Turns notifications off at system level so the notification prompt has a reason to show.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        final MainActivity main = Robolectric.setupActivity(MainActivity.class);
        waitUntil(() -> shown(main, NotifyPermissionDialog.class) != null);
        // Camera and microphone are not granted yet, so their prompt is expected alongside.
        assertNotNull(shown(main, FastPermissionDialog.class));

        shown(main, NotifyPermissionDialog.class).getDialog().findViewById(R.id.btn_open).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());
        // Tapping open both sends the user to the app's notification settings and closes the
        // prompt.
        waitUntil(() -> shown(main, NotifyPermissionDialog.class) == null);

        // Once both permissions are granted, a fresh MainActivity still asks for notifications,
        // which are still off, but no longer for camera and microphone.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        final MainActivity again = Robolectric.setupActivity(MainActivity.class);
        waitUntil(() -> shown(again, NotifyPermissionDialog.class) != null);
        assertNull(shown(again, FastPermissionDialog.class));
    }
}
