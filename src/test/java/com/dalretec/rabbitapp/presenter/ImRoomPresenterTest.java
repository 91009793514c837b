/*
 * Runs ImRoomPresenter against the NIM SDK and its in-process NimServer. A team is created, server
 * account "1000" logs in and registers an observer that collects its incoming messages, then a
 * viewer logs in and the presenter joins and leaves the room. Each query below sets a callback and
 * reads its result on the next line, so the SDK must call back before setCallback returns.
 */
package com.dalretec.rabbitapp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalretec.rabbitapp.contract.ImRoomView;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.elvishew.xlog.XLog;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ChatRoomQuitMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImRoomPresenterTest {

    @BeforeClass
    public static void initLog() {
        // Logging is set up once for the class, before any presenter code writes through XLog.
        XLog.init();
    }

    /**
     * Counts successful joins and keeps every tip in arrival order, whether it comes as text or as
     * a resource id.
     */
    private static class RoomView implements ImRoomView {
        int joined;
        final List<String> tips = new ArrayList<>();

        @Override
        public void onIMMessages(List<IMMessage> msg) {
        }

        @Override
        public void onCustomMsg(BaseCustomMsg msg) {
        }

        @Override
        public void joinImRoomSuccess() {
            joined++;
        }

        @Override
        public void onIMLoggedOut() {
        }

        @Override
        public void onTipMsg(String msg) {
            tips.add(msg);
        }

        @Override
        public void onTipMsg(int msgId) {
            // Resource ids are turned into text so both overloads can be checked as plain strings.
            tips.add(RuntimeEnvironment.getApplication().getString(msgId));
        }
    }

    @Test
    public void joinSucceedsAlsoForAMemberAndQuitTellsTheServer() {
        NimInitHelper.init(RuntimeEnvironment.getApplication(), null);
        NimServer.getInstance().createTeam("room-c", "room", "owner-c");
        NimInitHelper.loginNim("1000", "token-server").blockingGet();
        List<IMMessage> serverInbox = new ArrayList<>();
        // The observer is registered while "1000" is the current account and stays in place after
        // the viewer logs in. It is how the test sees the quit message arrive.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(serverInbox::addAll, true);
        NimInitHelper.loginNim("viewer-c", "token-viewer-c").blockingGet();
        RoomView view = new RoomView();
        ImRoomPresenter<ImRoomView> presenter = new ImRoomPresenter<>(view);

        presenter.joinImRoom("room-c");
        // Joining a room the viewer is already in still counts as a success, which is why two
        // joins are expected.
        presenter.joinImRoom("room-c");
        // An unknown room produces a tip instead of a join.
        presenter.joinImRoom("no-such-room");
        assertEquals(2, view.joined);
        // The tip from the unknown room is the only one expected, so it sits at index 0.
        assertEquals("加入的房间不存在！", view.tips.get(0));

        // The second argument comes back below as the quit message's streams_id.
        presenter.leaveImRoom("room-c", "owner-c");
        List<String> members = new ArrayList<>();
        // The team members are read back to show the owner stayed and the viewer was removed.
        NIMClient.getService(TeamService.class).queryMemberList("room-c").setCallback(
                new RequestCallbackWrapper<List<TeamMember>>() {
                    @Override
                    public void onResult(int code, List<TeamMember> result, Throwable exception) {
                        for (TeamMember member : result) {
                            members.add(member.getAccount());
                        }
                    }
                });
        assertTrue(members.contains("owner-c"));
        assertTrue(!members.contains("viewer-c"));
        // The last message the server account received came from the viewer, which ties the quit
        // notice to the leave call.
        assertEquals("viewer-c", serverInbox.get(serverInbox.size() - 1).getFromAccount());
        List<IMMessage> sent = new ArrayList<>();
        // Takes the single newest message in the P2P session with "1000" by querying older
        // messages from an anchor at Long.MAX_VALUE with a limit of 1.
        NIMClient.getService(MsgService.class).queryMessageListEx(
                MessageBuilder.createEmptyMessage("1000", SessionTypeEnum.P2P, Long.MAX_VALUE),
                QueryDirectionEnum.QUERY_OLD, 1, false).setCallback(
                new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        sent.addAll(result);
                    }
                });
        // The attachment carries the room id and streams id that were passed to leaveImRoom.
        ChatRoomQuitMsg quit = (ChatRoomQuitMsg) sent.get(0).getAttachment();
        assertEquals("room-c", quit.roomId);
        assertEquals("owner-c", quit.streams_id);
    }
}
