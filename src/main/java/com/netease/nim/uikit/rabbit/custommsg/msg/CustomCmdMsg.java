/*
 * Field-less message that sends only the cmd the caller passes.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

public class CustomCmdMsg extends BaseCustomMsg {
    public CustomCmdMsg(String cmd) {
        super(cmd);
    }
}
