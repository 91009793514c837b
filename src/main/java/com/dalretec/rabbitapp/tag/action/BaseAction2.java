/*
 * Serves as the base for deep-link actions. It holds the host names that DeepLinkRouter compares
 * against a URI's host, and the Activity each action runs against. Subclasses provide static
 * factories that read the Uri, plus a run() that performs the action.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;

public abstract class BaseAction2 {
    public static final String HOST_USER_INFO = "userinfo";
    public static final String HOST_CHECKOUT = "checkout";
    public static final String HOST_FEEDBACK = "feedback";
    public static final String HOST_GOTO = "goto";
    public static final String HOST_GUARD = "guard";
    public static final String HOST_PAYMENT = "payment";
    public static final String HOST_SEND_MSG = "sendmsg";
    public static final String HOST_SET_INFO = "setinfo";
    public static final String HOST_SETTING = "setting";
    public static final String HOST_VIDEO_CALL = "videocall";
    public static final String HOST_VIDEO_PLAYER = "videoplayer";
    public static final String HOST_VIDEO_VERIFY = "videoverify";
    public static final String HOST_WEBVIEW = "webview";
    public static final String HOST_SHARE = "share";
    public static final String HOST_CLOSE = "close";
    public static final String HOST_ADD_BLOG = "addblog";
    public static final String HOST_SEND_GROUP_MSG = "sendgroupmsg";
    public static final String HOST_LIVE_JOIN_ROOM = "livejoinroom";
    public static final String HOST_PERSONAL_INFO_DIALOG = "personal_info_dialog";
    public static final String HOST_MAKE_PAYMENT = "makepayment";
    public static final String HOST_CLOSE_POPUP = "closepopup";
    public static final String HOST_NIM_LOG_UPLOAD = "nim_log_upload";
    public static final String HOST_GET_PACKET_DETAILS = "getpacketdetails";

    /**
     * Stored as given. Subclasses use it to launch screens or, in CloseAction, to finish it.
     */
    protected Activity context;

    public BaseAction2(Activity activity) {
        this.context = activity;
    }

    /**
     * Called by DeepLinkRouter right after the factory returns, on the caller's thread.
     */
    public abstract void run();

}
