// Stand-in for the NetEase NIM SDK: sending, storing and querying messages, and custom commands.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgService {

    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;

    /**
     * The resend flag is ignored here. The real service uses it to mark a message that is being
     * sent again after failing.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return NimServer.getInstance().sendMessage(message);
    }

    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        return NimServer.getInstance().saveMessageToLocal(message, notify);
    }

    public void updateIMMessage(IMMessage message) {
        NimServer.getInstance().updateMessage(message);
    }

    public void updateIMMessageStatus(IMMessage message) {
        NimServer.getInstance().updateMessage(message);
    }

    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        NimServer.getInstance().setChattingAccount(account, sessionType);
    }

    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        return NimServer.getInstance().sendCustomNotification(notification);
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        NimServer.getInstance().setParser(parser);
    }

    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                               int limit, boolean asc) {
        // The query runs on the calling thread and comes back in an already finished future. The
        // real service queries in the background and completes the future later.
        return NimFuture.success(NimServer.getInstance().queryMessages(anchor, direction, limit, asc));
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return NimFuture.success(NimServer.getInstance().queryRecentContacts());
    }

    public void deleteRecentContact(RecentContact recent) {
        NimServer.getInstance().deleteRecentContact(recent.getContactId(), recent.getSessionType());
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        NimServer.getInstance().clearUnreadCount(account, sessionType);
    }

    public int getTotalUnreadCount() {
        return NimServer.getInstance().getTotalUnreadCount();
    }
}
