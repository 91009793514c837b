package com.dalretec.rabbitapp.module.live.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dalretec.rabbitapp.StartTestBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

/**
 * What the live room tests read and do besides the backend: a room team's members, and a tap
 * (the bound views take one tap per frame, so the frame runs first).
 */
public abstract class LiveRoomTestBase extends StartTestBase {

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

    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }
}
