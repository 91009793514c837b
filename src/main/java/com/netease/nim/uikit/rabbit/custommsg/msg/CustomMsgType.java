/*
 * Cmd strings that each message subclass passes to BaseCustomMsg, whose toJson compares them with
 * equals, so matching is exact and case-sensitive. Values mix lowercase, uppercase and mixed case,
 * and a constant's name does not always match its value, so compare by value. Only GIFT and
 * CHATROOM_TOP change the JSON shape; all others go inside the type-100 wrapper.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

public interface CustomMsgType {
    String CLOSE_CAMERA = "endcamera";
    String LIVE_TEXT = "livetext";

    String GIFT = "gift";
    String GUARD = "guard";
    String UPDATE_GUARD_SCORE = "updateguardscore";

    String STREAMSTART = "streamstart";
    String REDPACKET_NORMAL = "redpacket_normal";

    String SWITCH = "switch";
    String VIDEOTEXT = "videotext";
    String PAYMENT_VIP = "payment_vip";
    String CHAT_CTRL = "chatctrl";
    String PAYMENT = "payment";

    String VIDEO_VERIFY = "video_verify";
    String INVITE_VIDEOVERIFY = "invite_videoverify";

    String CHATROOM_TOP = "chatroom_top";

    String LIVE_NOTICE = "live_notice";

    /**
     * The name has an underscore that the value lacks.
     */
    String CHAT_ROOM_QUIT = "CHATROOM_QUIT";
    String CHATROOM_JOIN = "CHATROOM_JOIN";

    String SYSTEM_PROMPT = "SYSTEM_PROMPT"; //全局提示

    String TEXT = "TEXT"; //文本消息

    String TIPS_TEXT = "TIPS_TEXT"; //提示文本消息

    String RICH_TEXT = "RICH_TEXT"; //富文本消息

    String CUSTOM_BOX = "CUSTOM_BOX";

    /**
     * EndcallMsg passes this same text as a literal.
     */
    String END_CALL = "endcall";

    String KICK_OUT_ROOM = "room_admin_out";

    String KICK_RECONECTION = "room_abnormal_out";

    String ENTER_SCENE = "ENTER_SCENE";

    String QUIT_SCENE = "QUIT_SCENE";
    String AUTO_SHUTDOWN = "AUTO_SHUTDOWN";
    String MSGROOMNAME = "MSGROOMNAME"; //修改房间名称

    String FULLSCREEN = "FULLSCREEN"; //全屏猜红包消息

    String UPDATE_SESSION_DATA = "UPDATE_SESSION_DATA"; //刷新礼物映射


    String GIFT_WINNING = "GIFT_WINNING"; //礼物中奖信息

    String GIFT_MULTI_END = "GIFT_MULTI_END"; //礼物连击消息
    String DANMU_GIFT = "DANMU_GIFT"; //礼物弹幕消息
    String DANMU_GENERAL = "DANMU_GENERAL"; //普通弹幕消息
    /**
     * AvCountDownMsg passes this same text as a literal.
     */
    String COUNT_DOWN = "COUNT_DOWN"; //心跳超时倒数消息
    String LIVE_END = "LIVE_END"; //直播结束

    String LIVE_WARNING = "LIVE_WARNING"; //直播警告

    String REMIND_MSG = "REMIND_MSG"; //开播提醒消息

    String LIVE_DICE = "LIVE_DICE"; //主播开启掷骰子
    String UPDATE_EX = "UPDATE_EX";

    String LIVE_INTERACTIVE = "LIVE_INTERACTIVE"; //主播断开连麦

    String Living_AgreeConnectVideo = "Living_AgreeConnectVideo";
    String JOIN_CONNECTION = "JOIN_CONNECTION";

    String Living_PushVideo = "Living_PushVideo";
    String Living_Reconnect = "Living_Reconnect";
    String LIVING_LEAVE = "LIVING_LEAVE";
    String LIVING_BACK = "LIVING_BACK";
    /**
     * The value starts lowercase although the name does not.
     */
    String Living_SpeakingUsersReport = "living_SpeakingUsersReport";
    String living_SpeakingMasterReport = "living_SpeakingMasterReport";
    /**
     * Name and value differ in both case and wording.
     */
    String LIVE_LIKE = "Living_Like";

}
