/*
 * Checks that room commands and gift messages sent between accounts through the NIM client come
 * back as the app's message classes, and that the parser falls back to the demo attachments.
 * openRoom builds a team and logs in the anchor. It registers observers that append what the
 * anchor receives to two instance lists. Then it logs in the viewer, who joins. Every later send
 * in a test comes from whichever account logged in last, and the assertions read the lists in
 * arrival order. The third test calls CustomMsgParser directly and needs no client.
 */
package com.netease.nim.uikit.rabbit.custommsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.elvishew.xlog.XLog;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.DefaultCustomAttachment;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.GuessAttachment;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLikeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLinkMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamKickOutMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room messages travel between two accounts of one team and come back through CustomMsgParser,
 * the parser the app registers with NIM.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomRoomMessageTest {

    @BeforeClass
    public static void initLog() {
        XLog.init();
    }

    /**
     * Filled by the notification observer from openRoom with one entry per notification, in
     * arrival order. An entry is null when the parser yields null. JUnit makes a new instance for
     * each test, so each test starts with an empty list.
     */
    private final List<BaseCustomMsg> anchorCommands = new ArrayList<>();
    /**
     * Each batch of received messages is appended whole, so a test sees them in order as one flat
     * list.
     */
    private final List<IMMessage> anchorMessages = new ArrayList<>();

    /** The anchor opens room, watches it like the room screen does, then the viewer joins it. */
    private void openRoom(String room, String anchor, String viewer) {
        NimInitHelper.init(RuntimeEnvironment.getApplication(), null);
        NimServer.getInstance().createTeam(room, "room", anchor);
        // blockingGet waits for the login result, so the observers below are registered only after
        // the anchor is logged in.
        NimInitHelper.loginNim(anchor, "token-" + anchor).blockingGet();
        // The assertions rely on these observers, added during the anchor's login, still
        // collecting what arrives after the viewer logs in at the next step.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(
                notification -> anchorCommands.add(CustomMsgParser.parseMsg(notification.getContent())), true);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(anchorMessages::addAll, true);
        NimInitHelper.loginNim(viewer, "token-" + viewer).blockingGet();
        NIMClient.getService(TeamService.class).applyJoinTeam(room, null);
    }

    /**
     * The session id is a team id for Team sends and an account for P2P sends, as the link command
     * below shows; content is the raw JSON the parser receives.
     */
    private static void sendCommand(String sessionId, SessionTypeEnum type, String content) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(sessionId);
        notification.setSessionType(type);
        notification.setContent(content);
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }

    @Test
    public void roomCommandsReachTheOtherMemberAsTheirClasses() {
        openRoom("room-a", "anchor-a", "viewer-a");

        LiveDiceMsg dice = new LiveDiceMsg();
        dice.from = "viewer-a";
        dice.dicePoint = 5;
        dice.msg = "rolled";
        sendCommand("room-a", SessionTypeEnum.Team, dice.toJson(true));
        sendCommand("room-a", SessionTypeEnum.Team, new LiveLikeMsg().toJson(true));
        LiveLinkMsg link = new LiveLinkMsg("Living_AgreeConnectVideo");
        link.from = "viewer-a";
        link.to = "anchor-a";
        link.position = 2;
        // Sent P2P to the anchor's account rather than the team, yet it still lands third in
        // anchorCommands.
        sendCommand("anchor-a", SessionTypeEnum.P2P, link.toJson(true));
        // From the server's account, in the server's shape: the fields lie in "info".
        NimInitHelper.loginNim("1000", "token-server").blockingGet();
        // The server account joins the team before sending to it, just as the viewer did in
        // openRoom.
        NIMClient.getService(TeamService.class).applyJoinTeam("room-a", null);
        sendCommand("room-a", SessionTypeEnum.Team,
                "{\"type\":100,\"info\":{\"cmd\":\"DANMU_GENERAL\",\"title\":\"hello\",\"number\":\"3\"}}");
        sendCommand("room-a", SessionTypeEnum.Team,
                "{\"type\":100,\"info\":{\"cmd\":\"CHATROOM_JOIN\",\"msg\":\"viewer-a came in\"}}");
        sendCommand("room-a", SessionTypeEnum.Team,
                "{\"type\":100,\"info\":{\"cmd\":\"room_admin_out\",\"msg\":\"removed\",\"msgroomid\":\"room-a\"}}");
        // An unknown cmd still produces a notification, so it adds a null entry rather than none.
        sendCommand("room-a", SessionTypeEnum.Team, "{\"type\":100,\"info\":{\"cmd\":\"no_such_cmd\"}}");

        // Three sends from the viewer plus four from the server account give 7, indexed in send
        // order.
        assertEquals(7, anchorCommands.size());
        LiveDiceMsg gotDice = (LiveDiceMsg) anchorCommands.get(0);
        assertEquals("viewer-a", gotDice.from);
        assertEquals(5, gotDice.dicePoint);
        assertEquals("rolled", gotDice.msg);
        assertTrue(anchorCommands.get(1) instanceof LiveLikeMsg);
        LiveLinkMsg gotLink = (LiveLinkMsg) anchorCommands.get(2);
        assertEquals("Living_AgreeConnectVideo", gotLink.cmd);
        assertEquals(2, gotLink.position);
        BarrageMsg barrage = (BarrageMsg) anchorCommands.get(3);
        assertEquals("hello", barrage.barrage.title);
        // A DANMU_GENERAL barrage comes back with isGift false.
        assertFalse(barrage.barrage.isGift);
        assertEquals("viewer-a came in", ((TeamJoinMsg) anchorCommands.get(4)).msg);
        assertEquals("room-a", ((TeamKickOutMsg) anchorCommands.get(5)).msgroomid);
        // The no_such_cmd notification parses to null.
        assertNull(anchorCommands.get(6));
    }

    @Test
    public void giftMessageArrivesThroughTheRegisteredParser() {
        openRoom("room-b", "anchor-b", "viewer-b");

        GiftChatMsg gift = new GiftChatMsg();
        gift.type = 100;
        gift.multi_amount = 1;
        gift.info = new GiftInfo();
        gift.info.from = "viewer-b";
        gift.info.forward = "room-b";
        gift.info.to = Collections.singletonList("anchor-b");
        gift.info.number = 3;
        gift.info.gift = new GiftInMsg();
        gift.info.gift.id = "g1";
        gift.info.gift.name = "rose";
        gift.info.gift.price = 10;
        // The GiftChatMsg itself is the attachment; the receiving side must rebuild it through the
        // registered parser for the cast below to work.
        IMMessage message = MessageBuilder.createCustomMessage("room-b", SessionTypeEnum.Team, null, gift);
        NIMClient.getService(MsgService.class).sendMessage(message, false);

        // Only the anchor's inbox is observed, so the viewer's one send shows up as exactly one
        // message.
        assertEquals(1, anchorMessages.size());
        IMMessage received = anchorMessages.get(0);
        assertEquals("viewer-b", received.getFromAccount());
        assertEquals("room-b", received.getSessionId());
        GiftChatMsg got = (GiftChatMsg) received.getAttachment();
        assertEquals(3, got.info.number);
        assertEquals("rose", got.info.gift.name);
        assertEquals(Collections.singletonList("anchor-b"), got.info.to);
    }

    @Test
    public void attachmentsWithoutACommandFallBackToTheDemoParser() {
        CustomMsgParser parser = new CustomMsgParser();

        // Type 1 with data becomes a GuessAttachment carrying data.value, which is 2 here. Type 9
        // becomes a DefaultCustomAttachment holding the data object as JSON text. Input that is
        // not JSON gives null.
        assertEquals(2, ((GuessAttachment) parser.parse("{\"type\":1,\"data\":{\"value\":2}}")).getValue());
        assertEquals("{\"a\":1}", ((DefaultCustomAttachment) parser.parse("{\"type\":9,\"data\":{\"a\":1}}")).getContent());
        assertNull(parser.parse("not json"));
    }
}
