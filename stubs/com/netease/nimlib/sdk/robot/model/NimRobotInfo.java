// Stand-in for the NetEase NIM SDK: a robot account's profile.
package com.netease.nimlib.sdk.robot.model;

import java.io.Serializable;

public interface NimRobotInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
