/*
 * Checks the management buttons of PersonalInfoDialog against the backend and helpers inherited
 * from LiveRoomTestBase: loggedIn, backend, click, waitUntil and answer. Two accounts sign in, and
 * the second is made a manager on the backend and opens the first's card. Each tap is followed by
 * waiting for the button's label to change. The mute is checked by sending a live message through
 * the API with the cached user swapped to the muted account, then back. A third, plain account
 * then opens the same card and finds both buttons gone.
 */
package com.netease.nim.uikit.business.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.module.live.activity.LiveRoomTestBase;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * A manager's profile card of a user mutes the user's chat and lifts it, and bans the account;
 * a plain user's card has no such buttons.
 */
public class ProfileCardManagementTest extends LiveRoomTestBase {

    /** The logged-in user's card of the user, once it shows the profile. */
    private static PersonalInfoDialog openCard(String userId) throws Exception {
        // A bare FragmentActivity hosts the dialog.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PersonalInfoDialog card = new PersonalInfoDialog().setFriendId(userId);
        card.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        // A non-empty nickname shows that the profile answer has reached the dialog.
        waitUntil(() -> ((TextView) card.getDialog().findViewById(R.id.tv_nick)).length() > 0);
        return card;
    }

    /**
     * Taps a card button past the double-click guard (it reads the wall clock), confirms when
     * asked, and waits for the button's new text.
     */
    private static void tapUntil(TextView button, String text) throws Exception {
        // Sleeping a real second is needed because moving Robolectric's clock does not move the
        // wall clock the guard reads.
        Thread.sleep(1000);
        click(button);
        // Not every action asks for confirmation, so the positive button is clicked only when a
        // dialog is showing.
        if (ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()) {
            click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        }
        waitUntil(() -> text.equals(button.getText().toString()));
    }

    @Test
    public void aManagerMutesAndBansAUserFromTheCardAPlainUserCannot() throws Exception {
        AccountInfo user = loggedIn("13700000031", "secret31", true);
        // The manager logs in last, so it is the acting user when the card opens.
        AccountInfo manager = loggedIn("13700000032", "secret32", true);
        backend.makeManager(manager.getUserId());

        PersonalInfoDialog card = openCard(user.getUserId());
        TextView mute = card.getDialog().findViewById(R.id.btn_forbid_msg);
        TextView ban = card.getDialog().findViewById(R.id.btn_forbid_account);
        assertEquals(View.VISIBLE, mute.getVisibility());
        assertEquals(View.VISIBLE, ban.getVisibility());

        // The expected label is the one for lifting the mute, shown once the mute has succeeded.
        tapUntil(mute, "解除禁言");
        assertEquals("禁言操作成功", ShadowToast.getTextOfLatestToast());
        // The cached user decides who sends the API call, so the message goes out as the muted
        // user; the server's refusal arrives as an ApiError carrying its message.
        UserRepository.setCachedUser(user);
        try {
            answer(() -> ApiCalls.sendLiveMessage(BackendServer.HALL_ID, "hello", false, "1"));
            fail("a muted user's chat went through");
        } catch (ApiError refused) {
            assertEquals("you are muted", refused.getMsg());
        }
        // Back to the manager, since only a manager can lift the mute.
        UserRepository.setCachedUser(manager);
        tapUntil(mute, "禁言");
        UserRepository.setCachedUser(user);
        // Completing without an ApiError shows the lifted mute lets chat through again.
        answer(() -> ApiCalls.sendLiveMessage(BackendServer.HALL_ID, "hello", false, "2"));
        UserRepository.setCachedUser(manager);
        tapUntil(ban, "解除封号");
        assertEquals("封号操作成功", ShadowToast.getTextOfLatestToast());

        // The third account logs in last and so opens the next card as a plain user.
        loggedIn("13700000033", "secret33", true);
        PersonalInfoDialog plainCard = openCard(user.getUserId());
        assertEquals(View.GONE, plainCard.getDialog().findViewById(R.id.btn_forbid_msg).getVisibility());
        assertEquals(View.GONE, plainCard.getDialog().findViewById(R.id.btn_forbid_account).getVisibility());
    }
}
