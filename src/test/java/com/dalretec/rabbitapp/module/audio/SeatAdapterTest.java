package com.dalretec.rabbitapp.module.audio;

import android.app.Activity;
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

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SeatAdapterTest {

    @Test
    public void lockedSeatAndSpeakingWaves() {
        // setup() takes the activity to resumed, so the grid set as its content can be measured
        // and laid out.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        // Four columns in 1080 px make 270 px cells, so all three seats share the first row, and
        // child index i stays adapter position i while nothing scrolls or recycles.
        grid.setLayoutManager(new GridLayoutManager(activity, 4));
        activity.setContentView(grid);
        SeatAdapter adapter = new SeatAdapter();
        grid.setAdapter(adapter);

        SeatInfo taken = seat(1, "100001", "https://cdn.example/avatar.png");
        SeatInfo locked = seat(3, "0", null);
        SeatInfo empty = seat(0, "0", null);
        List<Object> seats = new ArrayList<>();
        seats.add(taken);
        seats.add(locked);
        seats.add(empty);
        adapter.setNewData(seats);
        layout(grid);

        // Status 3 with user id "0" must bind the locked icon; the drawable's resource id is the
        // only thing checked.
        ImageView lockedView = grid.getChildAt(1).findViewById(R.id.iv_seat);
        assertEquals(R.drawable.ic_audio_seat_locked, shadowOf(lockedView.getDrawable()).getCreatedFromResId());

        // A volume report reaches the grid as payload 1: only the taken seat shows its wave, and
        // each report is used once.
        taken.speakVolume = 60;
        // The empty seat gets the same volume as the taken one, so a hidden wave there shows the
        // wave depends on the seat, not only on the volume.
        empty.speakVolume = 60;
        adapter.notifyItemChanged(0, 1);
        adapter.notifyItemChanged(2, 1);
        layout(grid);
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.v_wave).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.v_wave).getVisibility());
        // Binding payload 1 resets speakVolume to 0 on both seats, even where no wave is shown, so
        // a stale report never lights a wave on a later bind.
        assertEquals(0, taken.speakVolume);
        assertEquals(0, empty.speakVolume);
    }

    private static SeatInfo seat(int status, String userid, String avatar) {
        SeatInfo seat = new SeatInfo();
        seat.status = status;
        seat.userid = userid;
        if (avatar != null) {
            seat.userInfo = new SeatUserInfo();
            seat.userInfo.avatar = avatar;
        }
        return seat;
    }

    private static void layout(RecyclerView grid) {
        // Posted adapter updates run first; an exact 1080x1920 measure then lets the grid create
        // and bind holders without a real window.
        ShadowLooper.idleMainLooper();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
    }
}
