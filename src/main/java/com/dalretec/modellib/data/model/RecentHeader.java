package com.dalretec.modellib.data.model;

/**
 * An entry above the recent conversations (e.g. system notices) with its unread count as text.
 */
public class RecentHeader {
    /**
     * No Gson names; the fields are set in code, and the unread count stays text.
     */
    public String avatar;
    public String name;
    public String subtitle;
    public String unreadNumber;
}
