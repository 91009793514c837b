/*
 * Checks the session view holders for custom attachments by having one account send custom
 * messages to another in the same process and then opening the receiver's P2P chat. Each test
 * initializes the SDK and logs in the receiver, then the sender, so the sends go out as the
 * sender. openChat logs the receiver back in, builds the chat, drains the main looper and lays the
 * list out so rows exist as child views. Assertions read rows by position, so they rely on the
 * list holding exactly the sent messages in send order.
 */
package com.netease.nim.uikit.business.session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.msg.MsgDatas;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.elvishew.xlog.XLog;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RichTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Received custom messages (a dice roll sent as text too) come back through the app's parser and show in the view holders the
 * app registers for them; the tags of a received text or rich text show as links.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageViewHoldersTest {

    /**
     * Runs once for the class, so XLog is ready before any test logs.
     */
    @BeforeClass
    public static void initLog() {
        XLog.init();
    }

    /** The account's chat with the peer, its message list laid out. */
    private static RecyclerView openChat(String account, String token, String peer) {
        // Logging in here makes this account the acting one before the chat builds, so the sent
        // messages show as received.
        NimInitHelper.loginNim(account, token).blockingGet();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), P2PMessageActivity.class).putExtra("account", peer);
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
        // Drains the work the activity posted to the main looper, such as loading the history,
        // before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = chat.findViewById(R.id.messageListView);
        // A RecyclerView creates no child views until it is measured and laid out; a 1080x1920
        // frame fits the few rows these tests send.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void receivedGiftTipAndDiceShowInTheirHolders() {
        NimInitHelper.init(RuntimeEnvironment.getApplication(), null);
        // The receiver logs in first and the sender last, so the sends below go out from the
        // sender's account.
        NimInitHelper.loginNim("carol-vh", "token-c").blockingGet();
        NimInitHelper.loginNim("dave-vh", "token-d").blockingGet();
        // The gift row's title joins a fixed prefix with toUserInfo.nickname, and its sum joins
        // the gift name and number: "Rose" and 3 give "Rose X 3".
        GiftChatMsg gift = new GiftChatMsg();
        gift.info = new GiftInfo();
        gift.info.gift = new GiftInMsg();
        gift.info.gift.name = "Rose";
        gift.info.number = 3;
        gift.info.to = Collections.singletonList("carol-vh");
        gift.info.toUserInfo = new MsgUserInfo();
        gift.info.toUserInfo.nickname = "Carol";
        MsgService msgService = NIMClient.getService(MsgService.class);
        // The false flag sends the message as a first send, not a resend.
        msgService.sendMessage(MessageBuilder.createCustomMessage("carol-vh", SessionTypeEnum.P2P, gift), false);
        TipsTextMsg tip = new TipsTextMsg();
        tip.msg = "Dave followed you";
        msgService.sendMessage(MessageBuilder.createCustomMessage("carol-vh", SessionTypeEnum.P2P, tip), false);

        // A dice roll travels as a CommonTextMsg marked LIVE_DICE; dicePoint 4 must select the
        // ic_dice_4 drawable.
        CommonTextMsg dice = new CommonTextMsg();
        dice.text_ext = CommonTextMsg.ExtType.LIVE_DICE;
        dice.datas = new MsgDatas();
        dice.datas.dicePoint = 4;
        msgService.sendMessage(MessageBuilder.createCustomMessage("carol-vh", SessionTypeEnum.P2P, dice), false);

        RecyclerView list = openChat("carol-vh", "token-c", "dave-vh");

        // Three rows, in send order: gift, tip, dice.
        assertEquals(3, list.getChildCount());
        View giftRow = list.getChildAt(0);
        assertEquals("送给 Carol", ((TextView) giftRow.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Rose X 3", ((TextView) giftRow.findViewById(R.id.tv_gift_sum)).getText().toString());
        View tipRow = list.getChildAt(1);
        assertEquals("Dave followed you", ((TextView) tipRow.findViewById(R.id.message_item_notification_label)).getText().toString());
        // A tip row hides the left portrait that a normal received row shows.
        assertEquals(View.GONE, tipRow.findViewById(R.id.message_item_portrait_left).getVisibility());
        ImageView diceView = list.getChildAt(2).findViewById(R.id.diceView);
        // getCreatedFromResId reports which drawable resource the ImageView was given, so the dice
        // face is checked by id.
        assertEquals(R.drawable.ic_dice_4, shadowOf(diceView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void receivedTextAndRichTextShowTheirTagsAsLinks() {
        NimInitHelper.init(RuntimeEnvironment.getApplication(), null);
        NimInitHelper.loginNim("erin-vh", "token-e").blockingGet();
        NimInitHelper.loginNim("frank-vh", "token-f").blockingGet();
        CommonTextMsg text = new CommonTextMsg();
        // The shown text drops the tag markup and keeps its inner text: this body must show as
        // "Thanks @Kim" with only "@Kim" clickable.
        text.msg = "Thanks <tag url=\"mimilive://sendmsg?userid=1003\">@Kim</tag>";
        MsgService msgService = NIMClient.getService(MsgService.class);
        msgService.sendMessage(MessageBuilder.createCustomMessage("erin-vh", SessionTypeEnum.P2P, text), false);
        RichTextMsg rich = new RichTextMsg();
        rich.msg = "Meet <tag url=\"mimilive://sendmsg?userid=1004\">Lee</tag> now";
        msgService.sendMessage(MessageBuilder.createCustomMessage("erin-vh", SessionTypeEnum.P2P, rich), false);

        RecyclerView list = openChat("erin-vh", "token-e", "frank-vh");

        assertEquals(2, list.getChildCount());
        assertLink("Thanks @Kim", "@Kim", list.getChildAt(0));
        assertLink("Meet Lee now", "Lee", list.getChildAt(1));
    }

    /**
     * Casting to Spanned fails if the holder set a plain string. Exactly one ClickableSpan is
     * required, and its start and end must bracket the link text.
     */
    private static void assertLink(String shown, String link, View row) {
        Spanned body = (Spanned) ((TextView) row.findViewById(R.id.nim_message_item_text_body)).getText();
        assertEquals(shown, body.toString());
        ClickableSpan[] spans = body.getSpans(0, body.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(link, body.subSequence(body.getSpanStart(spans[0]), body.getSpanEnd(spans[0])).toString());
    }
}
