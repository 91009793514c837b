/*
 * Hosts the recent-contacts list as a child fragment inside a plain container layout and gives it
 * a white title bar whose right-hand text clears the list. The child fragment's callback sends
 * unread-count changes to the reminder manager, opens a team or one-to-one chat when a row is
 * tapped, and supplies the preview text for custom attachment types. The lifecycle methods keep
 * the child's hidden flag in step with this fragment. isHidden, set in onHiddenChanged, is the
 * shared state that onPause and onResume read to decide what to tell the child.
 */
package com.dalretec.rabbitapp.module.msg;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.netease.nim.demo.main.reminder.ReminderManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.GuessAttachment;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.StickerAttachment;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pingan.baselibs.widget.TitleLayout;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.base.BaseMainFragment;
import com.dalretec.rabbitapp.tag.TagSpanBuilder;

public class MsgFragment extends BaseMainFragment {
    /**
     * Stays null until init() runs, so every use checks it first, and anything called earlier does
     * nothing.
     */
    private RecentContactsFragment fragment;
    /**
     * Starts false, so an onResume before any hide change shows the list.
     */
    private boolean isHidden;

    private View.OnClickListener clearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (fragment != null) {
                fragment.clearMsg();
            }
        }
    };

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.framelayout_container;
    }

    @Override
    public void initView() {
        // The title bar may be absent, and then the styling and the clear action are skipped.
        TitleLayout titleLayout = getTitleBar();
        if (titleLayout != null) {
            titleLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            titleLayout.setDividerColorRes(R.color.common_window_background)
                    .setTitle(R.string.msg)
                    .setTitleColorRes(R.color.title_gray)
                    .setRightText("清空", clearListener);
        }
    }

    @Override
    public void init() {
        addRecentContactsFragment();
    }

    private void addRecentContactsFragment() {
        // A new child is built on each call, and replace swaps out any earlier one rather than
        // stacking it in the container; commitAllowingStateLoss lets this run even after state has
        // been saved, at the cost of the transaction not being restored.
        fragment = new RecentContactsFragment();

        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();

        // The commit is only scheduled, so setting the callback right after it still happens
        // before the child's transaction runs.
        fragment.setCallback(new RecentContactsCallback() {
            // The last forwarded count lives in the callback object and starts at 0, so a first
            // report of 0 is not forwarded.
            int unreadCount;

            @Override
            public void onRecentContactsLoaded() {

            }

            @Override
            public void onUnreadCountChange(int unreadCount) {

                // Only changes are forwarded: reports of 3, 3, 5 give two updates, for 3 and then
                // 5.
                if (unreadCount != this.unreadCount) {
                    ReminderManager.getInstance().updateSessionUnreadNum(unreadCount);
                    this.unreadCount = unreadCount;
                }
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Session types other than Team and P2P are ignored on tap.
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKit.startTeamSession(getActivity(), recent.getContactId());
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                // 设置自定义消息的摘要消息，展示在最近联系列表的消息缩略栏上
                String digist = null;
                // toString drops the spans built for the tag markup and keeps the plain text.
                // Attachment types not matched below return null.
                if (attachment instanceof CommonTextMsg) {
                    CommonTextMsg commonTextMsg = (CommonTextMsg) attachment;
                    digist = TagSpanBuilder.createSpannable(getActivity(), commonTextMsg.msg, false).toString();
                } else if (attachment instanceof StickerAttachment) {
                    digist = getString(R.string.image_expression);
                } else if (attachment instanceof GuessAttachment) {
                    digist = getString(R.string.guess_msg);
                } else if (attachment instanceof GiftChatMsg) {
                    digist = getString(R.string.gift_msg);
                } else if (attachment instanceof TipsTextMsg) {
                    TipsTextMsg tipsTextMsg = (TipsTextMsg) attachment;
                    // Null or empty tip text falls back to a fixed string.
                    if (TextUtils.isEmpty(tipsTextMsg.msg)) {
                        digist = getString(R.string.unknown_tips_msg);
                    } else {
                        digist = tipsTextMsg.msg;
                    }
                }

                return digist;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recentContact) {
                return null;
            }
        } );
    }

    /**
     * **************************** 生命周期 ****************************
     */

    @Override
    public void onPause() {
        super.onPause();
        // Marks the child hidden on pause only while it is visible, because a hidden child is
        // already flagged.
        if ( !isHidden && fragment != null) {
            fragment.setHiddenType(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the stored state, so a fragment hidden before the pause stays hidden after it
        // resumes.
        if ( fragment != null) {
            fragment.setHiddenType(isHidden);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Saved before it is forwarded so that the next onResume reuses it.
        isHidden = hidden;
        if ( fragment != null) {
            fragment.setHiddenType(hidden);
        }
    }
}
