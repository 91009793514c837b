/*
 * Maps messages to row view holder classes, and those classes to RecyclerView view types. register
 * fills a map from attachment class to holder and an ordered list of holder classes. A view type
 * is a class's index in that list, so getViewType and getViewHolderClass are inverses. All methods
 * synchronize on the class.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which view holder shows a message: the one registered for its attachment's class, or the
 * plain text holder.
 */
public class MsgViewHolderFactory {

    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> holders = new HashMap<>();
    /**
     * MsgViewHolderText is put first, so it is view type 0 before any registration.
     */
    private static final List<Class<? extends MsgViewHolderBase>> viewTypes = new ArrayList<>();

    static {
        viewTypes.add(MsgViewHolderText.class);
    }

    public static synchronized void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        holders.put(attach, viewHolder);
        // A holder registered for several attachment classes keeps one index, so its rows share
        // one type.
        if (!viewTypes.contains(viewHolder)) {
            viewTypes.add(viewHolder);
        }
    }

    public static synchronized Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        if (attachment == null) {
            return MsgViewHolderText.class;
        }
        Class<? extends MsgAttachment> type = attachment.getClass();
        // A dice roll sent as text shows as a dice.
        if (attachment instanceof CommonTextMsg && CommonTextMsg.ExtType.LIVE_DICE.equals(((CommonTextMsg) attachment).text_ext)
                && holders.containsKey(LiveDiceMsg.class)) {
            // Redirected only when a dice holder is registered; otherwise the holder registered
            // for CommonTextMsg still applies, rather than the text fallback.
            type = LiveDiceMsg.class;
        }
        Class<? extends MsgViewHolderBase> holder = holders.get(type);
        return holder == null ? MsgViewHolderText.class : holder;
    }

    public static synchronized int getViewType(IMMessage message) {
        // Never -1, since every class returned is either MsgViewHolderText or one that register
        // added to the list.
        return viewTypes.indexOf(getViewHolderByType(message));
    }

    public static synchronized Class<? extends MsgViewHolderBase> getViewHolderClass(int viewType) {
        return viewTypes.get(viewType);
    }
}
