package com.netease.nim.uikit.rabbit.custommsg.fromnimdemo;

/**
 * The parser only maps Guess and Sticker; all other values here come back as
 * DefaultCustomAttachment.
 */
public interface CustomAttachmentType {

    /**
     * *************************** 示例内置自定义消息区间 ************************************
     */

    int Guess = 1; // 猜拳

    int SnapChat = 2; // 阅后即焚

    int Sticker = 3; // 贴图

    int RTS = 4; // 白板

    int RedPacket = 5; // 点对点红包

    int OpenedRedPacket = 6; // 已拆红包

}
