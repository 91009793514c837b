package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a session screen adds to the plain chat: title-bar buttons, input actions, a background
 * and the gift button's handler.
 */
public class SessionCustomization implements Serializable {

    /** A title-bar button; the click gets the session's peer or team. */
    public static abstract class OptionsButton implements Serializable {

        public int iconId;

        public abstract void onClick(Context context, View view, String sessionId);
    }

    /** Opens the gift shop of the session; the listener hears what was sent. */
    public interface OnSendGiftButtonClickListener extends Serializable {

        void onClick(Activity activity, View view, String sessionId, GiftChatMsg lastComboGift,
                     MsgUserInfo to, GiftShopListener listener);
    }

    public ArrayList<OptionsButton> buttons;

    public ArrayList<BaseAction> actions;

    public String backgroundUri;

    public int backgroundColor;

    public boolean withSticker;

    public OnSendGiftButtonClickListener onSendGiftButtonClickListener;

    /**
     * It does nothing by default; override it to handle results of screens opened from the
     * session.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
