// Stand-in for the NetEase NIM SDK: joining, muting and leaving teams, and their members.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public class TeamService {

    /** Teams here admit anyone who applies, so the application joins at once. */
    public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        // The postscript is dropped here; the NIM SDK sends it with the application.
        return NimServer.getInstance().applyJoinTeam(teamId);
    }

    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        return NimServer.getInstance().muteTeam(teamId, notifyType);
    }

    public InvocationFuture<Void> quitTeam(String teamId) {
        return NimServer.getInstance().quitTeam(teamId);
    }

    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        return NimServer.getInstance().queryMemberList(teamId);
    }
}
