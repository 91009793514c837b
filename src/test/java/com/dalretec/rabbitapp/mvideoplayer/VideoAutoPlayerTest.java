/*
 * Checks that the auto-player, once the list goes idle, starts the video of the first visible card
 * that has an avatar video, hides the video view of a card without one, and hides the playing view
 * again on pause. A two-column grid is filled with two cards and laid out first. Only then is the
 * player created, given positions 0 to 1 as visible, and sent the idle scroll state.
 */
package com.dalretec.rabbitapp.mvideoplayer;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalretec.modellib.data.model.Friend2;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.home.adapter.FriendListAdapter;
import com.ksyun.media.player.KSYTextureView;
import com.pingan.baselibs.AppContextProvider;
import com.pingan.baselibs.utils.ScreenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoAutoPlayerTest {

    @Test
    public void idleListPlaysTheFirstVisibleCardThatHasAnAvatarVideo() {
        // The shared context and screen helper are set up with the Robolectric application before
        // any card view is created.
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        ScreenUtil.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        FriendListAdapter adapter = new FriendListAdapter(1);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Card "1" has no avatar video and card "2" has one, so the first visible card with a
        // video is at position 1, not 0.
        adapter.setNewData(Arrays.asList(card("1", null), card("2", "http://127.0.0.1:9/v.mp4")));
        // Draining the main looper lets the RecyclerView lay out and bind both cards, so the view
        // holders looked up below exist.
        ShadowLooper.idleMainLooper();

        VideoAutoPlayer player = new VideoAutoPlayer(list, R.id.videoView);
        // Both ends count here: the range 0 to 1 covers the two cards, and the card at position 1
        // is expected to play.
        player.setVisibleRange(0, 1);
        player.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // A second drain lets any work the player posted run before the views are checked.
        ShadowLooper.idleMainLooper();

        SingleVideoView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.videoView);
        SingleVideoView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.videoView);
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        // The playing surface is the first child of the card's SingleVideoView.
        KSYTextureView video = (KSYTextureView) second.getChildAt(0);
        assertTrue(video.isPlaying());

        // The view is hidden as soon as pause returns, with no looper drain before the assert.
        player.pause();
        assertEquals(View.GONE, second.getVisibility());
    }

    private static Friend2 card(String userid, String avatarVideo) {
        Friend2 friend = new Friend2();
        friend.userid = userid;
        friend.nickname = "user" + userid;
        friend.gender = 2;
        friend.avatarVideo = avatarVideo;
        return friend;
    }
}
