/*
 * Builds and sends the app's custom IM messages through the NIM SDK: gift messages, chat-room quit
 * and gift-combo-end signals, and custom notifications for comments, verification invites and
 * stream starts. Gift sends follow one path. First the current user is checked, and for single
 * gifts also the cached gold balance and the network. Then a GiftInfo is filled into a GiftChatMsg
 * of type 100 and sent P2P to SYSTEM_NUMBER. Next a second copy is built for the forward session
 * with unread counting off. That copy is saved locally only when scene is 1, which is also the
 * only case where both messages carry the GiftExt remote extension.
 */
package com.netease.nim.uikit.rabbit.custommsg;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ChatRoomQuitMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftComboEndMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.InviteVideoverifyMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.StreamstartMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoTextMsg;
import com.netease.nim.uikit.rabbit.giftanim.utils.GiftAnimUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.utils.NetworkUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.span.ChatHintDialog;
import com.dalretec.apppublicmodule.ToastHelper;
import com.dalretec.modellib.user.PayApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.live.seat.GiftRequestBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NimCustomMsgManager {

    /**
     * SYSTEM_NUMBER is the P2P target of every outgoing gift, quit and combo-end message, and of
     * the verification and stream-start notifications; the other three ids are not used in this
     * class.
     */
    public static final String SYSTEM_NUMBER = "1000";
    public static final String FRIEND_NUMBER = "10003";
    public static final String OFFICIAL_NUMBER = "10001";
    public static final String SERVICE_NUMBER = "10000";

    /**
     * 创建消息
     *
     * @param sessionId      会话id
     * @param msg            消息实例
     * @param sessionType    P2P或群聊
     * @param callbackExt    消息文本内容
     * @param customConfig   参数配置，控制未读数是否增加、统计等
     */
    @NonNull
    private static IMMessage createMessage(
            String sessionId,
            MsgAttachment msg,
            SessionTypeEnum sessionType,
            String callbackExt, CustomMessageConfig customConfig) {
        // Only reorders the arguments into the SDK's order; every caller here passes null for
        // callbackExt, and null config for messages sent to SYSTEM_NUMBER.
        return MessageBuilder.createCustomMessage(
                sessionId,
                sessionType,
                callbackExt,
                msg,
                customConfig
        );
    }

    /**
     * Parses the recipient from JSON and passes the recipient's own userid as forward, so the
     * local copy is created as a P2P message; icons stay as MsgUserInfo.fromUserSource sets them.
     * Unparseable JSON returns silently, and the JSON returned by the send is discarded.
     */
    public static void sendGiftMessage(
            @NonNull Activity activity,
            @NonNull String userDataJson,
            @NonNull Gift gift,
            int number,
            int scene,
            ChatHintDialog.Callback callback) {
        UserInfo2 userInfo2 = GsonUtils.fromJson(userDataJson, UserInfo2.class);
        if (userInfo2 == null) {
            return;
        }
        sendGiftMessage(activity, userInfo2.userid, userInfo2, null, gift, number, scene, callback);
    }

    /**
     * Same as above but with an explicit forward session. Sender icons are read from the stored
     * property "<forward>_icons" (default empty), parsed as a JSON string list and passed on.
     * Returns the gift message JSON, or null when parsing or any later check fails.
     */
    public static String sendGiftMessage(
            @NonNull Activity activity,
            @NonNull String forward,
            @NonNull String userDataJson,
            @NonNull Gift gift,
            int number,
            int scene,
            ChatHintDialog.Callback callback
    ) {
        UserInfo2 userInfo2 = GsonUtils.fromJson(userDataJson, UserInfo2.class);
        if (userInfo2 == null) {
            return null;
        }
        String icons = PropertiesUtil.getInstance().getString(String.format("%s_icons", forward), "");
        List<String> list = GsonUtils.fromJsonList(icons, String.class);
        return sendGiftMessage(activity, forward, userInfo2, list, gift, number, scene, callback);
    }

    /**
     * Core single-recipient gift send. Returns null without sending when no user is logged in, the
     * cached account is missing or holds less gold than number * price, or the network is down.
     * The balance case shows a fast-charge dialog and the network case a toast. Example: 3 gifts
     * at price 10 need goldAmount of at least 30.
     */
    public static String sendGiftMessage(
            @NonNull Activity activity,
            @NonNull String forward,
            @NonNull UserInfo2 userInfo2,
            List<String> icons,
            @NonNull Gift gift,
            int number, int scene,
            ChatHintDialog.Callback callback
    ) {
        UserInfo2 data = UserRepository.getUserInfo();
        if (data == null || userInfo2 == null) {
            return null;
        }
        int amount = number * gift.price;
        AccountInfo3 accountInfo = PayApi.getCachedAccount();
        if (accountInfo == null || accountInfo.goldAmount < amount) {
            ToastHelper.showFastChargeDialog(activity, activity.getString(R.string.gold_not_enough));
            return null;
        }
        if (!NetworkUtil.isNetAvailable(activity)) {
            ToastUtil.showToast(activity.getString(R.string.network_is_not_available));
            return null;
        }
        GiftChatMsg msg = new GiftChatMsg();
        GiftInfo info = new GiftInfo();
        info.from = data.userid;
        // The message format allows a list of receivers, but each send here targets exactly one
        // user.
        info.to = Collections.singletonList(userInfo2.userid);
        info.forward = forward;
        info.number = number;
        info.gift = GiftInMsg.fromRealm(gift);
        info.msgUserInfo = MsgUserInfo.fromUserSource(data);
        // Icons are replaced only when a list was given; otherwise whatever MsgUserInfo.fromUserSource
        // set stays.
        if (icons != null) info.msgUserInfo.icons = icons;

        info.toUserInfo = MsgUserInfo.fromUserSource(userInfo2);
        // Reward looked up for this receiver and gift; it travels in the message and is handed to
        // GiftAnimUtil.removeReward once both messages are built.
        info.reward = GiftAnimUtil.getReward(userInfo2.userid, gift.id);
        msg.info = info;
        msg.type = 100;
        msg.multi_amount = gift.multi_amount;
        // This is the message actually delivered; the false passed to sendMessage is the SDK's
        // resend flag, so it goes out as a new send.
        IMMessage imMessage = createMessage(SYSTEM_NUMBER, msg, SessionTypeEnum.P2P, null, null);
        Log.e("sendGift:%s", GsonUtils.toJson(imMessage));
        Map<String, Object> giftExt = new GiftExt(scene, "gift").toMap();
        // Only scene 1 tags the outgoing message with {scene=1, cmd=gift}; other scenes send it
        // without an extension.
        if (scene == 1) {
            imMessage.setRemoteExtension(giftExt);
        }
        NIMClient.getService(MsgService.class).sendMessage(imMessage, false);
        // The local copy reuses the same GiftChatMsg so the sender's own conversation can show the
        // gift without raising its unread count.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;

        // Session type is P2P when forward equals the recipient's userid, meaning a one-to-one
        // chat, and Team otherwise.
        IMMessage messageToSelf = createMessage(forward, msg, forward
                .equals(userInfo2.userid) ?
                SessionTypeEnum.P2P :
                SessionTypeEnum.Team, null,
                config
        );
        // Marked success because this copy is never sent, only stored; the true passed to
        // saveMessageToLocal asks the SDK to notify observers, and for scenes other than 1 the
        // copy is not stored here.
        messageToSelf.setStatus(MsgStatusEnum.success);
        if (scene == 1) {
            messageToSelf.setRemoteExtension(giftExt);
            NIMClient.getService(MsgService.class).saveMessageToLocal(messageToSelf, true);
        }
        GiftAnimUtil.removeReward(info.reward);
        if (callback != null) {
            // The callback and the return value both receive msg.toJson(false).
            callback.onCallBack(msg.toJson(false));
        }
        return msg.toJson(false);
    }


    /**
     * Multi-recipient variant for live seats: one outgoing message and one local copy per non-null
     * GiftRequestBuilder, each for number of the gift and tagged with streams_id. Unlike the
     * single send it does no balance check and returns nothing; it returns silently when no user
     * is logged in, and null entries are skipped.
     */
    public static void sendGiftMsg(
            @NonNull Activity activity,
            @NonNull String forward,
            @NonNull List<GiftRequestBuilder> giftrequest,
            @NonNull Gift gift,
            int number, int scene,
            String streams_id,
            ChatHintDialog.Callback callback) {
        String icons = PropertiesUtil.getInstance().getString(String.format("%s_icons", forward), "");
        List<String> list = GsonUtils.fromJsonList(icons, String.class);
        UserInfo2 data = UserRepository.getUserInfo();
        if (data == null) {
            return;
        }
        if (!NetworkUtil.isNetAvailable(activity)) {
            ToastUtil.showToast(activity.getString(R.string.network_is_not_available));
            return;
        }
        for (int i = 0; i < giftrequest.size(); i++) {
            if (giftrequest.get(i) == null) {
                continue;
            }
            GiftChatMsg msg = new GiftChatMsg();
            GiftInfo info = new GiftInfo();
            info.from = data.userid;
            info.to = Collections.singletonList(giftrequest.get(i).userId);
            info.forward = forward;
            info.number = number;
            info.streams_id = streams_id;
            info.gift = GiftInMsg.fromRealm(gift);
            info.msgUserInfo = MsgUserInfo.fromUserSource(data);
            if (list != null) info.msgUserInfo.icons = list;
            // Receiver info comes from the live-seat request rather than from a UserInfo2.
            info.toUserInfo = MsgUserInfo.fromLiveUser(giftrequest.get(i));
            info.reward = GiftAnimUtil.getReward(giftrequest.get(i).userId, gift.id);
            msg.info = info;
            msg.type = 100;
            msg.multi_amount = gift.multi_amount;
            IMMessage imMessage = createMessage(SYSTEM_NUMBER, msg, SessionTypeEnum.P2P, null, null);
            Map<String, Object> giftExt = new GiftExt(scene, "gift").toMap();
            if (scene == 1) {
                imMessage.setRemoteExtension(giftExt);
            }
            NIMClient.getService(MsgService.class).sendMessage(imMessage, false);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;

            IMMessage messageToSelf = createMessage(forward, msg, forward
                            .equals(giftrequest.get(i)) ? SessionTypeEnum.P2P : SessionTypeEnum.Team,
                    null, config
            );
            // Local copy is handled as in the single-recipient send: marked success and stored
            // only for scene 1.
            messageToSelf.setStatus(MsgStatusEnum.success);
            if (scene == 1) {
                messageToSelf.setRemoteExtension(giftExt);
                NIMClient.getService(MsgService.class).saveMessageToLocal(messageToSelf, true);
            }
            GiftAnimUtil.removeReward(info.reward);
            // The callback fires once per recipient, each time with that recipient's message JSON.
            if (callback != null) {
                callback.onCallBack(msg.toJson(false));
            }
        }
    }
    /**
     * 发送礼物
     */
    public static void sendGiftMsg(GiftChatMsg msg, String where,SessionTypeEnum session) {
        // Sends an already built gift message: outgoing copy to SYSTEM_NUMBER, local copy to
        // msg.info.forward with the caller's session type, so msg.info must be set.
        IMMessage imMessage = MessageBuilder.createCustomMessage(SYSTEM_NUMBER, SessionTypeEnum.P2P, null, msg);
        // scene is 0 only when where is a suffix of "call" (for example "call" itself), otherwise
        // 1; as above, only scene 1 adds the extension and stores the local copy.
        int scene = "call".endsWith(where) ? 0 : 1;
        Map<String, Object> giftExt = new GiftExt(scene, "gift").toMap();
        if (scene == 1) {
            imMessage.setRemoteExtension(giftExt);
        }
        NIMClient.getService(MsgService.class).sendMessage(imMessage, false);

        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        IMMessage messageToSelf = MessageBuilder.createCustomMessage(msg.info.forward, session, null, msg, config);
        messageToSelf.setStatus(MsgStatusEnum.success);
        if (scene == 1) {
            messageToSelf.setRemoteExtension(giftExt);
            NIMClient.getService(MsgService.class).saveMessageToLocal(messageToSelf, true);
        }
    }

    /**
     * 发送退出消息
     */
    public static void sendQuitMsg(String chatRoomId) {
        sendQuitMsg(chatRoomId, null);
    }

    public static void sendQuitMsg(String roomId, String streams_id) {
        ChatRoomQuitMsg msg = new ChatRoomQuitMsg();
        msg.roomId = roomId;
        // An empty or null streams_id leaves the field unset, so callers without a stream send a
        // plain room quit.
        if (!TextUtils.isEmpty(streams_id)) {
            msg.streams_id = streams_id;
        }
        sendSceneMessage(msg);
    }

    /**
     * Copies routing and gift fields from the original message but takes sender info from the
     * current user; returns silently when no user is logged in or msg is null, and msg.info must
     * be non-null.
     */
    public static void sendComboEndMsg(GiftChatMsg msg) {
        UserInfo2 data = UserRepository.getUserInfo();
        if (data == null) {
            return;
        }
        if (msg == null) {
            return;
        }
        GiftComboEndMsg endMsg = new GiftComboEndMsg();
        endMsg.forward = msg.info.forward;
        endMsg.from = msg.info.from;
        endMsg.number = msg.info.number;
        endMsg.to = msg.info.to;
        endMsg.gift = msg.info.gift;
        endMsg.msgUserInfo = MsgUserInfo.fromUserSource(data);
        endMsg.multi_amount = msg.multi_amount;
        sendSceneMessage(endMsg);
    }

    /**
     * 发送评论信息
     */
    public static VideoTextMsg sendVideoTextMessage(String to, String msg, UserInfo2 me) {
        // The comment goes out as a custom notification to to, not as a stored message; me must be
        // non-null. The built object is returned to the caller.
        VideoTextMsg videoTextMsg = new VideoTextMsg();
        videoTextMsg.from = me.userid;
        videoTextMsg.msgUserInfo = MsgUserInfo.fromUserSource(me);
        videoTextMsg.msg = msg;
        videoTextMsg.to = to;
        sendCustomNotification(to, videoTextMsg.toJson(true));
        return videoTextMsg;
    }

    /**
     * Sends any custom message P2P to SYSTEM_NUMBER and only logs the outcome; results are not
     * passed back, and msg is returned right away rather than after the send finishes.
     */
    public static BaseCustomMsg sendSceneMessage(BaseCustomMsg msg) {
        IMMessage imMessage = createMessage(SYSTEM_NUMBER, msg, SessionTypeEnum.P2P, null, null);
        NIMClient.getService(MsgService.class).sendMessage(imMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Log.e("RequestCallback", "onSuccess");

            }

            @Override
            public void onFailed(int code) {
                Log.e("RequestCallback", "onFailed");
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("RequestCallback", "onException");
            }
        });
        return msg;
    }

    /**
     * 发送认证
     */
    public static void sendInviteVerifyNotification(String userid) {
        // The invite is addressed to SYSTEM_NUMBER, with the target userid carried in the payload.
        InviteVideoverifyMsg videoverifyMsg = new InviteVideoverifyMsg();
        videoverifyMsg.userid = userid;
        sendCustomNotification(SYSTEM_NUMBER, videoverifyMsg.toJson(true));
    }

    /**
     * 发送开始视频
     */
    public static void sendStreamStartNotification(String called_userid, String caller_userid, String channelid, String streamtype) {
        // Also addressed to SYSTEM_NUMBER; both user ids, the channel and the stream type travel
        // in the JSON payload.
        StreamstartMsg streamstartMsg = new StreamstartMsg();
        streamstartMsg.called_userid = called_userid;
        streamstartMsg.caller_userid = caller_userid;
        streamstartMsg.channelid = channelid;
        streamstartMsg.streamtype = streamtype;
        sendCustomNotification(SYSTEM_NUMBER, streamstartMsg.toJson(true));
    }


    /**
     * Shorthand that fixes the session type to P2P.
     */
    private static void sendCustomNotification(final String sessionId, String msg) {
        sendCustomNotification(sessionId, msg, SessionTypeEnum.P2P);
    }

    /**
     * 发送自定义通知
     *
     * @param sessionId   对方云信ID
     * @param content     自定义通知内容
     * @param sessionType 会话类型
     */
    public static void sendCustomNotification(final String sessionId, String content, SessionTypeEnum
            sessionType) {
        // Sent without any callback, so failures are not reported to the caller.
        CustomNotification customNotification = new CustomNotification();
        // 设置消息接收者
        customNotification.setSessionId(sessionId);
        // 设置消息接收端类型，如个人或者群组
        customNotification.setSessionType(sessionType);
        // 设置通知的内容
        customNotification.setContent(content);
        // 离线用户也会收到通知
        customNotification.setSendToOnlineUserOnly(false);
        // 发送自定义通知
        NIMClient.getService(MsgService.class).sendCustomNotification(customNotification);
    }

    /**
     * Remote-extension payload for scene-1 gift messages. toMap builds a new HashMap on each call;
     * scene 1 with cmd "gift" gives {scene=1, cmd=gift}.
     */
    public static class GiftExt {
        private int scene;
        private String cmd;

        public GiftExt(int scene, String cmd) {
            this.scene = scene;
            this.cmd = cmd;
        }

        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("scene", scene);
            map.put("cmd", cmd);
            return map;
        }
    }
}
