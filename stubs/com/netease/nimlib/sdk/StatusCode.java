// Stand-in for the NetEase NIM SDK: the login status of the IM client.
package com.netease.nimlib.sdk;

public enum StatusCode {
    /**
     * Only five states in this stub; the SDK reports more, such as NET_BROKEN.
     */
    UNLOGIN(1),
    LOGINING(2),
    LOGINED(3),
    KICKOUT(4),
    PWD_ERROR(5);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
