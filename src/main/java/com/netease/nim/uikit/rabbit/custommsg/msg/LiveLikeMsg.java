/*
 * Message with no payload; its base receives only the string "Living_Like".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

public class LiveLikeMsg extends BaseCustomMsg {

    public LiveLikeMsg() {
        super("Living_Like");
    }

}
