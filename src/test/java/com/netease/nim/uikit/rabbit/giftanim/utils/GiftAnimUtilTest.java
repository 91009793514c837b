package com.netease.nim.uikit.rabbit.giftanim.utils;

import static org.junit.Assert.assertEquals;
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

@RunWith(RobolectricTestRunner.class)
public class GiftAnimUtilTest {

    private static final String RECEIVED = "{\"cmd\":\"gift\",\"type\":100,\"multi_amount\":1,\"info\":{\"from\":\"7\","
            + "\"cmd\":\"gift\",\"to\":[\"8\"],\"forward\":\"8\",\"number\":1,\"gift\":{\"id\":\"2\",\"name\":\"Heart\",\"price\":50,"
            + "\"anim_type\":\"multi\"},\"from_userinfo\":{\"userid\":\"7\",\"nickname\":\"Lily\"},"
            + "\"to_userinfo\":{\"userid\":\"8\",\"nickname\":\"Leo\"}}}";

    @Test
    public void aReceivedComboGiftShowsItsRowWithSenderAndGift() {
        XLog.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        // The combo and common containers carry the ids R.id.ll_combo and R.id.ll_common; the row
        // asserted below is read from the combo one.
        LinearLayout combo = new LinearLayout(activity);
        combo.setId(R.id.ll_combo);
        LinearLayout common = new LinearLayout(activity);
        common.setId(R.id.ll_common);
        parent.addView(combo);
        parent.addView(common);
        activity.setContentView(parent);
        // The gift is parsed from the received JSON the same way an incoming message would be.
        GiftChatMsg gift = (GiftChatMsg) new CustomMsgParser().parse(RECEIVED);

        new GiftAnimUtil(activity, parent).addComboData(gift.info.msgUserInfo, gift.info.toUserInfo.nickname, gift);
        // Runs the work posted to the main looper, so the row is laid out and shown before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        GiftFrameLayout row = (GiftFrameLayout) combo.getChildAt(0);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("Lily", ((TextView) row.findViewById(R.id.tv_nick_name)).getText().toString());
        // The description is built from the receiver's nickname and the gift's name, for a number
        // of 1.
        assertEquals("送给Leo一个Heart", ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
    }
}
