/*
 * Field-less message whose cmd is LIVING_BACK.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * 有主播回来了
 */
public class LiveBackMsg extends BaseCustomMsg {
    public LiveBackMsg() {
        super(CustomMsgType.LIVING_BACK);
    }
}
