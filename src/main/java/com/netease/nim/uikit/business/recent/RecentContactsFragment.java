/*
 * Shows the logged-in account's recent conversations in a RecyclerView fed by
 * MsgService.queryRecentContacts, and reloads the whole list on each recent-contact change the SDK
 * pushes. The host's RecentContactsCallback receives item clicks, the unread total after every
 * load, and supplies summary lines for custom and tip messages. The host calls setHiddenType as it
 * shows or hides the list. The observer lives from onActivityCreated to onDestroy, and refresh
 * does nothing until onCreateView has built the adapter.
 */
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pingan.baselibs.utils.transform.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent conversations of the logged-in account, newest first, with their unread counts.
 * While the host hides it, changes are only noted and the list is reloaded when shown again.
 */
public class RecentContactsFragment extends Fragment {

    /**
     * May stay null; every use checks it, so the list works without a host callback.
     */
    private RecentContactsCallback callback;
    private RecentContactAdapter adapter;
    private TextView emptyView;
    /**
     * Both flags start false, so the list counts as visible until the host says otherwise.
     */
    private boolean hidden;
    private boolean changedWhileHidden;

    /**
     * The pushed contacts are ignored and the full list is queried again, so each change costs one
     * query.
     */
    private final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            // While hidden, only a flag is set, so several changes still cause a single reload
            // when the list is shown.
            if (hidden) {
                changedWhileHidden = true;
            } else {
                refresh();
            }
        }
    };

    /**
     * Must be set before onActivityCreated for the host to hear onRecentContactsLoaded, which is
     * called only there.
     */
    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_recent_contacts, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.emptyBg);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecentContactAdapter();
        // Hands the host the RecentContact of the tapped row; without a callback, clicks do
        // nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View v, int position) {
                if (callback != null) {
                    callback.onItemClick(adapter.getItem(position));
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered before the first query, so a change that arrives during the query brings
        // another refresh.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        refresh();
        // Called once the query has been issued; the loaded data and the unread total reach the
        // host through onRecentContactsQueried.
        if (callback != null) {
            callback.onRecentContactsLoaded();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
    }

    /**
     * The host tells whether the list can be seen; becoming visible reloads it when something
     * changed meanwhile.
     */
    public void setHiddenType(boolean hidden) {
        this.hidden = hidden;
        // Becoming visible with nothing changed keeps the current list, and hiding never starts a
        // load.
        if (!hidden && changedWhileHidden) {
            changedWhileHidden = false;
            refresh();
        }
    }

    /** Deletes every conversation of the list, with its unread count. */
    public void clearMsg() {
        MsgService msgService = NIMClient.getService(MsgService.class);
        // Walks a copy of the shown items, so a change to the adapter's data meanwhile does not
        // disturb the loop; only conversations already loaded are deleted.
        for (RecentContact recent : new ArrayList<>(adapter.getData())) {
            msgService.deleteRecentContact(recent);
        }
        // One reload after all deletions updates the empty view and the host's unread total.
        refresh();
    }

    private void refresh() {
        // Null before onCreateView, so an observer push or a setHiddenType call that early loads
        // nothing.
        if (adapter == null) {
            return;
        }
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // The result code and exception are not looked at; only the list goes on, and a
                // null list is handled next.
                onRecentContactsQueried(recents);
            }
        });
    }

    private void onRecentContactsQueried(List<RecentContact> recents) {
        // Null becomes an empty list, so the empty view shows and the unread total is 0.
        adapter.setNewData(recents == null ? new ArrayList<RecentContact>() : recents);
        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // Sums the counts of the conversations: unread counts of 2, 0 and 5 give 7.
        int unreadCount = 0;
        for (RecentContact recent : adapter.getData()) {
            unreadCount += recent.getUnreadCount();
        }
        if (callback != null) {
            callback.onUnreadCountChange(unreadCount);
        }
    }

    /** The summary line: the host's digest for custom messages and tips, else the text. */
    private String digestOf(RecentContact recent) {
        String digest = null;
        // An attachment takes precedence over the tip check, and a null digest from the host falls
        // back to the message's content.
        if (callback != null && recent.getAttachment() != null) {
            digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
        } else if (callback != null && recent.getMsgType() == MsgTypeEnum.tip) {
            digest = callback.getDigestOfTipMsg(recent);
        }
        return digest != null ? digest : recent.getContent();
    }

    private class RecentContactAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

        RecentContactAdapter() {
            super(R.layout.nim_recent_contact_header_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecentContact item) {
            // The avatar and name of every row are looked up by the contact id through the UIKit's
            // user info provider.
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(item.getContactId());
            ImageLoader.loadCircle(userInfo.getAvatar(), (ImageView) helper.getView(R.id.img_head));
            String digest = digestOf(item);
            helper.setText(R.id.tv_nickname, userInfo.getName())
                    .setText(R.id.tv_date_time, TimeUtil.getTimeShowString(item.getTime(), true))
                    .setText(R.id.tv_message, TextUtils.isEmpty(digest) ? "" : digest);
            DropFake unread = helper.getView(R.id.unread_number_tip);
            // The text is capped above 99, so 150 shows as 99+ and 7 as 7; a zero count hides the
            // badge.
            unread.setText(item.getUnreadCount() > 99 ? "99+" : String.valueOf(item.getUnreadCount()));
            unread.setVisibility(item.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
