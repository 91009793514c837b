// Stand-in for the NetEase NIM SDK: a team (group) as one member sees it.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

public class Team implements Serializable {

    private final String id;
    private final String name;
    private final String creator;
    private final int memberCount;
    private final boolean myTeam;
    private final TeamMessageNotifyTypeEnum messageNotifyType;

    public Team(String id, String name, String creator, int memberCount, boolean myTeam,
                TeamMessageNotifyTypeEnum messageNotifyType) {
        this.id = id;
        this.name = name;
        this.creator = creator;
        this.memberCount = memberCount;
        this.myTeam = myTeam;
        this.messageNotifyType = messageNotifyType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreator() {
        return creator;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public boolean isMyTeam() {
        return myTeam;
    }

    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }
}
