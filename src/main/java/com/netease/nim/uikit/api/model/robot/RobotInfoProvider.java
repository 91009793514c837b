package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

/**
 * The chat robots that accounts may stand for.
 */
public interface RobotInfoProvider {

    /**
     * Returns the robot that this account stands for.
     */
    NimRobotInfo getRobotByAccount(String account);
}
