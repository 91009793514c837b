/*
 * Drives GiftAnimUtil with a gift parsed from received JSON against a hand-built layout holding a
 * combo row container and a common row container. The main looper is advanced by hand so posted
 * animation steps run. One test checks that a combo row appears with the sender's nickname and a
 * description. The other resends the same gift while its row slides out and expects a row to be
 * visible again.
 */
package com.netease.nim.uikit.rabbit.giftanim.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvishew.xlog.XLog;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.giftanim.widget.GiftFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GiftAnimUtilTest {

    /**
     * A gift as it arrives: sender "Lily" (id 7) gives receiver "Leo" (id 8) one "Heart", with the
     * user profiles under from_userinfo and to_userinfo.
     */
    private static final String RECEIVED = "{\"cmd\":\"gift\",\"type\":100,\"multi_amount\":1,\"info\":{\"from\":\"7\","
            + "\"cmd\":\"gift\",\"to\":[\"8\"],\"forward\":\"8\",\"number\":1,\"gift\":{\"id\":\"2\",\"name\":\"Heart\",\"price\":50,"
            + "\"anim_type\":\"multi\"},\"from_userinfo\":{\"userid\":\"7\",\"nickname\":\"Lily\"},"
            + "\"to_userinfo\":{\"userid\":\"8\",\"nickname\":\"Leo\"}}}";

    /** The activity's content: the combo and the common gift rows' containers. */
    private static LinearLayout giftRows(Activity activity) {
        // Logging is set up here because this class has no @BeforeClass.
        XLog.init();
        LinearLayout parent = new LinearLayout(activity);
        LinearLayout combo = new LinearLayout(activity);
        // The test later finds the combo container by this id; GiftAnimUtil receives the parent
        // holding both containers.
        combo.setId(R.id.ll_combo);
        LinearLayout common = new LinearLayout(activity);
        common.setId(R.id.ll_common);
        parent.addView(combo);
        parent.addView(common);
        activity.setContentView(parent);
        return parent;
    }

    @Test
    public void aReceivedComboGiftShowsItsRowWithSenderAndGift() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = giftRows(activity);
        LinearLayout combo = parent.findViewById(R.id.ll_combo);
        GiftChatMsg gift = (GiftChatMsg) new CustomMsgParser().parse(RECEIVED);

        // The description checked below joins the receiver's nickname passed here with the gift's
        // name.
        new GiftAnimUtil(activity, parent).addComboData(gift.info.msgUserInfo, gift.info.toUserInfo.nickname, gift);
        // Runs the work GiftAnimUtil posted so the row is laid out and shown before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        GiftFrameLayout row = (GiftFrameLayout) combo.getChildAt(0);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("Lily", ((TextView) row.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("送给Leo一个Heart", ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
    }

    @Test
    public void theSameGiftSentAgainWhileItsRowLeavesIsShownAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = giftRows(activity);
        LinearLayout combo = parent.findViewById(R.id.ll_combo);
        GiftChatMsg gift = (GiftChatMsg) new CustomMsgParser().parse(RECEIVED);
        GiftAnimUtil util = new GiftAnimUtil(activity, parent);
        util.addComboData(gift.info.msgUserInfo, gift.info.toUserInfo.nickname, gift);
        View row = combo.getChildAt(0);
        // Held for 3 s, the row then slides out to the right.
        for (int i = 0; i < 2000 && row.getTranslationX() <= 0; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }

        // Sends the same gift again while its row is mid-exit, then gives the looper a second to
        // react.
        util.addComboData(gift.info.msgUserInfo, gift.info.toUserInfo.nickname, gift);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Any visible child of the combo container counts, since the gift may come back in the
        // same row or in another one.
        boolean shown = false;
        for (int i = 0; i < combo.getChildCount(); i++) {
            shown |= combo.getChildAt(i).getVisibility() == View.VISIBLE;
        }
        assertTrue(shown);
    }
}
