/*
 * Robolectric tests of SeatAdapter inside a real four-column RecyclerView. They check how each
 * seat's status, volume payload and avatar show up in the bound views. Seats are built by seat()
 * and handed to the adapter with setNewData. Each change is followed by layout(), which runs
 * pending main-looper work and then measures and lays out the grid so its child views exist and
 * reflect the latest bind. Glide decodes avatars off the main thread, so the avatar checks
 * repeatedly sleep and idle the looper until the expected drawable appears.
 */
package com.dalretec.rabbitapp.module.audio;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dalretec.modellib.data.model.live.voice.SeatInfo;
import com.dalretec.modellib.data.model.live.voice.SeatUserInfo;
import com.dalretec.rabbitapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SeatAdapterTest {

    @Test
    public void lockedSeatAndSpeakingWaves() {
        // setup() takes the activity through its start-up so that the grid can become its content
        // view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        // With four spans, all three seats sit in the first row, so getChildAt(i) is the view for
        // adapter position i once the grid has been laid out.
        grid.setLayoutManager(new GridLayoutManager(activity, 4));
        activity.setContentView(grid);
        SeatAdapter adapter = new SeatAdapter();
        grid.setAdapter(adapter);

        // Status 1 with a user id and an avatar is the seat treated as taken; seat() only attaches
        // user info when an avatar is given.
        SeatInfo taken = seat(1, "100001", "https://cdn.example/avatar.png");
        // Status 3 is the value for which the test expects the locked icon; this seat has no user
        // info.
        SeatInfo locked = seat(3, "0", null);
        SeatInfo empty = seat(0, "0", null);
        List<Object> seats = new ArrayList<>();
        seats.add(taken);
        seats.add(locked);
        seats.add(empty);
        adapter.setNewData(seats);
        // A RecyclerView creates no child views until it has been measured and laid out, so the
        // lookups below need this call first.
        layout(grid);

        ImageView lockedView = grid.getChildAt(1).findViewById(R.id.iv_seat);
        // The shadow records the resource id that the drawable was inflated from, so the locked
        // icon is identified by its id and not by its pixels.
        assertEquals(R.drawable.ic_audio_seat_locked, shadowOf(lockedView.getDrawable()).getCreatedFromResId());

        // A volume report reaches the grid as payload 1: only the taken seat shows its wave, and
        // each report is used once.
        taken.speakVolume = 60;
        empty.speakVolume = 60;
        // The second argument is the payload, which asks the adapter for a partial bind of that
        // position and not a full rebind.
        adapter.notifyItemChanged(0, 1);
        adapter.notifyItemChanged(2, 1);
        layout(grid);
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.v_wave).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.v_wave).getVisibility());
        // After binding, both volumes read 0, even for the empty seat whose wave stays hidden, so
        // the bind resets the value whether or not it shows the wave.
        assertEquals(0, taken.speakVolume);
        assertEquals(0, empty.speakVolume);
    }

    @Test
    public void anAvatarThatFailedLoadsOnTheNextBindAndNoAvatarClearsIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 4));
        activity.setContentView(grid);
        // The seat's own view is bound again, as when the same row is refreshed in place.
        grid.setItemAnimator(null);
        SeatAdapter adapter = new SeatAdapter();
        grid.setAdapter(adapter);
        // The file is not written yet, so Glide's first load of this path fails.
        File avatar = new File(activity.getCacheDir(), "avatar.png");
        SeatInfo taken = seat(1, "100001", avatar.getPath());
        List<Object> seats = new ArrayList<>();
        seats.add(taken);
        adapter.setNewData(seats);
        layout(grid);
        ImageView seatView = grid.getChildAt(0).findViewById(R.id.iv_seat);
        // Glide fails on the missing file off the main thread; it is given time to report that.
        for (int i = 0; i < 40; i++) {
            // 40 rounds of 50 ms give Glide about two seconds of wall-clock time, and each round
            // idles the main looper so that a posted result can land.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Only a bitmap is ruled out here: a placeholder, an error drawable or no drawable at all
        // all pass.
        assertFalse(seatView.getDrawable() instanceof BitmapDrawable);

        // The file arrives; binding the seat again loads it.
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            // Writes a 40×40 PNG, so the same path now decodes to a BitmapDrawable.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A change notification with no payload triggers a full bind, which starts a new load of
        // the path.
        adapter.notifyItemChanged(0);
        layout(grid);
        awaitDrawable(seatView, drawable -> drawable instanceof BitmapDrawable);

        // The seat keeps its user info, but the avatar inside it is now null, so the next bind
        // must replace the bitmap shown earlier.
        taken.userInfo.avatar = null;
        adapter.notifyItemChanged(0);
        layout(grid);
        awaitDrawable(seatView, drawable -> !(drawable instanceof BitmapDrawable));
    }

    /** Waits for Glide, which decodes off the main thread, to set a drawable that passes. */
    private static void awaitDrawable(ImageView view, Predicate<Drawable> shown) throws InterruptedException {
        // Polls at most 100 times at 50 ms, about five seconds, and stops as soon as a non-null
        // drawable passes the predicate.
        for (int i = 0; i < 100 && !(view.getDrawable() != null && shown.test(view.getDrawable())); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The message is the drawable's string form, so a failure shows what was on screen
        // instead.
        assertTrue(String.valueOf(view.getDrawable()), view.getDrawable() != null && shown.test(view.getDrawable()));
    }

    private static SeatInfo seat(int status, String userid, String avatar) {
        SeatInfo seat = new SeatInfo();
        seat.status = status;
        seat.userid = userid;
        // With no avatar, userInfo stays null, so the seat has no user details at all.
        if (avatar != null) {
            seat.userInfo = new SeatUserInfo();
            seat.userInfo.avatar = avatar;
        }
        return seat;
    }

    private static void layout(RecyclerView grid) {
        // Pending posts, such as adapter updates, are run before measuring, so the layout reflects
        // them.
        ShadowLooper.idleMainLooper();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Uses the same exact 1080×1920 size as the measure call, so every seat in the single row
        // is laid out.
        grid.layout(0, 0, 1080, 1920);
    }
}
