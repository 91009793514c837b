package com.dalretec.rabbitapp.tag;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.dalretec.rabbitapp.tag.action.BaseAction2;
import com.dalretec.rabbitapp.tag.action.CloseAction;
import com.dalretec.rabbitapp.tag.action.GuardConditionAction;
import com.dalretec.rabbitapp.tag.action.HomeRedirectAction;
import com.dalretec.rabbitapp.tag.action.LiveRoomJoinAction;
import com.dalretec.rabbitapp.tag.action.LiveVideoTargetAction;
import com.dalretec.rabbitapp.tag.action.NoopAction;
import com.dalretec.rabbitapp.tag.action.OpenHomeAction;
import com.dalretec.rabbitapp.tag.action.OpenMainAction;
import com.dalretec.rabbitapp.tag.action.OpenUrlAction;
import com.dalretec.rabbitapp.tag.action.P2PSessionAction;
import com.dalretec.rabbitapp.tag.action.PayAction;
import com.dalretec.rabbitapp.tag.action.PersonalInfoAction;
import com.dalretec.rabbitapp.tag.action.RedPacketAction;
import com.dalretec.rabbitapp.tag.action.SendGroupMsgAction;
import com.dalretec.rabbitapp.tag.action.SettingsAction;
import com.dalretec.rabbitapp.tag.action.ShareAction;
import com.dalretec.rabbitapp.tag.action.ShoppingCartAction;
import com.dalretec.rabbitapp.tag.action.ShowLiveVideoAction;
import com.dalretec.rabbitapp.tag.action.UploadLogAction;
import com.dalretec.rabbitapp.tag.action.VideoCallAction;
import com.dalretec.rabbitapp.tag.action.WebViewAction;

public class DeepLinkRouter {

    /**
     * Compared with equals against Uri.getScheme(), so the scheme must match character for
     * character.
     */
    public static final String SCHEME = "mimilive";

    /**
     * Returns false for a null or empty url or any other scheme. Returns true for every mimilive
     * URI, even when the host matches no branch. Exceptions thrown by a factory or by run() are
     * not caught here and reach the caller.
     */
    public static boolean handleUri(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);

        if (SCHEME.equals(uri.getScheme())) {

            BaseAction2 action = null;
            String host = uri.getHost();

            // Branches are tested in order and the first equal host wins. The host constants live
            // in BaseAction2, so a new host needs a constant there and a branch here.
            if (BaseAction2.HOST_USER_INFO.equals(host)) {
                action = PersonalInfoAction.fromUri(activity, uri);
            } else if (BaseAction2.HOST_CHECKOUT.equals(host)) {
                action = ShoppingCartAction.create(activity, uri);
            } else if (BaseAction2.HOST_FEEDBACK.equals(host)) {
                action = HomeRedirectAction.create(activity);
            } else if (BaseAction2.HOST_GOTO.equals(host)) {
                action = OpenUrlAction.fromUri(activity, uri);
            } else if (BaseAction2.HOST_GUARD.equals(host)) {
                action = GuardConditionAction.fromUri(activity, uri);
            } else if (BaseAction2.HOST_PAYMENT.equals(host)) {
                action = SettingsAction.create(activity);
            } else if (BaseAction2.HOST_SEND_MSG.equals(host)) {
                action = P2PSessionAction.fromUri(activity, uri);
            } else if (BaseAction2.HOST_SET_INFO.equals(host)) {
                action = OpenHomeAction.create(activity);
            } else if (BaseAction2.HOST_SETTING.equals(host)) {
                action = OpenMainAction.fromUri(activity, uri);
            } else if (BaseAction2.HOST_VIDEO_CALL.equals(host)) {
                action = VideoCallAction.fromUri(activity, uri);
            } else if (BaseAction2.HOST_VIDEO_PLAYER.equals(host)) {
                action = NoopAction.fromUri(activity, uri);
            } else if (BaseAction2.HOST_VIDEO_VERIFY.equals(host)) {
                action = ShowLiveVideoAction.create(activity);
            } else if (BaseAction2.HOST_WEBVIEW.equals(host)) {
                action = WebViewAction.fromUri(activity, uri);
            } else if (BaseAction2.HOST_SHARE.equals(host)) {
                action = ShareAction.fromUri(activity, uri);
            } else if (BaseAction2.HOST_CLOSE.equals(host)) {
                action = CloseAction.create(activity);
            } else if (BaseAction2.HOST_ADD_BLOG.equals(host)) {
                action = LiveVideoTargetAction.create(activity);
            } else if (BaseAction2.HOST_SEND_GROUP_MSG.equals(host)) {
                action = SendGroupMsgAction.create(activity, uri);
            } else if (BaseAction2.HOST_LIVE_JOIN_ROOM.equals(host)) {
                action = LiveRoomJoinAction.fromUri(activity, uri);
            } else if (BaseAction2.HOST_MAKE_PAYMENT.equals(host)) {
                action = PayAction.fromUri(activity, uri);
            }else if (BaseAction2.HOST_NIM_LOG_UPLOAD.equals(host)) {
                action = UploadLogAction.create(activity);
            } else if (BaseAction2.HOST_GET_PACKET_DETAILS.equals(host)) {
                action = RedPacketAction.fromUri(activity, uri);
            }

            // An unhandled host leaves action null, so nothing runs.
            if (action != null) {
                action.run();
            }

            return true;
        }

        return false;
    }

}
