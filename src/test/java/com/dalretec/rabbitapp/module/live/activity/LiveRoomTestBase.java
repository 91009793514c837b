package com.dalretec.rabbitapp.module.live.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * What the live room tests read and do besides the screens: a room team's members, a backend
 * call's answer, a live started by its anchor or opened by a viewer, the dialogs a screen shows, and a tap (the bound views take one tap per frame, so a frame runs before and after it).
 */
public abstract class LiveRoomTestBase extends StartTestBase {

    /**
     * Returns the list the callback fills; callers poll it through waitUntil, so an answer that
     * comes late shows up on a later call.
     */
    protected static List<String> members(String teamId) {
        final List<String> members = new ArrayList<>();
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(
                new RequestCallbackWrapper<List<TeamMember>>() {
                    @Override
                    public void onResult(int code, List<TeamMember> result, Throwable exception) {
                        for (TeamMember member : result) {
                            members.add(member.getAccount());
                        }
                    }
                });
        return members;
    }

    /**
     * Waits for a backend call's answer; the call is built with the main-thread scheduler running
     * in place, as blockingGet needs.
     */
    protected static <T> T answer(Callable<Single<T>> call) throws Exception {
        // With main-thread work run in place, blockingGet is not left waiting on the main looper,
        // which the test thread itself holds.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            return call.call().blockingGet();
        } finally {
            // Reset even when the call throws, so later code gets the default main-thread
            // scheduler back.
            RxAndroidPlugins.reset();
        }
    }

    /** An anchor logged in with the phone starts a live from the room screen's start button. */
    protected AnchorLiveActivity hostLive(String phone, String password) throws Exception {
        loggedIn(phone, password, true);
        final AnchorLiveActivity screen = Robolectric.buildActivity(AnchorLiveActivity.class).setup().get();
        click(screen.findViewById(R.id.btn_start));
        // The live starts asynchronously after the tap.
        waitUntil(() -> screen.isLiving);
        return screen;
    }

    /**
     * The logged-in user opens the live of roomId (its stream streamsId) from a list, as a viewer,
     * and is in the room's team.
     */
    protected AudienceActivity watchLive(String roomId, String streamsId) throws Exception {
        // Read before the room opens: the viewer is whoever is cached now.
        final String account = UserRepository.getCachedUser().getNimAccount();
        LiveRoomResult room = answer(() -> ApiCalls.enterLiveRoom(roomId, streamsId, "video"));
        // The live is opened from a plain activity so the intent IntentLauncher starts can be
        // caught and checked, then used to build the real screen.
        IntentLauncher.openLiveRoomByType(Robolectric.setupActivity(Activity.class), room, "video");
        Intent open = nextStarted();
        assertTrue(starts(open, AudienceActivity.class));
        final AudienceActivity screen = Robolectric.buildActivity(AudienceActivity.class, open).setup().get();
        // The screen is returned only once the viewer is in the team, so notices sent afterwards
        // reach it.
        waitUntil(() -> members(screen.liveInfo.teamId).contains(account));
        return screen;
    }

    /** The last fragment of the type the screen shows (Glide adds one of its own). */
    protected static <T> T shown(FragmentActivity screen, Class<T> type) {
        // The last match wins; null when the screen shows none of the type.
        T found = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    protected static void click(View view) {
        // A frame first, so a guard left closed by an earlier tap has opened again.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // The tap's guard opens again in the next frame; a test may end before its next wait.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
