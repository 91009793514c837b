package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * What the host of the recent-contacts list is told and asked.
 */
public interface RecentContactsCallback {

    void onRecentContactsLoaded();

    /**
     * This is the sum of the unread counts of every listed conversation, sent after each reload.
     */
    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    /** The summary line of a conversation whose last message is a custom one; null for none. */
    String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment);

    /** The summary line of a conversation whose last message is a tip; null for its own text. */
    String getDigestOfTipMsg(RecentContact recentContact);
}
