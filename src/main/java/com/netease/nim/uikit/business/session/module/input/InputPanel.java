/*
 * Binds the session's input bar views. The constructor finds the text field, send button and
 * actions row inside the given view, then initActions gives each BaseAction the current Container
 * and adds a button that calls its onClick. Pressing send wraps non-blank text in a CommonTextMsg
 * custom message and passes it to the container's proxy. reload swaps the Container and rebuilds
 * the buttons, so the same views serve another session.
 */
package com.netease.nim.uikit.business.session.module.input;

import android.content.Intent;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.pingan.baselibs.widget.LabeledImageView;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * The input bar of a session: the text field, the send button and the action buttons. A text
 * goes out as the app's text message.
 */
public class InputPanel implements AitTextChangeListener {

    /**
     * Not final because reload replaces it; initActions and the send handler read it at the time
     * of use.
     */
    private Container container;
    private final View view;
    private final List<BaseAction> actions;
    private final EditText messageEditText;
    private final View sendMessageButton;
    private final LinearLayout actionsLayout;

    public InputPanel(Container container, View view, List<BaseAction> actions) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        messageEditText = view.findViewById(R.id.editTextMessage);
        sendMessageButton = view.findViewById(R.id.buttonSendMessage);
        actionsLayout = view.findViewById(R.id.actionsLayout);
        sendMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextMessageSendButtonPressed();
            }
        });
        initActions();
    }

    private void initActions() {
        // Clearing first stops reload from doubling the buttons when initActions runs again.
        actionsLayout.removeAllViews();
        for (final BaseAction action : actions) {
            // Each action gets the container before any click, since BaseAction's getters and
            // sendMessage dereference it.
            action.setContainer(container);
            ImageView button = new LabeledImageView(view.getContext(), null);
            button.setImageResource(action.getIconResId());
            // The title resource becomes the button's accessibility text.
            button.setContentDescription(view.getContext().getString(action.getTitleId()));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            actionsLayout.addView(button);
        }
    }

    /** The panel offers no stickers, so the customization (its withSticker) changes nothing here. */
    public void setCustomization(SessionCustomization customization) {
    }

    /** Serves another session with the same views. */
    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        setCustomization(customization);
        initActions();
    }

    private void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        // Whitespace-only text is rejected, but the text that is sent keeps its surrounding
        // spaces; "  hi " goes out as is.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        CommonTextMsg textMsg = new CommonTextMsg();
        textMsg.msg = text;
        // The raw text also goes in as the message's content string, alongside the CommonTextMsg
        // attachment.
        IMMessage message = MessageBuilder.createCustomMessage(container.account, container.sessionType, text, textMsg);
        // The field is cleared only when the proxy accepts, so refused text stays for another try.
        if (container.proxy.sendMessage(message)) {
            restoreText(true);
        }
    }

    /** Empties the field after a send when asked. */
    public void restoreText(boolean clearText) {
        if (clearText) {
            messageEditText.setText("");
        }
    }

    public void setEDHint(String hint) {
        messageEditText.setHint(hint);
    }

    /** The app has no chat robots, so there is no robot mode to switch to. */
    public void switchRobotMode(boolean robotMode) {
    }

    public void addAitTextWatcher(TextWatcher watcher) {
        messageEditText.addTextChangedListener(watcher);
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        // Applies the mention edits straight to the field's Editable at the given offset.
        messageEditText.getEditableText().insert(start, content);
    }

    @Override
    public void onTextDelete(int start, int length) {
        // Deletes length characters from start; with start 3 and length 2, the characters at 3 and
        // 4 are removed.
        messageEditText.getEditableText().delete(start, start + length);
    }

    public int getEditSelectionStart() {
        return messageEditText.getSelectionStart();
    }

    /** Hides the soft keyboard; true when it was open (and the back press is used up). */
    public boolean collapse(boolean immediately) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // A missing input manager yields false, so the back press falls through to the message
        // list.
        return imm != null && imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
    }

    /** No voice recording is offered. */
    public boolean isRecording() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
