/*
 * Turns the JSON body of a custom IM message into an attachment object the SDK can hold. parse
 * first calls parseMsg, which reads the nested "info" object, picks a message class by its "cmd"
 * string and fills that class with Gson. When parseMsg yields null because the cmd is unknown, the
 * JSON is malformed or any exception was thrown, parse hands the same string to a
 * CustomAttachParser instead. One static Gson is shared by every instance and by the static
 * parseMsg, and each parser instance owns its own fallback parser.
 */
package com.netease.nim.uikit.rabbit.custommsg;

import com.elvishew.xlog.XLog;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.CustomAttachParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.AVolumeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.AvCountDownMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageModel;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ChatctrlMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CloseCameraMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CustomCmdMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.EndcallMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FullScreenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GlobalTipsMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GuardMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveBackMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveCloseMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveKickOutMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLeaveMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLikeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLinkBrokenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLinkMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveNoticeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveRemindMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveWarnMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.MsgPlacement;
import com.netease.nim.uikit.rabbit.custommsg.msg.PaymentMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.PaymentVIPMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RichTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RoomChangeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamKickOutMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamReJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateExtMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateSessionDataMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateguardscoreMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoVerifyMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 云信自定义消息解析
 */

public class CustomMsgParser implements MsgAttachmentParser {

    /**
     * Key of the command string inside the "info" object, which is the sole selector for the
     * message class built below.
     */
    private static final String CMD = "cmd";

    /**
     * Static so the static parseMsg can use it, and so one instance serves every parser and every
     * call rather than one per message.
     */
    private static Gson gson = new Gson();

    /**
     * Fallback for strings that parseMsg cannot map, so formats outside the cmd table still get an
     * attachment.
     */
    private CustomAttachParser customAttachParser = new CustomAttachParser();

    /**
     * Entry point the SDK calls for each custom attachment string, as required by
     * MsgAttachmentParser.
     */
    @Override
    public MsgAttachment parse(String json) {
        // Returns null whenever no cmd branch matched or parsing threw, which is what triggers the
        // fallback below.
        MsgAttachment attachment = parseMsg(json);
        if(attachment == null) {
            // Reached only after the table lookup gave nothing, so a cmd the table knows always
            // wins over the fallback parser.
            attachment = customAttachParser.parse(json);
        }
        // May still be null if the fallback also cannot parse the string.
        return attachment;
    }




    /**
     * Public and static, so code elsewhere can decode a custom message body without a parser
     * instance; callers must handle a null result.
     */
    public static BaseCustomMsg parseMsg(String json) {
        // Logs the full raw JSON at error level for every message, including ones that later fail
        // to parse.
        XLog.e(json);
        // Stays null unless a branch matches and finishes without throwing.
        BaseCustomMsg attachment = null;
        // The broad catch turns every failure into a null result. Examples include a missing
        // "info" key, which makes info null and throws at info.get, a missing "cmd" key, a
        // non-object "info", and invalid JSON.
        try {
            // Parsed once into a tree so the cmd can be read before the target class is known.
            JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
            JsonObject info = jsonObject.getAsJsonObject("info");
            // getAsString also accepts a JSON number or boolean here, converting it to text, but a
            // nested object or array would throw and end in null.
            String cmd = info.get(CMD).getAsString();
            // Matching is exact and case-sensitive, so "text" does not match "TEXT". Most branches
            // map only the info object onto their class. The gift and chatroom_top branches
            // instead map the whole outer json, so those classes expect the envelope with "info"
            // nested inside.
            if("TEXT".equals(cmd)||"CUSTOM_BOX".equals(cmd)){
                //文本消息
                attachment = gson.fromJson(info, CommonTextMsg.class);
            } else if ("gift".equals(cmd)) {
                //礼物消息
                attachment =  gson.fromJson(json, GiftChatMsg.class);
            } else if ( "payment".equals(cmd)) {
                //私聊付费开始通话
                attachment = gson.fromJson(info,PaymentMsg.class);
            } else if ("payment_vip".equals(cmd)) {
                //私聊VIP付费
                attachment = gson.fromJson(info, PaymentVIPMsg.class);
            }else if ("endcall".equals(cmd)) {
                //私聊通话结束
                attachment = gson.fromJson(info,EndcallMsg.class);
            } else if ("live_notice".equals(cmd)) {
                //直播通知
                attachment = gson.fromJson(info,LiveNoticeMsg.class);
            } else if ("video_verify".equals(cmd)) {
                //视频认证
                attachment = gson.fromJson(info,VideoVerifyMsg.class);
            } else if ("TIPS_TEXT".equals(cmd)) {
                //直播间提示
                attachment = gson.fromJson(info, TipsTextMsg.class);
            } else if ("chatctrl".equals(cmd)) {
                //禁言
                attachment = gson.fromJson(info,ChatctrlMsg.class);
            } else if ("RICH_TEXT".equals(cmd)) {
                //喇叭消息
                attachment = gson.fromJson(info,RichTextMsg.class);
            } else if ("updateguardscore".equals(cmd)) {
                //更新守护值
                attachment = gson.fromJson(info,UpdateguardscoreMsg.class);
            } else if ("guard".equals(cmd)) {
                //守护消息
                attachment = gson.fromJson(info,GuardMsg.class);
            }else if ("videotext".equals(cmd)) {
                //视频文字消息
                attachment = gson.fromJson(info,VideoTextMsg.class);
            }else if ("redpacket_normal".equals(cmd)) {
                //红包消息
                attachment = gson.fromJson(info,RedPacketMsg.class);
            }else if ("GIFT_WINNING".equals(cmd)) {
                //中奖消息
                attachment = gson.fromJson(info,GiftPrizeMsg.class);
            }else if ("DANMU_GIFT".equals(cmd)) {
                //礼物弹幕
                GiftBarrageMsg msg =new GiftBarrageMsg(cmd);
                // Barrage messages are built by hand: the cmd goes to the constructor and info is
                // mapped onto the nested BarrageModel, not onto the message itself.
                msg.barrage = gson.fromJson(info,BarrageModel.class);
                // Set after deserialization, so it overrides any isGift value sent in the JSON;
                // this flag alone tells gift barrages from general ones.
                msg.barrage.isGift = true;
                // Assigned last, so an exception in the two lines above leaves attachment null
                // rather than half-built.
                attachment = msg;
            }else if ("DANMU_GENERAL".equals(cmd)) {
                //普通弹幕
                BarrageMsg msg =new BarrageMsg(cmd);
                // Same shape as the gift barrage branch, with info becoming the nested model.
                msg.barrage = gson.fromJson(info,BarrageModel.class);
                // Forced to false regardless of the payload, marking this as a general barrage.
                msg.barrage.isGift = false;
                // Assigned only after the model is filled, matching the gift branch.
                attachment =msg;
            }else if ("UPDATE_EX".equals(cmd)) {
                //更新扩展信息
                attachment = gson.fromJson(info,UpdateExtMsg.class);
            }else if ("CHATROOM_JOIN".equals(cmd)) {
                //用户进入聊天室
                attachment = gson.fromJson(info,TeamJoinMsg.class);
            }else if ("Living_Like".equals(cmd)) {
                //点赞消息
                attachment = gson.fromJson(info,LiveLikeMsg.class);
            }else if ("livetext".equals(cmd)) {
                //直播间主播提示消息
                attachment = gson.fromJson(info,LiveTextMsg.class);
            }else if ("LIVE_INTERACTIVE".equals(cmd)) {
                //主播被踢
                attachment = gson.fromJson(info,LiveKickOutMsg.class);
            }else if ("LIVE_END".equals(cmd)) {
                //直播被关闭
                attachment = gson.fromJson(info,LiveCloseMsg.class);
            }else if ("LIVE_WARNING".equals(cmd)) {
                //直播间警告
                attachment = gson.fromJson(info,LiveWarnMsg.class);
            }else if ("LIVING_LEAVE".equals(cmd)) {
                //主播暂时离开
                attachment = gson.fromJson(info,LiveLeaveMsg.class);
            }else if ("LIVING_BACK".equals(cmd)) {
                //主播回来
                attachment = gson.fromJson(info,LiveBackMsg.class);
            }else if ("Living_AgreeConnectVideo".equals(cmd)|| "Living_PushVideo".equals(cmd)) {
                //直播间连线相关
                attachment = gson.fromJson(info,LiveLinkMsg.class);
            }else if ("COUNT_DOWN".equals(cmd)) {
                //直播间公屏聊天区域倒计时
                attachment = gson.fromJson(info,AvCountDownMsg.class);
            }else if ("JOIN_CONNECTION".equals(cmd)||"Living_Reconnect".equals(cmd)) {
                //连麦相关指令
                attachment = new CustomCmdMsg(cmd);
            }else if ("SYSTEM_PROMPT".equals(cmd)) {
                //全局系统提示消息
                attachment = gson.fromJson(info, GlobalTipsMsg.class);
            }
            else if ("living_SpeakingUsersReport".equals(cmd)||"living_SpeakingMasterReport".equals(cmd)) {
                //上报话筒音量
                attachment = gson.fromJson(info,AVolumeMsg.class);
            }else if ("MSGROOMNAME".equals(cmd)) {
                //房间切换消息
                attachment = gson.fromJson(info,RoomChangeMsg.class);
            }else if ("endcamera".equals(cmd)) {
                //摄像头关闭
                attachment = gson.fromJson(info,CloseCameraMsg.class);
            }else if ("FULLSCREEN".equals(cmd)) {
                //直播全屏提示
                attachment = gson.fromJson(info,FullScreenMsg.class);
            } else if ("LIVE_DICE".equals(cmd)) {
                //骰子消息
                attachment = gson.fromJson(info,LiveDiceMsg.class);
            }else if ("AUTO_SHUTDOWN".equals(cmd)) {
                //通话中断开连接
                attachment = gson.fromJson(info,LiveLinkBrokenMsg.class);
            }else if ("UPDATE_SESSION_DATA".equals(cmd)) {
                //更新会话
                attachment = gson.fromJson(info,UpdateSessionDataMsg.class);
            }else if ("REMIND_MSG".equals(cmd)) {
                //直播间提醒消息
                attachment = gson.fromJson(info,LiveRemindMsg.class);
            }else if ("room_abnormal_out".equals(cmd)) {
                //非自愿退出房间
                attachment = gson.fromJson(info,TeamReJoinMsg.class);
            }else if ("room_admin_out".equals(cmd)) {
                //管理员移除用户
                attachment = gson.fromJson(info,TeamKickOutMsg.class);
            }else if ("chatroom_top".equals(cmd)) {
                //置顶消息
                attachment = gson.fromJson(json,MsgPlacement.class);
            }
        } catch (Exception e) {
            // The exception is printed and swallowed. Every assignment to attachment is the last
            // step of its branch, so any throw leaves attachment null.
            e.printStackTrace();
        }
        // Null signals "not handled here", either because no cmd matched or because parsing
        // failed. parse then moves on to the fallback parser.
        return attachment;
    }
}
