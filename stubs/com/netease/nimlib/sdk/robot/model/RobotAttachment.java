// Stand-in for the NetEase NIM SDK: the attachment of a message to or from a robot account.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public interface RobotAttachment extends MsgAttachment {
    String getFromRobotAccount();
}
