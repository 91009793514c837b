package com.dalretec.rabbitapp.module.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.dialog.LiveControllerListDialog;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The voice room's user menu reaching the backend: the host (the anchor) names and removes
 * controllers; a manager closes the room, forbids its anchor, freezes an account and warns.
 */
public class AudioRoomModerationTest extends AudioRoomTestBase {

    private AccountInfo manager;

    @Before
    public void signInManager() {
        // Signed in as in BackendTestBase, with the requests answering in place.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        manager = signIn("13900000023");
        // The manager role is set before any room opens, so the manager enters with role 1.
        server.makeManager(manager.userid);
        // The host is back in front, as the base class's setup leaves it.
        actAs(host);
    }

    private int roleOf(AccountInfo account) throws Exception {
        return roomOnBackend(account).role;
    }

    /** A line said in one room, once it shows last in the other's chat (while the sayer's phone is in front). */
    private static void sayTo(AudioRoomActivity from, AudioRoomActivity seenIn) throws Exception {
        say(from, "Hello all");
        // Both the type and the text are checked, so an entry notice that arrives last does not
        // pass.
        waitUntil(() -> lastLine(seenIn) instanceof LiveTextMsg && "Hello all".equals(((LiveTextMsg) lastLine(seenIn)).msg));
    }

    /** The profile card of the user who wrote the last line of the room's chat, opened by the name. */
    private static PersonalInfoDialog profileFromChat(AudioRoomActivity room) {
        RecyclerView chat = room.findViewById(R.id.msg_list);
        // Laid out by hand so the chat has children; the last child is the last line.
        chat.measure(0, 0);
        chat.layout(0, 0, 1000, 1000);
        TextView line = chat.getChildAt(chat.getChildCount() - 1).findViewById(R.id.tv_msg_content);
        ((Spanned) line.getText()).getSpans(0, line.length(), ClickableSpan.class)[0].onClick(line);
        // Idled so the card's fragment is added before shown() looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return shown(room, PersonalInfoDialog.class);
    }

    private static PersonalInfoDialog anchorProfile(AudioRoomActivity room) {
        click(room.findViewById(R.id.iv_anchor_head));
        return shown(room, PersonalInfoDialog.class);
    }

    /** The host names a listener controller from the chat, finds them in the controller list and removes them there. */
    @Test
    public void theHostNamesAControllerAndRemovesThemFromTheList() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        sayTo(joinRoom(listener), hostRoom);
        actAs(host);
        // As the asserts here read roles: 10 is the anchor, 20 a controller, 1 a manager, 0 a
        // plain listener.
        assertEquals(10, roleOf(host));

        pick(profileFromChat(hostRoom), 1, R.string.str_live_add_control);
        confirm();
        waitUntil(() -> roleOf(listener) == 20);

        pick(anchorProfile(hostRoom), 0, R.string.str_live_controller_list);
        RecyclerView list = shown(hostRoom, LiveControllerListDialog.class).getView().findViewById(R.id.rv_list);
        // The list fills only after the backend answers.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(server.user(listener.userid).get("nickname").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString());
        click(list.getChildAt(0).findViewById(R.id.btn_del));
        // Deleting must clear both the list and the listener's role on the backend.
        waitUntil(() -> list.getAdapter().getItemCount() == 0 && roleOf(listener) == 0);
    }

    @Test
    public void aManagerClosesTheRoomForAllInIt() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        AudioRoomActivity listenerRoom = joinRoom(listener);
        AudioRoomActivity managerRoom = joinRoom(manager);
        assertEquals(1, roleOf(manager));

        // In a manager's menu on the anchor, item 1 is close and item 0 is forbid.
        pick(anchorProfile(managerRoom), 1, R.string.str_live_close);
        confirm();

        waitUntil(() -> voiceRoomsListed() == 0);
        // All three phones finish, the manager's included.
        waitUntil(() -> hostRoom.isFinishing() && listenerRoom.isFinishing() && managerRoom.isFinishing());
    }

    @Test
    public void aManagerForbidsTheAnchorWhoCannotGoLiveAgain() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        AudioRoomActivity managerRoom = joinRoom(manager);

        pick(anchorProfile(managerRoom), 0, R.string.str_live_forbid);
        confirm();
        waitUntil(hostRoom::isFinishing);

        actAs(host);
        // The new form is refused at start, so it stays shown and no room is listed.
        AudioRoomActivity again = tapStart();
        waitUntil(() -> "forbidden to go live".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, again.findViewById(R.id.start_layout).getVisibility());
        assertEquals(0, voiceRoomsListed());
    }

    /** Freezing an account also puts it out of the room; the frozen account's requests are refused. */
    @Test
    public void aManagerFreezesAListenersAccount() throws Exception {
        startRoom();
        AudioRoomActivity managerRoom = joinRoom(manager);
        AudioRoomActivity listenerRoom = joinRoom(listener);
        // The listener's profile is taken now, while the listener's phone is in front, to be put
        // back later.
        UserInfo2 listenerProfile = UserRepository.getUserInfo();
        sayTo(listenerRoom, managerRoom);
        actAs(manager);

        pick(profileFromChat(managerRoom), 1, R.string.str_live_closure);
        // The manager's phone sends the freeze and, once it is done, the kick; the listener's phone
        // comes in front when the backend has put the listener out, to take the kick's notice.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String frozen = listenerRoom.getString(R.string.str_live_freeze_success);
        // Polls for the freeze toast for up to 5 s, one main-looper task at a time, and does not
        // fail on timeout.
        for (int i = 0; i < 250 && !frozen.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // "1" means the listener is out and only the manager is counted.
        for (int i = 0; i < 250 && !"1".equals(roomOnBackend(manager).userNum); i++) {
            Thread.sleep(20);
        }
        // The listener's phone is put back by hand, because actAs would fetch the profile, which
        // the backend refuses to a frozen account.
        UserRepository.setCachedUser(listener);
        UserRepository.setUserInfo(listenerProfile);
        waitUntil(listenerRoom::isFinishing);
        try {
            // This entry as the listener must throw.
            roleOf(listener);
            fail("a frozen account entered the room");
        } catch (RuntimeException refused) {
            // answered with the frozen-account code
        }
    }

    @Test
    public void aManagersWarningShowsInTheAnchorsRoom() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        AudioRoomActivity managerRoom = joinRoom(manager);

        pick(anchorProfile(managerRoom), 3, R.string.str_live_warn_msg);
        // Advances 200 ms so the warning's input bar opens.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ((TextView) managerRoom.findViewById(R.id.et_message)).setText("Keep it clean");
        click(managerRoom.findViewById(R.id.btn_send));

        TextView marquee = hostRoom.findViewById(R.id.marquee);
        // The warning shows in the anchor's marquee, not in the chat.
        waitUntil(() -> "Keep it clean".equals(marquee.getText().toString()));
    }
}
