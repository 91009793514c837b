// Stand-in for the NetEase NIM SDK: which team messages notify this member.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All, Manager, Mute
}
