/*
 * Renders a GiftChatMsg as a card: the gift picture, "name X count", and a title naming the
 * receiver with their avatar. layoutDirection runs first on every bind and sets the container
 * background, padding and direction by message side. The attachment is then read, and
 * initGiftInfoView decides which of the mirrored left/right image pairs to show. Missing
 * attachment, gift info or gift leaves only the layout applied. A missing receiver falls back to a
 * generic "sent a gift" title.
 */
package com.dalretec.rabbitapp.nim.custommsg.msgviewholder;

import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.pingan.baselibs.utils.transform.RoundedCornersTransformation;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.rabbitapp.R;

public class MsgViewHolderGift extends MsgViewHolderBase {

    protected TextView titleTextView;
    protected TextView giftNumTextView;

    protected ImageView giftLeft;
    protected ImageView userLeft;
    protected ImageView giftRight;
    protected ImageView userRight;

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_gift;
    }

    @Override
    protected void inflateContentView() {
        titleTextView = (TextView) view.findViewById(R.id.tv_title);
        giftNumTextView = (TextView) view.findViewById(R.id.tv_gift_sum);

        giftLeft = (ImageView) view.findViewById(R.id.iv_gift_left);
        userLeft = (ImageView) view.findViewById(R.id.iv_user_left);
        giftRight = (ImageView) view.findViewById(R.id.iv_gift_right);
        userRight = (ImageView) view.findViewById(R.id.iv_user_right);

    }

    @Override
    protected void bindContentView() {
        // Called before any early return, so even an incomplete attachment gets the correct side's
        // background and padding.
        layoutDirection();

        GiftChatMsg giftChatMsg = (GiftChatMsg) message.getAttachment();
        if (giftChatMsg == null) {
            return;
        }
        GiftInfo giftInfo = giftChatMsg.info;
        if (giftInfo == null || giftInfo.gift == null) {
            return;
        }

        String giftName = giftInfo.gift.name;
        String giftPicUrl = giftInfo.gift.src;
        int sendGiftNum = giftInfo.number;
        // For example, a gift named "Rose" sent 3 times reads "Rose X 3".
        giftNumTextView.setText(String.format("%s X %s", giftName, sendGiftNum));

        // This is the receiver. Its avatar and nickname fill the user
        // image and title.
        MsgUserInfo toUser = giftChatMsg.info.toUserInfo;

        // Empty when there is no receiver, which makes initGiftInfoView hide the avatar view.
        String toAvatarUrl = "";
        if (toUser != null) {
            toAvatarUrl = toUser.avatar;
        }
        initGiftInfoView(giftPicUrl, toAvatarUrl);

        if (toUser == null) {
            // Title without a receiver, reading "sent a gift".
            titleTextView.setText("送出礼物");
            return;
        }

        String toUserName;
        // With several receivers, only the first receiver's nickname is shown, plus the total. For
        // example, nickname "A" with 3 entries in the to list gives "A等共3人", so the title reads
        // "送给 A等共3人".
        if (giftChatMsg.info.to.size() > 1) {
            toUserName = String.format("%s等共%s人", toUser.nickname, giftChatMsg.info.to.size());
        } else {
            toUserName = toUser.nickname;
        }
        titleTextView.setText(String.format("送给 %s", toUserName));

    }

    /**
     * Received messages show the gift on the left and the receiver avatar on the right; sent
     * messages mirror that. The unused image of each pair is set to GONE so that a recycled holder
     * does not keep the other side's images. An empty avatar URL hides the avatar slot, and the
     * avatar is loaded with 5-unit rounded corners.
     */
    private void initGiftInfoView(String giftUrl, String toUrl) {
        SessionTypeEnum sessionType = message.getSessionType();

        ImageView giftView;
        ImageView giftHuddEl;

        ImageView userView;
        ImageView userHuddEl;

        giftView = isReceivedMessage() ? giftLeft : giftRight;
        giftHuddEl = isReceivedMessage() ? giftRight : giftLeft;
        giftView.setVisibility(View.VISIBLE);
        giftHuddEl.setVisibility(View.GONE);

        userView = isReceivedMessage() ? userRight : userLeft;
        userHuddEl = isReceivedMessage() ? userLeft : userRight;
        userView.setVisibility(View.VISIBLE);
        userHuddEl.setVisibility(View.GONE);

        ImageLoader.loadWithPlaceholder(giftUrl, giftView);
        if (!TextUtils.isEmpty(toUrl)) {
            ImageLoader.load(toUrl, userView, new RoundedCornersTransformation(5));
        } else {
            userView.setVisibility(View.GONE);
        }
    }


    /**
     * Received messages use left-to-right layout, the kit's left background and a 15 dp left / 10
     * dp right padding. Sent messages use right-to-left, the right background and the paddings
     * swapped, which puts the wider inset on the bubble's tail side.
     */
    private void layoutDirection() {
        int textRight = ScreenUtil.dpToPx(10);
        int textLeft = ScreenUtil.dpToPx(15);

        if (isReceivedMessage()) {
            ViewCompat.setLayoutDirection(contentContainer, ViewCompat.LAYOUT_DIRECTION_LTR);
            contentContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            contentContainer.setPadding(textLeft, ScreenUtil.dpToPx(8), textRight, ScreenUtil.dpToPx(8));
        } else {
            ViewCompat.setLayoutDirection(contentContainer, ViewCompat.LAYOUT_DIRECTION_RTL);
            contentContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            contentContainer.setPadding(textRight, ScreenUtil.dpToPx(8), textLeft, ScreenUtil.dpToPx(8));
        }
        titleTextView.setTextColor(Color.BLACK);
    }

    /**
     * Returns 0 because layoutDirection already paints the container background itself.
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
