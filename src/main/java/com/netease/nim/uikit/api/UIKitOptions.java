package com.netease.nim.uikit.api;

import com.netease.nim.uikit.R;

/**
 * Settings of the chat screens: whether "@" mentions of team members and robots are offered, and
 * the bubbles of received and sent messages.
 */
public class UIKitOptions {

    public boolean aitEnable = true;

    /**
     * By default, team members can be mentioned but robots cannot.
     */
    public boolean aitTeamMember = true;

    public boolean aitIMRobot = false;

    public int messageLeftBackground = R.drawable.nim_message_left_white_bg;

    public int messageRightBackground = R.drawable.nim_message_right_blue_bg;
}
