package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.pingan.baselibs.AppContextProvider;

/**
 * The app's entry to its chat screens: its own account, the sessions it opens and the view
 * holders of its custom messages.
 */
public class NimUIKit {

    /**
     * This is null until setAccount is called after login, and it is shared across the whole
     * process.
     */
    private static String account;

    public static Context getContext() {
        // This is the application context, not an activity's.
        return AppContextProvider.getContext();
    }

    /** The IM account logged in on this device, set when the IM login succeeds. */
    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    /**
     * This goes through SessionHelper so the session gets the app's gift button.
     */
    public static void startP2PSession(Context context, String account) {
        SessionHelper.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String teamId) {
        // The session opens with no anchor message.
        SessionHelper.startTeamSession(context, teamId, null);
    }

    public static UserInfoProvider getUserInfoProvider() {
        return NimUIKitImpl.getUserInfoProvider();
    }

    /** Messages whose attachment is of this class are shown in this view holder. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        // Registration must happen before messages with that attachment are shown;
        // SessionHelper.init does it.
        MsgViewHolderFactory.register(attach, viewHolder);
    }
}
