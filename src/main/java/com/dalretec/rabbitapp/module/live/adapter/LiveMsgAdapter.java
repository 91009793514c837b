/*
 * Renders live-room chat messages into one TextView per row, choosing the text by the message's
 * runtime type: tips, gifts, plain text, dice rolls, reminders, or a fallback. Sender names and
 * badge icons are built as spans by shared helpers, and badge keys are resolved against an icon
 * catalog read from DataManager when the adapter is created. Tapping a name opens a profile dialog
 * whose role and room ids come from a RoomInfoProvider. That provider and the dialog result
 * listener are set through setRoomListeners; until then the dialog gets role 0 and empty ids.
 */
package com.dalretec.rabbitapp.module.live.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.avchat.UrlImageSpan;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveRemindMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.cache.DataManager;
import com.dalretec.rabbitapp.R;

import java.util.List;

public class LiveMsgAdapter extends BaseQuickAdapter<BaseCustomMsg, BaseViewHolder> {

    private BaseDialogFragment.OnDialogResultListener resultListener;
    private RoomInfoProvider roomInfoProvider;
    /**
     * Indexed by dice point minus one, so points 1 to 6 map to ic_dice_1 to ic_dice_6.
     */
    private int[] diceIcons = new int[] {R.drawable.ic_dice_1, R.drawable.ic_dice_2, R.drawable.ic_dice_3,
            R.drawable.ic_dice_4, R.drawable.ic_dice_5, R.drawable.ic_dice_6};
    /**
     * Read once when the adapter is created; findIconInfo searches it by key, and a null catalog
     * means no badge icons are drawn.
     */
    private List<IconEntry> icons = DataManager.getInstance().getItems();

    public LiveMsgAdapter() {
        super(R.layout.item_live_msg);
    }

    /**
     * Both values are read only when a name is tapped, so they may be set after rows are bound; a
     * later call replaces the previous pair.
     */
    public void setRoomListeners(RoomInfoProvider provider, BaseDialogFragment.OnDialogResultListener listener) {
        this.resultListener = listener;
        this.roomInfoProvider = provider;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomMsg item) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        TextView tvContent = helper.getView(R.id.tv_msg_content);
        // Rows are recycled, so the default white is restored before each branch; tips and
        // unsupported messages then override it.
        tvContent.setTextColor(Color.WHITE);
        // Without this movement method, the ClickableSpan on sender names would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        // tips消息
        if (item instanceof TipsTextMsg) {
            tvContent.setText(((TipsTextMsg) item).msg);
            tvContent.setTextColor(Color.parseColor("#4EFFFE"));
        } // 礼物消息
        else if (item instanceof GiftChatMsg) {
            GiftChatMsg msg = (GiftChatMsg) item;
            if (msg == null) {
                return;
            }

            SpannableStringBuilder giftBuilder = buildGiftText(tvContent, msg, builder);
            tvContent.setText(giftBuilder);
        } // 普通文本消息
        else if (item instanceof LiveTextMsg) {
            LiveTextMsg textMsg = (LiveTextMsg) item;
            // Without fromUser the builder comes back without a name, so the text shows alone.
            SpannableStringBuilder spannableString = buildUserName(tvContent, textMsg.fromUser, builder);
            spannableString.append(textMsg.msg);
            tvContent.setText(spannableString);
        } // 骰子消息
        else if (item instanceof LiveDiceMsg) {
            LiveDiceMsg diceMsg = (LiveDiceMsg) item;
            SpannableStringBuilder spannableString = buildUserName(tvContent, diceMsg.fromUser, builder);
            // Points outside 1 to 6 leave only the sender name. For example, point 4 draws
            // ic_dice_4 as a 25dp square.
            if (diceMsg.dicePoint > 0 && diceMsg.dicePoint < 7) {
                Drawable drawable = mContext.getResources().getDrawable(diceIcons[diceMsg.dicePoint - 1]);
                final int size = ScreenUtil.dpToPx(25);
                drawable.setBounds(0, 0, size, size);
                UrlImageSpan span = new UrlImageSpan(drawable);
                // The digit is the span's underlying text, so the text holds the number while the
                // image span draws in its place.
                SpannableString spanString = new SpannableString(String.valueOf(diceMsg.dicePoint));
                spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.append(spanString);
            }
            tvContent.setText(spannableString);
        } // 提醒类消息
        else if (item instanceof LiveRemindMsg) {
            LiveRemindMsg msg = (LiveRemindMsg) item;
            if (msg.icons != null && !msg.icons.isEmpty()) {
                appendIcons(tvContent, builder, msg.icons);
            }
            // The fromHtml overload that takes a flag exists from API 24 (N); older versions use
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.append(Html.fromHtml(msg.tipMsg, Html.FROM_HTML_MODE_LEGACY));
            } else {
                builder.append(Html.fromHtml(msg.tipMsg));
            }
            tvContent.setText(builder);
        } // 未支持的消息类型
        else {
            tvContent.setText("不支持的消息类型");
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.gray_aaaaaa));
        }
    }

    /**
     * 构建送礼消息
     */
    private SpannableStringBuilder buildGiftText(TextView tvContent, GiftChatMsg msg, SpannableStringBuilder builder) {
        // Sender and receiver both come from msg.info, which is read without a null check.
        GiftInfo info = msg.info;
        MsgUserInfo fromInfo = info.msgUserInfo;
        MsgUserInfo toInfo = info.toUserInfo;

        // Returns the builder untouched, so the row is left with whatever the caller already put
        // in it, which from convert is empty text.
        if (fromInfo == null || TextUtils.isEmpty(fromInfo.nickname)) {
            return builder;
        }

        builder = buildUserName(tvContent, fromInfo, builder);
        if (info.gift != null) {
            new SpannableString(info.gift.src);

            // With a receiver the text names both the receiver and the gift; otherwise it names
            // only the gift.
            if (toInfo != null) {
                builder.append(String.format("送给%s一个%s", toInfo.nickname, info.gift.name));
            } else {
                builder.append(String.format("送出一个%s", info.gift.name));
            }
        }
        return builder;
    }

    /**
     * 绘制用户名（带icon）
     */
    private SpannableStringBuilder buildUserName(TextView tvContent, final MsgUserInfo userInfo, SpannableStringBuilder builder) {
        // Without a sender the builder is returned as it is, so callers can still append.
        if (userInfo == null) {
            return builder;
        }

        // Badges are drawn before the name; keys with no catalog match add nothing.
        appendIcons(tvContent, builder, userInfo.icons);

        // 拼接用户名
        if (!TextUtils.isEmpty(userInfo.nickname)) {
            SpannableString fromSpan = new SpannableString(userInfo.nickname);
            // Gender 1 gets the blue name color; any other value gets the pink one.
            final int nameColor = userInfo.gender == 1 ? Color.parseColor("#51CDFF") : Color.parseColor("#FFC2DC");
            fromSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Values are fetched at tap time, so the dialog sees the room's current role
                    // and ids; with no provider it gets role 0 and empty ids.
                    int roleType = roomInfoProvider == null ? 0 : roomInfoProvider.getRole();
                    LiveCommonInfo commonInfo = roomInfoProvider == null ? null : roomInfoProvider.getCommonInfo();
                    // The dialog is shown through the support fragment manager, so the adapter's
                    // context must be a FragmentActivity for this cast to work.
                    new PersonalInfoDialog()
                            .setFriendId(userInfo.userid)
                            .setScene(2)
                            .setRoomId(commonInfo != null ? commonInfo.ID : "")
                            .setMessageId(commonInfo != null ? commonInfo.teamId : "")
                            .setLiveRole(roleType)
                            .setResultListener(resultListener)
                            .show(((FragmentActivity) mContext).getSupportFragmentManager(), null);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the base link styling, then replaces its color with the gender color
                    // and removes the underline.
                    super.updateDrawState(ds);
                    ds.setColor(nameColor);
                    ds.setUnderlineText(false);
                }
            }, 0, fromSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(fromSpan);
            // A full-width colon separates the name from whatever the caller appends.
            builder.append("：");
        }

        return builder;
    }

    /**
     * 追加icons
     */
    private void appendIcons(TextView tvContent, SpannableStringBuilder builder, List<String> cIcons) {
        // Nothing is appended when either the catalog or the key list is null.
        if (icons == null || cIcons == null) {
            return;
        }

        for (int i = 0; i < cIcons.size(); i++) {
            SpannableString iconSpan = buildIconSpan(cIcons.get(i), tvContent);
            if (iconSpan != null) {
                builder.append(iconSpan);
                // Each badge found is followed by a space; unmatched keys add neither a badge nor
                // the space.
                builder.append(" ");
            }
        }
    }

    private SpannableString buildIconSpan(String key, TextView tvContent) {
        IconImage iconInfo = findIconInfo(key);
        SpannableString iconSpan = null;
        if (iconInfo != null) {
            // The URL string serves as the underlying text that UrlImageSpan draws over along its
            // full length. A null return means the key is not in the catalog.
            iconSpan = new SpannableString(iconInfo.getUrl());
            iconSpan.setSpan(new UrlImageSpan(mContext, iconInfo.getUrl(), tvContent),
                    0, iconInfo.getUrl().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return iconSpan;
    }

    private IconImage findIconInfo(String key) {
        if (TextUtils.isEmpty(key) || icons == null) {
            return null;
        }

        IconImage iconImage = null;
        for (int i = 0; i < icons.size(); i++) {
            // Linear scan where the first entry whose key matches wins, so duplicate keys resolve
            // to the earliest one.
            if (key.equals(icons.get(i).getKey())) {
                iconImage = icons.get(i).getIcon();
                break;
            }
        }
        return iconImage;
    }

    /**
     * Supplies the viewer's live role and the room info that fill the profile dialog's room and
     * message ids.
     */
    public interface RoomInfoProvider {
        int getRole();

        LiveCommonInfo getCommonInfo();
    }
}
