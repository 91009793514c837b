/*
 * Keeps a RecyclerView of one session's messages in step with the IM SDK. The constructor wires
 * the adapter, registers a status observer and starts an asynchronous history query. reload starts
 * such a query again for a new container without rebuilding the views. Later traffic comes in from
 * outside through onIncomingMessage and onMsgSend and is appended at the end, while the history
 * page goes in at the front. onDestroy must be called to unregister the observer.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of a session: its history from the local store, then the messages sent and
 * received while it is open.
 */
public class MessageListPanelEx {

    private static final int LOAD_MESSAGE_COUNT = 20;

    protected Container container;
    protected final View rootView;
    protected final RecyclerView messageListView;
    protected final MsgAdapter adapter;
    private IMMessage anchor;
    /**
     * Counts history queries, so a callback can tell whether a newer query has started since its
     * own began.
     */
    private int historyRequest;

    private final Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            // Status changes for other sessions are dropped, so only rows of the current session
            // are refreshed.
            if (isMyMessage(message)) {
                adapter.updateMessage(message);
            }
        }
    };

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.rootView = rootView;
        this.anchor = anchor;
        messageListView = rootView.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new MsgAdapter();
        adapter.setEventListener(new MsgAdapter.ViewHolderEventListener() {
            @Override
            public void onRedPacketClick(IMMessage message) {
                // A row's red packet action sends the given message through the container's proxy
                // into the current session.
                MessageListPanelEx.this.container.proxy.sendMessage(message);
            }
        });
        messageListView.setAdapter(adapter);
        // Registered here with true and in onDestroy with false; until then the SDK holds this
        // observer and, through it, the panel.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageStatusObserver, true);
        loadHistory();
    }

    /** Shows another session (or the same one again) in this list. */
    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        this.anchor = anchor;
        // Clearing before the new query keeps the previous session's rows from showing while it
        // runs.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        loadHistory();
    }

    /** The last messages up to the anchor (up to now without one), oldest first. */
    private void loadHistory() {
        // Example: the constructor's query is number 1; a reload before it returns starts number
        // 2, so when the first result arrives, 1 != 2 and it is discarded.
        final int request = ++historyRequest;
        // Without an anchor, an empty message timed at Long.MAX_VALUE is later than every stored
        // message, so querying older messages from it yields the newest page.
        IMMessage from = anchor != null ? anchor
                : MessageBuilder.createEmptyMessage(container.account, container.sessionType, Long.MAX_VALUE);
        NIMClient.getService(MsgService.class).queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        if (messages != null && request == historyRequest) {
                            // Inserted before anything already shown, so messages appended while
                            // the query ran stay after the history.
                            adapter.fetchMoreComplete(messages);
                            scrollToBottom();
                        }
                    }
                });
    }

    public boolean isMyMessage(IMMessage message) {
        // Null never matches, and both the session type and the session id must equal the current
        // container's.
        return message != null && message.getSessionType() == container.sessionType
                && TextUtils.equals(message.getSessionId(), container.account);
    }

    public void onIncomingMessage(List<IMMessage> messages, boolean needScrollToBottom) {
        List<IMMessage> added = new ArrayList<>();
        for (IMMessage message : messages) {
            if (isMyMessage(message)) {
                added.add(message);
            }
        }
        adapter.appendData(added);
        if (needScrollToBottom) {
            scrollToBottom();
        }
    }

    /**
     * Unlike onIncomingMessage, this does not filter the message through isMyMessage, and it
     * always scrolls.
     */
    public void onMsgSend(IMMessage message) {
        List<IMMessage> added = new ArrayList<>();
        added.add(message);
        adapter.appendData(added);
        scrollToBottom();
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        // An empty list is skipped, since count - 1 would be position -1.
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public void setChattingBackground(String uriString, int color) {
        // A nonzero color wins. With color 0, a non-empty URI only clears the background to
        // transparent, and with neither the background is left as it is.
        if (color != 0) {
            messageListView.setBackgroundColor(color);
        } else if (!TextUtils.isEmpty(uriString)) {
            messageListView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public boolean isSessionMode() {
        return true;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageStatusObserver, false);
    }
}
