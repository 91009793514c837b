/*
 * Shows a RichTextMsg as text with tappable dynamic tags inside a bubble styled by message side.
 * Each bind first applies the background, padding and black text color, then wires the click and
 * long-click listeners. Finally it sets the spannable built from the attachment's markup.
 */
package com.dalretec.rabbitapp.nim.custommsg.msgviewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.custommsg.msg.RichTextMsg;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.tag.TagSpanBuilder;

/**
 * 带动态Tag的文本
 */
public class MsgViewHolderRichText extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderRichText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = (TextView) view.findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        layoutDirection();
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });

        // The cast assumes this holder is registered only for RichTextMsg attachments.
        RichTextMsg imMessage = (RichTextMsg) message.getAttachment();
        String text = imMessage.msg;
        // Uses the builder's default link color, unlike the common-text holder, which passes a
        // color derived from its message type.
        bodyTextView.setText(TagSpanBuilder.createSpannable(NimUIKit.getContext(), text, true));
        // Needed so the tag spans respond to taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    /**
     * Puts the background on the text view itself: the kit's left bubble with a 15 dp left inset
     * for received messages, and the right bubble with a 15 dp right inset for sent ones.
     */
    private void layoutDirection() {
        if (isReceivedMessage()) {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            bodyTextView.setPadding(ScreenUtil.dpToPx(15), ScreenUtil.dpToPx(8), ScreenUtil.dpToPx(10), ScreenUtil.dpToPx(8));
        } else {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bodyTextView.setPadding(ScreenUtil.dpToPx(10), ScreenUtil.dpToPx(8), ScreenUtil.dpToPx(15), ScreenUtil.dpToPx(8));
        }
        bodyTextView.setTextColor(Color.BLACK);
    }

    /**
     * Returns 0 because layoutDirection sets the bubble directly on the text view.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
