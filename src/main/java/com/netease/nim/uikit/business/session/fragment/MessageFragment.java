/*
 * Runs the body of a chat screen. parseIntent, called from onActivityCreated, reads the account,
 * type, anchor and customization arguments and wraps them, with this fragment as ModuleProxy, in a
 * Container shared by the message list and the input panel. It also registers for incoming
 * messages. The panels call back through the ModuleProxy methods to send, scroll and collapse.
 * onDestroy unregisters the observer and tears down the list.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-to-one chat: the messages with the peer and the input bar. While it is in front the
 * session counts as read.
 */
public class MessageFragment extends TFragment implements ModuleProxy {

    private View rootView;
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    private SessionCustomization customization;
    protected InputPanel inputPanel;
    protected MessageListPanelEx messageListPanel;

    /**
     * Forwards every non-empty batch of received messages to the list panel; nothing here filters
     * the batch by session.
     */
    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messageListPanel != null && messages != null && !messages.isEmpty()) {
                messageListPanel.onIncomingMessage(messages, true);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here, after onCreateView, because the panels look up their views inside rootView
        // and the Container needs the activity.
        parseIntent();
    }

    private void parseIntent() {
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        IMMessage anchor = (IMMessage) getArguments().getSerializable("anchor");
        customization = (SessionCustomization) getArguments().getSerializable("customization");
        Container container = new Container(getActivity(), sessionId, sessionType, this);
        messageListPanel = new MessageListPanelEx(container, rootView, anchor, false, false);
        // getActionList reads customization, so that field must be assigned above before the input
        // panel is built.
        inputPanel = new InputPanel(container, rootView, getActionList());
        inputPanel.setCustomization(customization);
        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
    }

    /**
     * Customization actions come first, then the gift button when a gift listener is set; with no
     * customization the list is empty.
     */
    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        // The gift button: the session's gift shop for the peer.
        if (customization != null && customization.onSendGiftButtonClickListener != null) {
            actions.add(new BaseAction(R.drawable.nim_action_gift, R.string.live_info_gift) {
                @Override
                public void onClick() {
                    // The peer is described by its account id and its display name from the
                    // user-info provider; the listener receives it along with the session id, and
                    // the other arguments are null.
                    MsgUserInfo peer = new MsgUserInfo();
                    peer.userid = sessionId;
                    peer.nickname = NimUIKit.getUserInfoProvider().getUserInfo(sessionId).getName();
                    customization.onSendGiftButtonClickListener.onClick(getActivity(), null, sessionId, null, peer, null);
                }
            });
        }
        return actions;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume and cleared on every pause, so only the chat in front is the SDK's
        // chatting account.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in parseIntent, so the destroyed fragment
        // stops receiving message batches.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Collapsing the keyboard is tried first; the list panel is asked only when nothing
        // collapsed, and false lets the activity handle back.
        return (inputPanel != null && inputPanel.collapse(true))
                || (messageListPanel != null && messageListPanel.onBackPressed());
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        // Hands the message to the SDK and adds it to the list at once, without waiting for the
        // result. Returning true always makes the input panel clear its text.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        messageListPanel.onMsgSend(message);
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long-press menus are blocked while recording; since isRecording always returns false,
        // they stay enabled.
        return !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (inputPanel != null) {
            inputPanel.onActivityResult(requestCode, resultCode, data);
        }
    }
}
