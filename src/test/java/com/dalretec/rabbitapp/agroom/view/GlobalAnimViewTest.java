/*
 * Feeds a GlobalAnimView the messages a room receives and checks what the overlay shows. Gift
 * messages are built by CustomMsgParser from JSON text. A gift with an svga animation plays its
 * movie full screen and hides it after the movie's length. A gift without one goes to the combo
 * rows instead. A join message shows a banner that slides in, stays and slides out. The timing
 * checks run the main looper one task at a time, so the clock moves only as far as each task
 * needs.
 */
package com.dalretec.rabbitapp.agroom.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.rabbitapp.R;
import com.elvishew.xlog.XLog;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The room overlay as the room hands it what arrives in its team: a gift with a full-screen
 * animation, a combo gift and a member's join.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalAnimViewTest {

    /**
     * Holds the movie file that the animated-gift test writes, and removes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A new overlay is made for each test inside a fresh activity.
     */
    private GlobalAnimView view;

    @Before
    public void openRoomOverlay() {
        // XLog is set up before the view is built.
        XLog.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new GlobalAnimView(activity);
        activity.setContentView(view);
    }

    /**
     * Builds a gift message from user 7 (Lily) to user 8 (Leo), with one item and a multi_amount
     * of 1. Only the gift's id, name, animation type and movie address change between tests.
     */
    private static GiftChatMsg gift(String id, String name, String animType, String specialZip) {
        return (GiftChatMsg) new CustomMsgParser().parse("{\"cmd\":\"gift\",\"type\":100,\"multi_amount\":1,"
                + "\"info\":{\"from\":\"7\",\"cmd\":\"gift\",\"to\":[\"8\"],\"forward\":\"8\",\"number\":1,"
                + "\"gift\":{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"anim_type\":\"" + animType + "\","
                + "\"special_zip\":\"" + specialZip + "\"},\"from_userinfo\":{\"userid\":\"7\",\"nickname\":\"Lily\"},"
                + "\"to_userinfo\":{\"userid\":\"8\",\"nickname\":\"Leo\"}}}");
    }

    /** An .svga movie of 40 frames at 20 fps: two seconds. */
    private String twoSecondMovie() throws Exception {
        // The movie file is a zip with just a movie.spec entry, so only its fps and frame count
        // decide how long it plays.
        File file = folder.newFile("car.svga");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write("{\"movie\":{\"fps\":20,\"frames\":40}}".getBytes("UTF-8"));
            zip.closeEntry();
        }
        // The file's URI is what the gift's special_zip field carries.
        return file.toURI().toString();
    }

    /** Runs the main looper's tasks one by one (frames move the clock) until the view shows as asked. */
    private static void runUntil(View target, int visibility) throws InterruptedException {
        // The loop stops as soon as the view shows as asked, or after 2000 tasks.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 2000 && target.getVisibility() != visibility; i++) {
            // When nothing is queued, a short sleep lets work from other threads post its tasks
            // before the next task is run.
            if (looper.isIdle()) {
                Thread.sleep(5);
            }
            looper.runOneTask();
        }
    }

    @Test
    public void aGiftWithAnAnimationPlaysFullScreenAndEndsAfterItsFrames() throws Exception {
        View movie = view.findViewById(R.id.iv_svga);
        view.showGiftAnimation(gift("3", "Car", "svga", twoSecondMovie()));
        runUntil(movie, View.VISIBLE);

        assertEquals(View.VISIBLE, movie.getVisibility());
        // The description names the receiver, Leo, and the gift, Car, from the message.
        assertEquals("送给Leo一个Car", ((TextView) view.findViewById(R.id.tv_desc)).getText().toString());
        long started = SystemClock.uptimeMillis();
        runUntil(movie, View.GONE);
        assertEquals(View.GONE, view.findViewById(R.id.rl_gift_info).getVisibility());
        // 40 frames at 20 fps give 2000 ms, and up to 50 ms either way is accepted.
        assertEquals(2000, SystemClock.uptimeMillis() - started, 50);
    }

    @Test
    public void aGiftWithoutAnimationGoesToTheComboRows() {
        // The "multi" type with no movie address sends this gift to the combo rows.
        view.showGiftAnimation(gift("2", "Heart", "multi", ""));
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup combo = view.findViewById(R.id.ll_combo);
        // The first combo row becomes visible, while the full-screen movie stays hidden.
        assertEquals(View.VISIBLE, combo.getChildAt(0).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.iv_svga).getVisibility());
    }

    @Test
    public void aJoinShowsTheBannerUntilItsSwipeEnds() {
        // Only the join command and the user's info are given; the parser is trusted to return a
        // TeamJoinMsg for them.
        TeamJoinMsg join = (TeamJoinMsg) new CustomMsgParser().parse("{\"info\":{\"cmd\":\"CHATROOM_JOIN\","
                + "\"userinfo\":{\"userid\":\"7\",\"nickname\":\"Lily\",\"gender\":2,\"charm\":\"12\"}}}");
        view.showJoinAnimation(join);
        long started = SystemClock.uptimeMillis();

        ViewGroup banners = view.findViewById(R.id.joinAnimView);
        View banner = banners.getChildAt(0);
        // The banner shows the nickname from the message next to the fixed join text.
        assertEquals("Lily", ((TextView) banner.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("进入直播间", ((TextView) banner.findViewById(R.id.tv_content)).getText().toString());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The banner removes itself when its slide-out ends, so the loop runs tasks until no child
        // is left, for at most 1000 tasks.
        for (int i = 0; i < 1000 && banners.getChildCount() > 0; i++) {
            looper.runOneTask();
        }
        // 500 ms in, 2 s on screen, 500 ms out.
        assertEquals(0, banners.getChildCount());
        // The three phases add up to 3000 ms, checked within 50 ms.
        assertEquals(3000, SystemClock.uptimeMillis() - started, 50);
    }
}
