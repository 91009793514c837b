/*
 * On click, builds a custom message that carries a new GuessAttachment, with the localized guess
 * text as its content, and sends it to the current session through the container's proxy.
 */
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.GuessAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;

/**
 * Plays rock-paper-scissors in the session.
 */
public class GuessAction extends BaseAction {

    public GuessAction() {
        super(R.drawable.nim_action_guess, R.string.input_panel_guess);
    }

    @Override
    public void onClick() {
        sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(),
                getActivity().getString(R.string.guess_msg), new GuessAttachment()));
    }
}
