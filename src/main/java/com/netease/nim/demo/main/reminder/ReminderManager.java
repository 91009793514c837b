/*
 * One shared instance that holds the latest total of unread conversation messages, replaced whole
 * by each update.
 */
package com.netease.nim.demo.main.reminder;

/**
 * Keeps the unread count of the conversations.
 */
public class ReminderManager {

    private static final ReminderManager INSTANCE = new ReminderManager();

    private int sessionUnreadNum;

    public static ReminderManager getInstance() {
        return INSTANCE;
    }

    public void updateSessionUnreadNum(int unreadNum) {
        sessionUnreadNum = unreadNum;
    }
}
