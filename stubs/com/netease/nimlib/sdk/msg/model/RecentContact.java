// Stand-in for the NetEase NIM SDK: a conversation's entry in the recent list, with its last message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * In the SDK RecentContact is an interface with no onMessage or clearUnreadCount, and unread
 * counts are cleared through MsgService; here the class keeps its last message and count itself.
 */
public class RecentContact implements Serializable {

    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessage recent;
    private int unreadCount;

    public RecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    /** Makes the message the conversation's last one, counting it as unread when asked. */
    public void onMessage(IMMessage message, boolean unread) {
        recent = message;
        if (unread) {
            unreadCount++;
        }
    }

    public void clearUnreadCount() {
        unreadCount = 0;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getFromAccount() {
        return recent == null ? null : recent.getFromAccount();
    }

    public String getRecentMessageId() {
        return recent == null ? null : recent.getUuid();
    }

    public MsgTypeEnum getMsgType() {
        return recent == null ? null : recent.getMsgType();
    }

    public String getContent() {
        return recent == null ? null : recent.getContent();
    }

    public MsgAttachment getAttachment() {
        return recent == null ? null : recent.getAttachment();
    }

    public long getTime() {
        return recent == null ? 0 : recent.getTime();
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
