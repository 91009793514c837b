/*
 * Shows a TipsTextMsg as a notification label, with a localized fallback when the tip has no text.
 */
package com.dalretec.rabbitapp.nim.custommsg.msgviewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.dalretec.rabbitapp.R;

public class MsgViewHolderTipsText extends MsgViewHolderBase {
    protected TextView notificationTextView;

    public MsgViewHolderTipsText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    /**
     * Marks the item as a middle item for the base holder.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void inflateContentView() {
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void bindContentView() {
        // Fallback used when the attachment's msg is null or empty, since TextUtils.isEmpty covers
        // both.
        String showText = context.getString(R.string.unknown_tips_msg);
        TipsTextMsg attachment = (TipsTextMsg) message.getAttachment();
        if (!TextUtils.isEmpty(attachment.msg)) {
            showText = attachment.msg;
        }
        notificationTextView.setText(showText);
    }

}
