/*
 * Maps scene strings to constants, with CHAT as the fallback.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

public enum SceneEnum {

    CHAT("chat"), // 聊天界面
    USER_INFO("userinfo"), // 个人资料页
    VIDEO("video"), // 视频页
    AUDIO("audio");// 语音页

    private String value;

    private SceneEnum(String value) {
        this.value = value;
    }

    /**
     * Scans values() in declaration order and matches case-sensitively: "video" gives VIDEO, while
     * "Video", null or any unknown text all fall back to CHAT.
     */
    public static SceneEnum getEnum(String value) {
        for (SceneEnum v : values()) {
            if (v.getValue().equals(value)) {
                return v;
            }
        }
        return CHAT;
    }

    public String getValue() {
        return value;
    }
}
