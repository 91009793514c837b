/*
 * At init, maps each of the app's custom message attachments to the view holder that draws it.
 * Opens team and one-to-one chats with a SessionCustomization whose gift button opens
 * GiftShopDialog. The two kinds of session differ only in the scene string handed to the dialog:
 * "room" for teams and "user" for peers. The mappings go through NimUIKit into
 * MsgViewHolderFactory, which picks a holder by attachment class.
 */
package com.netease.nim.demo.session;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.rabbitapp.dialog.GiftShopDialog;

import com.dalretec.rabbitapp.nim.custommsg.msgviewholder.MsgViewHolderCommonText;
import com.dalretec.rabbitapp.nim.custommsg.msgviewholder.MsgViewHolderDice;
import com.dalretec.rabbitapp.nim.custommsg.msgviewholder.MsgViewHolderGift;
import com.dalretec.rabbitapp.nim.custommsg.msgviewholder.MsgViewHolderRichText;
import com.dalretec.rabbitapp.nim.custommsg.msgviewholder.MsgViewHolderTeamRedPacket;
import com.dalretec.rabbitapp.nim.custommsg.msgviewholder.MsgViewHolderTipsText;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RichTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The app's chat sessions: the view holders of its custom messages and the sessions it opens.
 */
public class SessionHelper {

    /**
     * Registering the view holders is all the setup the sessions here need.
     */
    public static void init() {
        registerViewHolders();
    }

    /** The team's chat hall, scrolled to the anchor message if there is one. */
    public static void startTeamSession(Context context, String teamId, IMMessage anchor) {
        // Each call builds a fresh customization, so sessions share no listener instance.
        TeamMessageActivity.start(context, teamId, customization("room"), anchor);
    }

    /** The chat with one user, whose gift button sends to that user. */
    public static void startP2PSession(Context context, String account) {
        P2PMessageActivity.start(context, account, customization("user"), null);
    }

    /**
     * The listener is a static nested class holding only a String. It therefore stays serializable
     * along with the Serializable customization and keeps no reference to any activity.
     */
    private static SessionCustomization customization(String giftScene) {
        SessionCustomization customization = new SessionCustomization();
        customization.onSendGiftButtonClickListener = new GiftButtonListener(giftScene);
        return customization;
    }

    /**
     * The session's gift button: the gift shop for the session in its scene ("room": the receiver
     * picked from the followed and recent users; "user": the peer).
     */
    private static class GiftButtonListener implements SessionCustomization.OnSendGiftButtonClickListener {

        private final String scene;

        GiftButtonListener(String scene) {
            this.scene = scene;
        }

        @Override
        public void onClick(Activity activity, View view, String sessionId, GiftChatMsg lastComboGift,
                            MsgUserInfo to, GiftShopListener listener) {
            // The activity must be a FragmentActivity, since the cast needs it for the support
            // fragment manager. The session id, selected user, last combo gift and listener pass
            // straight into the dialog.
            new GiftShopDialog().setForward(sessionId).setSelectedUser(to).setLastComboGift(lastComboGift)
                    .setScene(scene).setGiftShopListener(listener)
                    .show(((FragmentActivity) activity).getSupportFragmentManager(), null);
        }
    }

    /**
     * Six attachment classes, each tied to its own holder class.
     */
    private static void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(LiveDiceMsg.class, MsgViewHolderDice.class);
        NimUIKit.registerMsgItemViewHolder(GiftChatMsg.class, MsgViewHolderGift.class);
        NimUIKit.registerMsgItemViewHolder(TipsTextMsg.class, MsgViewHolderTipsText.class);
        NimUIKit.registerMsgItemViewHolder(CommonTextMsg.class, MsgViewHolderCommonText.class);
        NimUIKit.registerMsgItemViewHolder(RichTextMsg.class, MsgViewHolderRichText.class);
        NimUIKit.registerMsgItemViewHolder(RedPacketMsg.class, MsgViewHolderTeamRedPacket.class);
    }
}
