// Stand-in for the NetEase NIM SDK: the process-wide in-memory IM server that every client in this process talks to.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class NimServer {

    private static final NimServer INSTANCE = new NimServer();

    /** What the server keeps for one account: its token, history, conversations and queued commands. */
    private static final class Account {
        String token;
        String nick;
        final List<IMMessage> messages = new ArrayList<>();
        final Map<String, RecentContact> recents = new LinkedHashMap<>();
        final List<CustomNotification> offlineNotifications = new ArrayList<>();
        final Map<String, TeamMessageNotifyTypeEnum> teamNotify = new HashMap<>();
        String chattingAccount;
        SessionTypeEnum chattingType = SessionTypeEnum.None;

    }

    private static final class TeamRecord {
        final String id;
        final String name;
        final String owner;
        final Set<String> members = new LinkedHashSet<>();

        TeamRecord(String id, String name, String owner) {
            this.id = id;
            this.name = name;
            this.owner = owner;
        }
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, NimSession> online = new LinkedHashMap<>();
    private final Map<String, TeamRecord> teams = new HashMap<>();
    private NimSession current = new NimSession();
    private MsgAttachmentParser parser;
    private long clock;
    private final Map<String, MessageCopy> copies = new HashMap<>();

    /** Server side: the app's backend's handler of the messages sent to one of its accounts. */
    public interface MessageCopy {
        void onMessage(IMMessage message);
    }

    public static NimServer getInstance() {
        return INSTANCE;
    }

    /** The client that the services of NIMClient act for: the account logged in last. */
    public synchronized NimSession current() {
        return current;
    }

    /** The client of an account that is logged in here, or null. */
    public synchronized NimSession sessionOf(String account) {
        return online.get(account);
    }

    public synchronized void setParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    public synchronized long now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- login ----

    /**
     * Server side: the app's backend creates the account or gives it a new token, as it does
     * through the IM server's API when it hands the token to the app.
     */
    public synchronized void registerAccount(String account, String token) {
        account(account).token = token;
    }

    /** Server side: the backend keeps the account's nickname, which its messages carry. */
    public synchronized void setNick(String account, String nick) {
        account(account).nick = nick;
    }

    /** The nickname the backend keeps for the account, or null. */
    public synchronized String nickOf(String account) {
        Account data = accounts.get(account);
        return data == null ? null : data.nick;
    }

    /**
     * An account's first login sets its token; later logins must bring the same token. Logging in
     * another account keeps the earlier ones online, each with its own observers.
     */
    public NimFuture<LoginInfo> login(LoginInfo info) {
        NimSession session;
        List<CustomNotification> queued;
        synchronized (this) {
            if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
                return NimFuture.failure(ResponseCode.RES_EPASSWORD);
            }
            Account data = accounts.get(info.getAccount());
            if (data != null && data.token != null && !data.token.equals(info.getToken())) {
                if (current.getAccount() == null) {
                    current.setStatus(StatusCode.PWD_ERROR);
                }
                return NimFuture.failure(ResponseCode.RES_EPASSWORD);
            }
            data = account(info.getAccount());
            data.token = info.getToken();
            session = online.get(info.getAccount());
            if (session == null) {
                session = current.getAccount() == null ? current : new NimSession();
                session.setAccount(info.getAccount());
                online.put(info.getAccount(), session);
            }
            current = session;
            queued = new ArrayList<>(data.offlineNotifications);
            data.offlineNotifications.clear();
        }
        session.setStatus(StatusCode.LOGINED);
        for (CustomNotification notification : queued) {
            session.notify(NimSession.CUSTOM_NOTIFICATION, notification);
        }
        return NimFuture.success(info);
    }

    /** Logs the current client out; it keeps its observers for the next login. */
    public void logout() {
        NimSession session;
        synchronized (this) {
            session = current;
            if (session.getAccount() == null) {
                return;
            }
            online.remove(session.getAccount());
            session.setAccount(null);
        }
        session.setStatus(StatusCode.UNLOGIN);
    }

    // ---- messages ----

    public NimFuture<Void> sendMessage(IMMessage message) {
        NimSession sender = current();
        String from = sender.getAccount();
        if (from == null) {
            message.setStatus(MsgStatusEnum.fail);
            return NimFuture.failure(ResponseCode.RES_EUNLOGIN);
        }
        List<String> receivers;
        synchronized (this) {
            receivers = receiversOf(message.getSessionId(), message.getSessionType(), from);
            if (receivers == null) {
                message.setStatus(MsgStatusEnum.fail);
                return NimFuture.failure(teamRefusal(message.getSessionId()));
            }
        }
        message.setFromAccount(from);
        message.setFromNick(nickOf(from));
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        store(from, message, false);
        sender.notify(NimSession.MSG_STATUS, message);
        for (String receiver : receivers) {
            String sessionId = message.getSessionType() == SessionTypeEnum.P2P ? from : message.getSessionId();
            deliver(receiver, received(message, sessionId));
            MessageCopy copy;
            synchronized (this) {
                copy = copies.get(receiver);
            }
            if (copy != null) {
                copy.onMessage(message);
            }
        }
        return NimFuture.success(null);
    }

    /** Server side: the backend also gets what is sent to this account (null stops it). */
    public synchronized void setMessageCopy(String account, MessageCopy copy) {
        if (copy == null) {
            copies.remove(account);
        } else {
            copies.put(account, copy);
        }
    }

    /** Server side: the backend passes a message on to a peer or a team in its sender's name. */
    public void forward(IMMessage message, String sessionId, SessionTypeEnum type) {
        List<String> receivers;
        synchronized (this) {
            receivers = receiversOf(sessionId, type, message.getFromAccount());
        }
        IMMessage sent = new IMMessage(newId(), sessionId, type, message.getMsgType(), now());
        sent.setFromAccount(message.getFromAccount());
        sent.setFromNick(nickOf(message.getFromAccount()));
        sent.setContent(message.getContent());
        sent.setAttachment(message.getAttachment());
        sent.setRemoteExtension(message.getRemoteExtension());
        for (String receiver : receivers == null ? Collections.<String>emptyList() : receivers) {
            deliver(receiver, received(sent, type == SessionTypeEnum.P2P ? sent.getFromAccount() : sessionId));
        }
    }

    public NimFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        NimSession session = current();
        if (session.getAccount() == null) {
            return NimFuture.failure(ResponseCode.RES_EUNLOGIN);
        }
        if (message.getFromAccount() == null) {
            message.setFromAccount(session.getAccount());
        }
        store(session.getAccount(), message, false);
        if (notify) {
            session.notify(NimSession.RECEIVE_MESSAGE, Collections.singletonList(message));
        }
        return NimFuture.success(null);
    }

    /** Replaces the stored copy of the message (same uuid) with this one. */
    public synchronized void updateMessage(IMMessage message) {
        Account data = accounts.get(current.getAccount());
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.messages.size(); i++) {
            if (data.messages.get(i).isTheSame(message)) {
                data.messages.set(i, message);
            }
        }
        RecentContact recent = data.recents.get(key(message.getSessionId(), message.getSessionType()));
        if (recent != null && message.getUuid().equals(recent.getRecentMessageId())) {
            recent.onMessage(message, false);
        }
    }

    public void setChattingAccount(String account, SessionTypeEnum type) {
        RecentContact cleared;
        synchronized (this) {
            Account data = accounts.get(current.getAccount());
            if (data == null) {
                return;
            }
            data.chattingAccount = account;
            data.chattingType = type;
            cleared = data.recents.get(key(account, type));
            if (cleared != null) {
                cleared.clearUnreadCount();
            }
        }
        if (cleared != null) {
            current().notify(NimSession.RECENT_CONTACT, Collections.singletonList(cleared));
        }
    }

    public NimFuture<Void> sendCustomNotification(CustomNotification notification) {
        String from = current().getAccount();
        if (from == null) {
            return NimFuture.failure(ResponseCode.RES_EUNLOGIN);
        }
        List<String> receivers;
        synchronized (this) {
            receivers = receiversOf(notification.getSessionId(), notification.getSessionType(), from);
        }
        if (receivers == null) {
            return NimFuture.failure(teamRefusal(notification.getSessionId()));
        }
        notification.setFromAccount(from);
        notification.setTime(now());
        for (String receiver : receivers) {
            CustomNotification copy = new CustomNotification();
            copy.setSessionId(notification.getSessionType() == SessionTypeEnum.P2P ? from : notification.getSessionId());
            copy.setSessionType(notification.getSessionType());
            copy.setFromAccount(from);
            copy.setContent(notification.getContent());
            copy.setSendToOnlineUserOnly(notification.isSendToOnlineUserOnly());
            copy.setTime(notification.getTime());
            NimSession session = sessionOf(receiver);
            if (session != null) {
                session.notify(NimSession.CUSTOM_NOTIFICATION, copy);
            } else if (!notification.isSendToOnlineUserOnly()) {
                synchronized (this) {
                    account(receiver).offlineNotifications.add(copy);
                }
            }
        }
        return NimFuture.success(null);
    }

    /**
     * Up to limit messages of the anchor's conversation, older (or newer) than the anchor, the
     * nearest ones first unless asc asks for oldest first.
     */
    public synchronized List<IMMessage> queryMessages(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> result = new ArrayList<>();
        Account data = accounts.get(current.getAccount());
        if (data == null || anchor == null) {
            return result;
        }
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        for (int i = old ? data.messages.size() - 1 : 0; old ? i >= 0 : i < data.messages.size(); i += old ? -1 : 1) {
            IMMessage message = data.messages.get(i);
            if (result.size() >= limit) {
                break;
            }
            if (message.isTheSame(anchor) || message.getSessionType() != anchor.getSessionType()
                    || !message.getSessionId().equals(anchor.getSessionId())) {
                continue;
            }
            if (old ? message.getTime() <= anchor.getTime() : message.getTime() >= anchor.getTime()) {
                result.add(message);
            }
        }
        if (asc == old) {
            Collections.reverse(result);
        }
        return result;
    }

    public synchronized List<RecentContact> queryRecentContacts() {
        List<RecentContact> result = new ArrayList<>();
        Account data = accounts.get(current.getAccount());
        if (data != null) {
            result.addAll(data.recents.values());
            Collections.sort(result, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        }
        return result;
    }

    public synchronized int getTotalUnreadCount() {
        int total = 0;
        Account data = accounts.get(current.getAccount());
        if (data != null) {
            for (RecentContact recent : data.recents.values()) {
                total += recent.getUnreadCount();
            }
        }
        return total;
    }

    public void clearUnreadCount(String account, SessionTypeEnum type) {
        RecentContact recent;
        synchronized (this) {
            Account data = accounts.get(current.getAccount());
            recent = data == null ? null : data.recents.get(key(account, type));
            if (recent != null) {
                recent.clearUnreadCount();
            }
        }
        if (recent != null) {
            current().notify(NimSession.RECENT_CONTACT, Collections.singletonList(recent));
        }
    }

    /**
     * Server side: the app's backend posts a custom message (its attachment as JSON) into a team in
     * a member's name; the other members receive it.
     */
    public void sendTeamCustomMessage(String teamId, String from, final String attachJson) {
        sendCustomMessage(teamId, SessionTypeEnum.Team, from, attachJson);
    }

    /** Server side: the backend posts a custom message to a peer or a team in an account's name. */
    public void sendCustomMessage(String sessionId, SessionTypeEnum type, String from, final String attachJson) {
        List<String> receivers;
        synchronized (this) {
            receivers = receiversOf(sessionId, type, from);
        }
        if (receivers == null) {
            return;
        }
        IMMessage message = new IMMessage(newId(), sessionId, type, MsgTypeEnum.custom, now());
        message.setFromAccount(from);
        message.setFromNick(nickOf(from));
        message.setAttachment(new MsgAttachment() {
            @Override
            public String toJson(boolean send) {
                return attachJson;
            }
        });
        for (String receiver : receivers) {
            deliver(receiver, received(message, type == SessionTypeEnum.P2P ? from : sessionId));
        }
    }

    /** Drops a conversation from the account's recent list; its messages stay in the history. */
    public synchronized void deleteRecentContact(String account, SessionTypeEnum type) {
        Account data = accounts.get(current.getAccount());
        if (data != null) {
            data.recents.remove(key(account, type));
        }
    }

    // ---- teams ----

    /** Server side: the app's backend opens a team (a room's chat) with its owner as first member. */
    public synchronized void createTeam(String teamId, String name, String owner) {
        if (!teams.containsKey(teamId)) {
            TeamRecord team = new TeamRecord(teamId, name, owner);
            team.members.add(owner);
            teams.put(teamId, team);
        }
    }

    public synchronized NimFuture<Team> applyJoinTeam(String teamId) {
        String account = current.getAccount();
        if (account == null) {
            return NimFuture.failure(ResponseCode.RES_EUNLOGIN);
        }
        TeamRecord team = teams.get(teamId);
        if (team == null) {
            return NimFuture.failure(ResponseCode.RES_ETEAM_NOT_EXIST);
        }
        if (!team.members.add(account)) {
            return NimFuture.failure(ResponseCode.RES_ETEAM_ALREADY_MEMBER);
        }
        return NimFuture.success(new Team(team.id, team.name));
    }

    public NimFuture<Void> quitTeam(String teamId) {
        return removeMember(teamId, current().getAccount(), current().getAccount(), MemberChangeAttachment.NotificationType.LeaveTeam);
    }

    public synchronized NimFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum type) {
        String account = current.getAccount();
        TeamRecord team = teams.get(teamId);
        if (account == null || team == null || !team.members.contains(account)) {
            return NimFuture.failure(team == null ? ResponseCode.RES_ETEAM_NOT_EXIST : ResponseCode.RES_ETEAM_NOT_MEMBER);
        }
        account(account).teamNotify.put(teamId, type);
        return NimFuture.success(null);
    }

    public synchronized NimFuture<List<TeamMember>> queryMemberList(String teamId) {
        TeamRecord team = teams.get(teamId);
        if (team == null) {
            return NimFuture.failure(ResponseCode.RES_ETEAM_NOT_EXIST);
        }
        List<TeamMember> members = new ArrayList<>();
        for (String member : team.members) {
            members.add(new TeamMember(member, member.equals(team.owner)));
        }
        return NimFuture.success(members);
    }

    // ---- internals ----

    private NimFuture<Void> removeMember(String teamId, String account, String from, MemberChangeAttachment.NotificationType type) {
        List<String> told;
        synchronized (this) {
            TeamRecord team = teams.get(teamId);
            if (account == null || team == null) {
                return NimFuture.failure(team == null ? ResponseCode.RES_ETEAM_NOT_EXIST : ResponseCode.RES_EUNLOGIN);
            }
            told = new ArrayList<>(team.members);
            if (!team.members.remove(account)) {
                return NimFuture.failure(ResponseCode.RES_ETEAM_NOT_MEMBER);
            }
        }
        long time = now();
        String uuid = newId();
        for (String member : told) {
            IMMessage notice = new IMMessage(uuid, teamId, SessionTypeEnum.Team, MsgTypeEnum.notification, time);
            notice.setFromAccount(from);
            notice.setDirect(MsgDirectionEnum.In);
            notice.setStatus(MsgStatusEnum.success);
            notice.setAttachment(new MemberChangeAttachment(type, Collections.singletonList(account)));
            deliver(member, notice);
        }
        return NimFuture.success(null);
    }

    /** Who gets a message or command: the peer, or the team's members but the sender; null when the sender is no member. */
    private List<String> receiversOf(String sessionId, SessionTypeEnum type, String from) {
        List<String> receivers = new ArrayList<>();
        if (type == SessionTypeEnum.Team) {
            TeamRecord team = teams.get(sessionId);
            if (team == null || !team.members.contains(from)) {
                return null;
            }
            receivers.addAll(team.members);
            receivers.remove(from);
        } else {
            receivers.add(sessionId);
        }
        return receivers;
    }

    private synchronized int teamRefusal(String teamId) {
        return teams.containsKey(teamId) ? ResponseCode.RES_ETEAM_NOT_MEMBER : ResponseCode.RES_ETEAM_NOT_EXIST;
    }

    /** The receiver's copy: a custom attachment travels as its JSON and is rebuilt by the registered parser. */
    private IMMessage received(IMMessage sent, String sessionId) {
        IMMessage copy = new IMMessage(sent.getUuid(), sessionId, sent.getSessionType(), sent.getMsgType(), sent.getTime());
        copy.setFromAccount(sent.getFromAccount());
        copy.setFromNick(sent.getFromNick());
        copy.setDirect(MsgDirectionEnum.In);
        copy.setStatus(MsgStatusEnum.success);
        copy.setContent(sent.getContent());
        copy.setConfig(sent.getConfig());
        if (sent.getRemoteExtension() != null) {
            copy.setRemoteExtension(new HashMap<>(sent.getRemoteExtension()));
        }
        String attach = sent.getAttachStr();
        MsgAttachmentParser attachmentParser;
        synchronized (this) {
            attachmentParser = parser;
        }
        if (attach != null && attachmentParser != null) {
            copy.setAttachment(attachmentParser.parse(attach));
        }
        return copy;
    }

    private void deliver(String receiver, IMMessage message) {
        store(receiver, message, true);
        NimSession session = sessionOf(receiver);
        if (session != null) {
            session.notify(NimSession.RECEIVE_MESSAGE, Collections.singletonList(message));
        }
    }

    /** Keeps the message in the account's history and makes it its conversation's last message. */
    private void store(String accountId, IMMessage message, boolean incoming) {
        RecentContact recent;
        synchronized (this) {
            Account data = account(accountId);
            for (int i = data.messages.size() - 1; i >= 0; i--) {
                if (data.messages.get(i).isTheSame(message)) {
                    data.messages.remove(i);
                }
            }
            data.messages.add(message);
            String key = key(message.getSessionId(), message.getSessionType());
            recent = data.recents.get(key);
            if (recent == null) {
                recent = new RecentContact(message.getSessionId(), message.getSessionType());
                data.recents.put(key, recent);
            }
            boolean chatting = message.getSessionType() == data.chattingType
                    && message.getSessionId().equals(data.chattingAccount);
            boolean counted = message.getConfig() == null || message.getConfig().enableUnreadCount;
            recent.onMessage(message, incoming && counted && !chatting);
        }
        NimSession session = sessionOf(accountId);
        if (session != null) {
            session.notify(NimSession.RECENT_CONTACT, Collections.singletonList(recent));
        }
    }

    private Account account(String accountId) {
        Account data = accounts.get(accountId);
        if (data == null) {
            data = new Account();
            accounts.put(accountId, data);
        }
        return data;
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Server side: the app's backend sends a custom notification (content as JSON) in from's name
     * to the team's other members who are online.
     */
    public void sendTeamNotification(String teamId, String from, String content) {
        List<String> members;
        synchronized (this) {
            TeamRecord team = teams.get(teamId);
            if (team == null) {
                return;
            }
            members = new ArrayList<>(team.members);
        }
        for (String member : members) {
            if (!member.equals(from)) {
                sendNotification(member, teamId, SessionTypeEnum.Team, from, content);
            }
        }
    }

    /** Server side: the app's backend sends a custom notification (content as JSON) in from's name to one account, if online. */
    public void sendNotification(String account, String sessionId, SessionTypeEnum type, String from, String content) {
        NimSession session = sessionOf(account);
        if (session == null) {
            return;
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(sessionId);
        notification.setSessionType(type);
        notification.setFromAccount(from);
        notification.setContent(content);
        notification.setSendToOnlineUserOnly(true);
        notification.setTime(now());
        session.notify(NimSession.CUSTOM_NOTIFICATION, notification);
    }

    /** Server side: the app's backend puts the account out of the team; the members are told in from's name. */
    public NimFuture<Void> kickMember(String teamId, String account, String from) {
        return removeMember(teamId, account, from, MemberChangeAttachment.NotificationType.KickMember);
    }
}
