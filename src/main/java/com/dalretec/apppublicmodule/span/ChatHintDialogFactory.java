/*
 * Keeps one process-wide ChatHintDialog in a static field; getUiActions returns null until
 * setUiActions is called.
 */
package com.dalretec.apppublicmodule.span;

public class ChatHintDialogFactory {
	private static ChatHintDialog uiActions;

	public static ChatHintDialog getUiActions() {
		return uiActions;
	}

	public static void setUiActions(ChatHintDialog uiActions) {
		ChatHintDialogFactory.uiActions = uiActions;
	}
}
