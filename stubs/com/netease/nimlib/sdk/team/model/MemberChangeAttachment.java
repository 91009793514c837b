// Stand-in for the NetEase NIM SDK: the attachment of a team notification that members joined, left or were removed.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.ArrayList;
import java.util.List;

public class MemberChangeAttachment implements MsgAttachment {

    /**
     * Only two kinds exist here; the SDK takes the type from its shared NotificationType enum,
     * which has more.
     */
    public enum NotificationType {
        LeaveTeam, KickMember
    }

    private final NotificationType type;
    private final ArrayList<String> targets;

    public MemberChangeAttachment(NotificationType type, List<String> targets) {
        this.type = type;
        this.targets = new ArrayList<>(targets);
    }

    public NotificationType getType() {
        return type;
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    @Override
    public String toJson(boolean send) {
        StringBuilder json = new StringBuilder("{\"type\":\"").append(type).append("\",\"targets\":[");
        for (int i = 0; i < targets.size(); i++) {
            json.append(i == 0 ? "\"" : ",\"").append(targets.get(i)).append('"');
        }
        return json.append("]}").toString();
    }
}
