// Stand-in for the NetEase NIM SDK: a team (group) as one member sees it.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public class Team implements Serializable {

    private final String id;
    private final String name;

    public Team(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
