/*
 * Checks the friend profile screen against the test backend. Each test logs a user in, may prepare
 * data on the backend, builds the profile activity for a user id, and polls until the backend's
 * answers show before asserting on views and on the intents its taps start. The first test covers
 * a seeded user's details, gifts, guard bar, labels, posts, follow toggling and the chat it opens.
 * The second sends a touch that jitters by a pixel through the scroll view to open a post. The
 * third views the user's own profile, whose bottom bar is gone and whose only post cell starts
 * video recording.
 */
package com.dalretec.rabbitapp.module.home;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.module.dynamic.DynamicDetailActivity;
import com.dalretec.rabbitapp.module.dynamic.adapter.DynamicListAdapter;
import com.dalretec.record.activity.VideoRecordActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FriendDetailsActivityTest extends StartTestBase {

    /** The backend's first seeded user: Lily from Shanghai, ID number 110001. */
    private static final String LILY = "10001";

    @Test
    public void profileShowsTheUserAndFollowsAndOpensTheChat() throws Exception {
        // The visitor gets 100 gold and sends three of gift "1" to the seeded user, whose
        // signature is set on the backend before the screen loads.
        AccountInfo me = loggedIn("13800000075", "secret1", true);
        backend.user(LILY).addProperty("signtext", "Carrots please");
        backend.addGold(me.getUserId(), 100);
        backend.sendGift(me.getUserId(), LILY, "1", 3);

        // The profile opens the way the app opens it, through IntentLauncher, and the intent that
        // starts builds the activity.
        IntentLauncher.openFriendDetails(RuntimeEnvironment.getApplication(), LILY);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FriendDetailsActivity activity = Robolectric.buildActivity(FriendDetailsActivity.class, open).setup().get();
        TextView id = activity.findViewById(R.id.tv_id);
        TextView giftSum = activity.findViewById(R.id.tv_gift_sum);
        // The id and the gift total fill only after the backend answers, so both are awaited; the
        // total counts the 3 gifts sent above.
        waitUntil(() -> "110001".equals(id.getText().toString()) && "共3个".equals(giftSum.getText().toString()));
        assertEquals("Carrots please", ((TextView) activity.findViewById(R.id.tv_signature)).getText().toString());
        // Lily's guard bar shows her top guardian, the sender of the 30 gold in gifts.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.guard_bar).getVisibility());
        assertEquals("Kim", ((TextView) activity.findViewById(R.id.tv_guard_title)).getText().toString());
        assertEquals("30", ((TextView) activity.findViewById(R.id.tv_guard_score)).getText().toString());
        // The label list holds the city (Lily has no birthday).
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_label)).getAdapter().getItemCount());
        DynamicListAdapter posts = (DynamicListAdapter) ((RecyclerView) activity.findViewById(R.id.rv_dynamic)).getAdapter();
        assertEquals("Hello from Lily", ((DynamicModel) posts.getItem(0)).getContent());

        // A post opens its detail page with the user's posts.
        RecyclerView postList = activity.findViewById(R.id.rv_dynamic);
        // Tapping the first post starts the detail page, whose string extra holds the user's
        // posts, including this one's text.
        postList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted();
        assertTrue(starts(detail, DynamicDetailActivity.class));
        assertTrue(detail.getStringExtra("data").contains("Hello from Lily"));

        Button follow = activity.findViewById(R.id.btn_follow);
        // The first tap turns the button to its followed text and the backend records the follow.
        follow.performClick();
        waitUntil(() -> activity.getString(R.string.home_followed).equals(follow.getText().toString()));
        assertTrue(backend.follows(me.getUserId(), LILY));
        // Idling between taps lets the first request's callbacks finish before the second tap
        // unfollows.
        shadowOf(Looper.getMainLooper()).idle();
        follow.performClick();
        waitUntil(() -> activity.getString(R.string.home_follow).equals(follow.getText().toString()));
        assertFalse(backend.follows(me.getUserId(), LILY));

        shadowOf(Looper.getMainLooper()).idle();
        // The chat button starts the P2P message screen for the seeded account.
        activity.findViewById(R.id.btn_chat).performClick();
        Intent chat = nextStarted();
        assertTrue(starts(chat, P2PMessageActivity.class));
        assertEquals(LILY, chat.getStringExtra("account"));
        // The chat is titled with the seeded user's nickname, not her account.
        P2PMessageActivity chatScreen = Robolectric.buildActivity(P2PMessageActivity.class, chat).setup().get();
        assertEquals("Lily", ((Toolbar) chatScreen.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void aTapOnAPostWhoseFingerJittersByAPixelStillOpensIt() throws Exception {
        loggedIn("13800000078", "secret1", true);
        // Built directly with the user id extra, skipping IntentLauncher; the pager then moves to
        // its second page so the post list is in front.
        FriendDetailsActivity activity = Robolectric.buildActivity(FriendDetailsActivity.class,
                new Intent().putExtra(FriendDetailsActivity.KEY_USER_ID, LILY)).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp_content)).setCurrentItem(1, false);
        RecyclerView postList = activity.findViewById(R.id.rv_dynamic);
        waitUntil(() -> postList.findViewHolderForAdapterPosition(0) != null);
        View post = postList.findViewHolderForAdapterPosition(0).itemView;
        View scroll = activity.findViewById(R.id.scrollView);
        // The touch point is the post's centre in the scroll view's coordinates: its window
        // position minus the scroll view's, plus half its size.
        int[] scrollAt = new int[2];
        int[] postAt = new int[2];
        scroll.getLocationInWindow(scrollAt);
        post.getLocationInWindow(postAt);
        float x = postAt[0] - scrollAt[0] + post.getWidth() / 2f;
        float y = postAt[1] - scrollAt[1] + post.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves 10 ms apart alternate y between y + 1 and y (i % 2), a one-pixel jitter
        // that must still count as a tap.
        for (int i = 1; i <= 20; i++) {
            scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, y + i % 2, 0));
        }
        // Lifting 300 ms after the down ends the gesture, and the detail screen must start.
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(starts(nextStarted(), DynamicDetailActivity.class));
    }

    @Test
    public void ownProfileHidesTheBarAndItsFirstPostCellRecordsAVideo() throws Exception {
        // On one's own profile the wait expects exactly one cell in the post list, the cell tapped
        // below.
        AccountInfo me = loggedIn("13800000077", "secret1", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        FriendDetailsActivity activity = Robolectric.buildActivity(FriendDetailsActivity.class,
                new Intent().putExtra(FriendDetailsActivity.KEY_USER_ID, me.getUserId())).setup().get();
        RecyclerView postList = activity.findViewById(R.id.rv_dynamic);
        waitUntil(() -> postList.getAdapter().getItemCount() == 1 && postList.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_bar).getVisibility());

        // Tapping that cell starts the video recorder, with the video post screen as its target.
        postList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent record = nextStarted();
        assertTrue(starts(record, VideoRecordActivity.class));
        assertEquals("com.dalretec.rabbitapp.module.dynamic.PostVideoDynamicActivity",
                record.<ComponentName>getParcelableExtra(VideoRecordActivity.EXTRA_TARGET).getClassName());
    }
}
