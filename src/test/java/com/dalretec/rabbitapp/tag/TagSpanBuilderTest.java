/*
 * Checks that createSpannable reduces a <tag url=...> element to its inner text and puts one
 * ClickableSpan over exactly that text. Clicking the span routes its url like any other deep link,
 * here opening the P2P chat with the tagged user.
 */
package com.dalretec.rabbitapp.tag;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dalretec.rabbitapp.StartTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TagSpanBuilderTest extends StartTestBase {

    @Test
    public void aTagInChatTextBecomesALinkThatRoutes() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SpannableString text = TagSpanBuilder.createSpannable(activity,
                "Say hi to <tag url=\"mimilive://sendmsg?userid=1003\">Kim</tag> now", true);
        // The markup is removed and only the tag's inner text stays in the result.
        assertEquals("Say hi to Kim now", text.toString());

        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // "Say hi to " is 10 characters long, so "Kim" spans 10 to 13, with the end exclusive.
        assertEquals(10, text.getSpanStart(spans[0]));
        assertEquals(13, text.getSpanEnd(spans[0]));

        // The span's onClick needs a view, so the text is put into a TextView first.
        TextView view = new TextView(activity);
        view.setText(text);
        spans[0].onClick(view);
        Intent chat = nextStarted();
        assertTrue(starts(chat, "com.netease.nim.uikit.business.session.activity.P2PMessageActivity"));
        assertEquals("1003", chat.getStringExtra("account"));
    }
}
