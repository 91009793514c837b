package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What the input panel and the message list ask of the session screen that holds them.
 */
public interface ModuleProxy {

    /** Sends the message; false when the screen refuses it. */
    boolean sendMessage(IMMessage msg);

    /**
     * MessageFragment answers by scrolling the list to the latest message.
     */
    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);
}
