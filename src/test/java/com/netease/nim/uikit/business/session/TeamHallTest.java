package com.netease.nim.uikit.business.session;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.elvishew.xlog.XLog;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

/**
 * Two members in the team chat hall: a text one sends passes the server and reaches the other.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamHallTest {

    private BackendServer server;

    @BeforeClass
    public static void initLog() {
        XLog.init();
    }

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        Realm.init(RuntimeEnvironment.getApplication());
        NimInitHelper.init(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void stopBackend() {
        server.shutdown();
    }

    /** Signs in by phone as a user would, and logs in to IM with what the server issued. */
    /** Server calls awaited in the test itself answer on the calling thread. */
    private static <T> T await(io.reactivex.Single<T> call) {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            return call.blockingGet();
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    private void signIn(String mobile) {
        await(UserRepository.sendVerifyCode(1, mobile));
        AccountInfo account = await(UserRepository.loginByVerifyCode(mobile, server.verifyCode(mobile), "secret", ""));
        UserRepository.setCachedUser(account);
        NimInitHelper.loginNim(account.getNimAccount(), account.getNimToken()).blockingGet();
    }

    private static TeamMessageActivity openHall() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamMessageActivity.class)
                .putExtra("account", BackendServer.HALL_ID)
                .putExtra("customization", new SessionCustomization());
        TeamMessageActivity hall = Robolectric.buildActivity(TeamMessageActivity.class, intent).setup().get();
        settle();
        return hall;
    }

    /** Lets the server's answers (on other threads) and the posted UI work run. */
    private static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static List<String> shownTexts(TeamMessageActivity hall) {
        RecyclerView list = hall.findViewById(R.id.messageListView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.nim_message_item_text_body);
            TextView tip = list.getChildAt(i).findViewById(R.id.message_item_notification_label);
            texts.add(String.valueOf(text != null ? text.getText() : tip != null ? tip.getText() : ""));
        }
        return texts;
    }

    @Test
    public void textSentInTheHallReachesAnotherMember() {
        signIn("13900000011");
        TeamMessageActivity bobHall = openHall();
        assertTrue(shownTexts(bobHall).contains("Welcome to the hall"));

        signIn("13900000012");
        TeamMessageActivity aliceHall = openHall();
        ((EditText) aliceHall.findViewById(R.id.editTextMessage)).setText("hello hall");
        aliceHall.findViewById(R.id.buttonSendMessage).performClick();
        settle();

        assertTrue(shownTexts(aliceHall).contains("hello hall"));
        assertTrue(shownTexts(bobHall).contains("hello hall"));
    }
}
