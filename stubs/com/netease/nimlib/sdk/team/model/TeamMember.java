// Stand-in for the NetEase NIM SDK: one member of a team.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public class TeamMember implements Serializable {

    private final String account;
    private final boolean owner;

    public TeamMember(String account, boolean owner) {
        this.account = account;
        this.owner = owner;
    }

    public String getAccount() {
        return account;
    }

    public boolean isOwner() {
        return owner;
    }
}
