package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * A message no custom view holder is registered for: its text, in a bubble, or in the middle for
 * a tip.
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        // Found in the row view, where create already put the text layout.
        bodyTextView = view.findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected boolean isMiddleItem() {
        // A tip is a middle item: centred, with no avatar and no bubble.
        return message.getMsgType() == MsgTypeEnum.tip;
    }

    @Override
    protected void bindContentView() {
        bodyTextView.setText(message.getContent());
    }
}
