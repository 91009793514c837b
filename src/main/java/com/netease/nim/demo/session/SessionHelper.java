package com.netease.nim.demo.session;

import com.dalretec.rabbitapp.nim.custommsg.msgviewholder.MsgViewHolderDice;
import com.dalretec.rabbitapp.nim.custommsg.msgviewholder.MsgViewHolderGift;
import com.dalretec.rabbitapp.nim.custommsg.msgviewholder.MsgViewHolderTipsText;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;

/**
 * The app's chat sessions: the view holders of its custom messages and the sessions it opens.
 */
public class SessionHelper {

    public static void init() {
        registerViewHolders();
    }

    private static void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(LiveDiceMsg.class, MsgViewHolderDice.class);
        NimUIKit.registerMsgItemViewHolder(GiftChatMsg.class, MsgViewHolderGift.class);
        NimUIKit.registerMsgItemViewHolder(TipsTextMsg.class, MsgViewHolderTipsText.class);
    }
}
