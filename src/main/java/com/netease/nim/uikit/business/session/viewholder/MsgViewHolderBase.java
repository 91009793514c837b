/*
 * Holds the layout logic shared by chat rows, while subclasses supply the content layout and fill
 * it. MsgAdapter calls create once per inflated row view; it finds the avatar, name and bubble
 * views and inflates getContentResId into the bubble. bind then runs for each message the row
 * shows: it sets the message field, calls inflateContentView, arranges the row and ends with
 * bindContentView. The side, avatars, name and bubble background follow from isMiddleItem and
 * isReceivedMessage.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pingan.baselibs.utils.transform.ImageLoader;

/**
 * One message row of a chat: the sender's avatar on its side, the name in teams, and the bubble
 * whose content the subclass lays out and fills.
 */
public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** The row's view; the content views are found in it. */
    protected View view;
    protected IMMessage message;
    protected FrameLayout contentContainer;
    /**
     * Returns false, so a long press is not consumed.
     */
    protected View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    };

    private ImageView avatarLeft;
    private ImageView avatarRight;
    private TextView nameTextView;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /** Takes the row view and puts the content layout into its bubble. */
    public void create(View itemView) {
        view = itemView;
        context = itemView.getContext();
        contentContainer = itemView.findViewById(R.id.message_item_content);
        avatarLeft = itemView.findViewById(R.id.message_item_portrait_left);
        avatarRight = itemView.findViewById(R.id.message_item_portrait_right);
        nameTextView = itemView.findViewById(R.id.message_item_nickname);
        // Attached to the bubble container at once. getContentResId is called only here, once per
        // row view, so it cannot depend on the message.
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
    }

    /** Shows the message in this row. */
    public void bind(IMMessage message) {
        this.message = message;
        inflateContentView();
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        LinearLayout body = view.findViewById(R.id.message_item_body);
        // Example: a received message goes left with the left avatar shown, a sent one goes right
        // with the right avatar, and a middle item is centred with both avatars hidden.
        body.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.LEFT : Gravity.RIGHT);
        ImageView avatar = received ? avatarLeft : avatarRight;
        avatarLeft.setVisibility(!middle && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(!middle && !received ? View.VISIBLE : View.GONE);
        UserInfo sender = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
        if (!middle) {
            // Middle items skip the avatar load, since both avatar views are hidden.
            ImageLoader.loadCircle(sender.getAvatar(), avatar);
        }
        // Only received, non-middle messages of a team session show the sender's name; the text is
        // set even when the name is hidden.
        boolean showName = !middle && received && message.getSessionType() == SessionTypeEnum.Team;
        nameTextView.setVisibility(showName ? View.VISIBLE : View.GONE);
        nameTextView.setText(sender.getName());
        // A zero resource means no bubble. Middle items always get 0, and a subclass may return 0
        // from leftBackground or rightBackground too.
        int background = middle ? 0 : received ? leftBackground() : rightBackground();
        if (background != 0) {
            contentContainer.setBackgroundResource(background);
        } else {
            // Clearing is needed because a recycled row may still carry the bubble of the message
            // it showed before.
            contentContainer.setBackground(null);
        }
        bindContentView();
    }

    protected abstract int getContentResId();

    /** Finds the content views; the message is already set. */
    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /** A middle item (a notice) has no avatar and no bubble and sits in the middle. */
    protected boolean isMiddleItem() {
        return false;
    }

    protected int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    protected int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected void onItemClick() {
    }

    protected MsgAdapter getMsgAdapter() {
        // Throws ClassCastException when the holder was built with another
        // BaseMultiItemFetchLoadAdapter subclass.
        return (MsgAdapter) adapter;
    }
}
