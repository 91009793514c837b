/*
 * Renders each chat message in a list row as one TextView, styled by message subtype. convert
 * clears the view, then fills it. Gift messages get the user prefix, a "sent a [name]" line and
 * the gift image. Live notices are formatted by a ChatHintDialog in a parsed color. Text messages
 * get the user prefix followed by the text. The user prefix is built from icon entries looked up
 * in DataManager and shown from URLs through UrlImageSpan, followed by the nickname.
 */
package com.netease.nim.demo.avchat;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveNoticeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoTextMsg;
import com.dalretec.apppublicmodule.span.ChatHintDialog;
import com.dalretec.apppublicmodule.span.ChatHintDialogFactory;
import com.dalretec.modellib.cache.DataManager;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class AvChatMsgAdapter extends BaseQuickAdapter<BaseCustomMsg, BaseViewHolder> {

    private Context context;

    public AvChatMsgAdapter(Context context) {
        super(R.layout.item_av_msg_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomMsg item) {
        if (item == null) return;

        TextView mTvContent = helper.getView(R.id.tv_content);
        // Rows are recycled and every branch below appends rather than sets, so without this clear
        // the previous item's text would pile up.
        mTvContent.setText("");

        if (item instanceof GiftChatMsg) {//礼物公告
            GiftChatMsg giftChatMsg = (GiftChatMsg) item;
            if (giftChatMsg == null) return;

            dealAsGiftMsg(mTvContent, giftChatMsg);

        } else if (item instanceof LiveNoticeMsg) {
            LiveNoticeMsg liveNoticeMsg = (LiveNoticeMsg) item;
            if (liveNoticeMsg == null) return;

            ChatHintDialog chatHintDialog = ChatHintDialogFactory.getUiActions();
            // When no ChatHintDialog is returned, the notice row stays empty.
            if (chatHintDialog != null) {
                int color = Color.WHITE;
                try {
                    // Any parse failure, such as a null or malformed color string, keeps the white
                    // default.
                    color = Color.parseColor(liveNoticeMsg.color);
                } catch (Exception e) {

                }
                mTvContent.setText(chatHintDialog.formatText(liveNoticeMsg.msg, color, liveNoticeMsg.href));
            }

        } else if (item instanceof VideoTextMsg) {
            VideoTextMsg videoTextMsg = (VideoTextMsg) item;
            if (videoTextMsg == null) return;

            MsgUserInfo msgUserInfo = videoTextMsg.msgUserInfo;
            if (msgUserInfo != null) {
                appendUserSpannableStr(mTvContent, msgUserInfo);
            }

            // Appended even when user info is absent, in which case the row starts with the colon.
            mTvContent.append("：" + videoTextMsg.msg);

        }

    }


    private void dealAsGiftMsg(TextView mEtMsgEdit, GiftChatMsg giftChatMsg) {

        GiftInfo giftInfo = giftChatMsg.info;
        if (giftInfo == null) return;

        MsgUserInfo msgUserInfo = giftInfo.msgUserInfo;
        // A gift without a nickname leaves the row blank, with no user prefix and no gift text.
        if (msgUserInfo == null || TextUtils.isEmpty(msgUserInfo.nickname)) return;
        appendUserSpannableStr(mEtMsgEdit, msgUserInfo);
        // With user info but no gift, only the icons and nickname are shown.
        if (giftInfo.gift == null) return;

        // The span text is the URL itself, and the image span covers its whole length, so for a
        // 40-character URL the span is 0 to 40 and only the image is drawn.
        SpannableString string = new SpannableString(giftInfo.gift.src);

        mEtMsgEdit.append(String.format("：送出一个[%s]", giftInfo.gift.name));
        string.setSpan(new UrlImageSpan(context, giftInfo.gift.src, mEtMsgEdit),
                0, giftInfo.gift.src.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mEtMsgEdit.append(string);

    }

    /**
     * Icons are appended before the nickname, so the row reads wealth icon, vip icon, nickname.
     */
    @NonNull
    private void appendUserSpannableStr(TextView mEtMsgEdit, MsgUserInfo msgUserInfo) {
        // 昵称
        SpannableString nickSpanStr = new SpannableString(msgUserInfo.nickname);
        nickSpanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#00f6ff")), 0,
                nickSpanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 用户等级
        appendIcon(mEtMsgEdit, String.format("wealth_%s", msgUserInfo.wealth));
        // vip
        appendIcon(mEtMsgEdit, String.format("vip_%s", msgUserInfo.vip));

        mEtMsgEdit.append(nickSpanStr);
    }

    private void appendIcon(TextView mEtMsgEdit, String key) {
        // Keys are built as in "wealth_5" for wealth 5. An unknown key returns no entry, and the
        // icon and its trailing space are skipped.
        IconImage iconImage = DataManager.getInstance().findEntry(key);
        if (iconImage != null) {
            SpannableString iconSpanStr = new SpannableString(iconImage.url);
            iconSpanStr.setSpan(new UrlImageSpan(context, iconImage.url, mEtMsgEdit), 0,
                    iconImage.url.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mEtMsgEdit.append(iconSpanStr);
            mEtMsgEdit.append(" ");
        }
    }
}
