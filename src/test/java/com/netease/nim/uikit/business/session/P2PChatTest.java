/*
 * Exercises peer-to-peer chat between two accounts that share one process, where each blocking NIM
 * login makes that account the acting one. The first test sends a text from one account's chat
 * screen and logs in as the peer. It then hosts a RecentContactsFragment in a bare
 * FragmentActivity, with a callback that records every unread count and opens a chat on item
 * click, and follows the click into the started chat. The second test hides a hosted list while a
 * message arrives, checks it updates only once shown, then clears it. shownTexts drains the main
 * looper, lays a list out and collects one TextView's text per row.
 */
package com.netease.nim.uikit.business.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.elvishew.xlog.XLog;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Two accounts of one process chat: one sends a text from the chat screen, the other sees the
 * conversation in its recent list with an unread count, opens it and reads the text.
 */
@RunWith(RobolectricTestRunner.class)
public class P2PChatTest {

    /**
     * Filled by onUnreadCountChange; the test reads only the last entry, so earlier or repeated
     * notifications do not matter. JUnit creates a new instance for each test, so the list starts
     * empty.
     */
    private final List<Integer> unreadCounts = new ArrayList<>();

    /**
     * Runs once for the class, before any test logs through XLog.
     */
    @BeforeClass
    public static void initLog() {
        XLog.init();
    }

    /**
     * The peer goes in the "account" extra; the chat belongs to whichever account logged in last.
     */
    private static P2PMessageActivity openChat(String peer) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), P2PMessageActivity.class);
        intent.putExtra("account", peer);
        return Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
    }

    /**
     * Idles first so updates posted to the main looper reach the list. Every laid-out row must
     * contain the textId view, or getText fails on null; rows outside the 1080x1920 frame are not
     * children and are not collected.
     */
    public static List<String> shownTexts(View root, int listId, int textId) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void textSentInChatReachesThePeersRecentListAndChat() {
        NimInitHelper.init(RuntimeEnvironment.getApplication(), null);
        NimInitHelper.loginNim("alice-p2p", "token-a").blockingGet();
        // The sender logs in last, so the chat opened next sends as that account.
        NimInitHelper.loginNim("bob-p2p", "token-b").blockingGet();

        P2PMessageActivity bobChat = openChat("alice-p2p");
        ((EditText) bobChat.findViewById(R.id.editTextMessage)).setText("hello alice");
        bobChat.findViewById(R.id.buttonSendMessage).performClick();
        // The input box must be emptied once the text is sent.
        assertEquals("", ((EditText) bobChat.findViewById(R.id.editTextMessage)).getText().toString());
        assertEquals(List.of("hello alice"), shownTexts(bobChat.getWindow().getDecorView(),
                R.id.messageListView, R.id.nim_message_item_text_body));

        // Switching back to the receiver before the list is hosted makes the list load that
        // account's recent contacts.
        NimInitHelper.loginNim("alice-p2p", "token-a").blockingGet();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecentContactsFragment recents = new RecentContactsFragment();
        // onItemClick starts the chat through the host, so the started intent is read from the
        // host's shadow below.
        recents.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                unreadCounts.add(unreadCount);
            }

            @Override
            public void onItemClick(RecentContact recent) {
                NimUIKit.startP2PSession(host, recent.getContactId());
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recentContact) {
                return null;
            }
        });
        // commitNow adds the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recents).commitNow();
        View root = recents.getView();
        assertEquals(List.of("hello alice"), shownTexts(root, R.id.recycler_view, R.id.tv_message));
        assertEquals(List.of("bob-p2p"), shownTexts(root, R.id.recycler_view, R.id.tv_nickname));
        // One unread text shows as "1" in the row's tip, and the callback's last report must
        // match.
        assertEquals(List.of("1"), shownTexts(root, R.id.recycler_view, R.id.unread_number_tip));
        assertEquals(Integer.valueOf(1), unreadCounts.get(unreadCounts.size() - 1));

        ((RecyclerView) root.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("bob-p2p", started.getStringExtra("account"));
        // Building the chat as the receiver is what the last assertion expects to bring the
        // reported unread count down to 0.
        P2PMessageActivity aliceChat = Robolectric.buildActivity(P2PMessageActivity.class, started).setup().get();
        View aliceRoot = aliceChat.getWindow().getDecorView();
        assertEquals(List.of("hello alice"), shownTexts(aliceRoot, R.id.messageListView, R.id.nim_message_item_text_body));
        RecyclerView aliceList = aliceRoot.findViewById(R.id.messageListView);
        // A received text shows the left portrait.
        assertEquals(View.VISIBLE, aliceList.getChildAt(0).findViewById(R.id.message_item_portrait_left).getVisibility());
        assertEquals(Integer.valueOf(0), unreadCounts.get(unreadCounts.size() - 1));
    }

    /** While its tab is hidden the list stays as it was; shown again it catches up; clear empties it. */
    @Test
    public void hiddenListCatchesUpWhenShownAndClearEmptiesIt() {
        NimInitHelper.init(RuntimeEnvironment.getApplication(), null);
        // The list is hosted as the receiver and hidden before any message exists.
        NimInitHelper.loginNim("erin-rc", "token-e").blockingGet();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecentContactsFragment recents = new RecentContactsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recents).commitNow();
        recents.setHiddenType(true);

        // The sender acts only for the send, then the receiver logs in again to read the list.
        NimInitHelper.loginNim("frank-rc", "token-f").blockingGet();
        P2PMessageActivity frankChat = openChat("erin-rc");
        ((EditText) frankChat.findViewById(R.id.editTextMessage)).setText("hi erin");
        frankChat.findViewById(R.id.buttonSendMessage).performClick();
        NimInitHelper.loginNim("erin-rc", "token-e").blockingGet();
        View root = recents.getView();
        // Though the text has arrived, the hidden list must still show no rows.
        assertEquals(List.of(), shownTexts(root, R.id.recycler_view, R.id.tv_message));

        // Showing the list again must bring in the text without re-creating the fragment.
        recents.setHiddenType(false);
        assertEquals(List.of("hi erin"), shownTexts(root, R.id.recycler_view, R.id.tv_message));

        // clearMsg leaves no rows and shows the empty background.
        recents.clearMsg();
        assertEquals(List.of(), shownTexts(root, R.id.recycler_view, R.id.tv_message));
        assertEquals(View.VISIBLE, root.findViewById(R.id.emptyBg).getVisibility());
    }
}
