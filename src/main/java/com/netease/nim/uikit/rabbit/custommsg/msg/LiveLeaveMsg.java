/*
 * Field-less message whose cmd is LIVING_LEAVE.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * 有主播掉线了
 */
public class LiveLeaveMsg extends BaseCustomMsg {
    public LiveLeaveMsg() {
        super(CustomMsgType.LIVING_LEAVE);
    }
}
