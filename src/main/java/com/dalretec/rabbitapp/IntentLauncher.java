package com.dalretec.rabbitapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.module.login.CompleteInfoActivity;
import com.dalretec.rabbitapp.module.login.LoginPhoneActivity;
import com.dalretec.rabbitapp.module.login.TPLoginActivity;
import com.dalretec.rabbitapp.thirdparty.qq.QQActionActivity;
import com.dalretec.rabbitapp.thirdparty.wx.ShareInfo;
import com.dalretec.rabbitapp.thirdparty.wx.WXActionActivity;
import com.dalretec.rabbitapp.web.BrowserActivity;

/**
 * Opens the app's screens; each screen's extras are set here.
 */
public class IntentLauncher {

    // Screens of other parts, named by class name until they build.
    private static final String FEEDBACK_ACTIVITY = "com.dalretec.rabbitapp.module.mine.FeedbackActivity";
    private static final String SETTINGS_ACTIVITY = "com.dalretec.rabbitapp.module.mine.SettingsActivity";
    private static final String EDIT_MAIN_ACTIVITY = "com.dalretec.rabbitapp.ui.activity.EditMainActivity";
    private static final String CHARGE_COIN_ACTIVITY = "com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity";
    private static final String SELECT_CHARGE_WAY_ACTIVITY = "com.dalretec.apppublicmodule.module.mine.SelectChargeWayActivity";
    private static final String FRIEND_DETAILS_ACTIVITY = "com.dalretec.rabbitapp.module.home.FriendDetailsActivity";
    private static final String RED_PACKET_DETAIL_ACTIVITY = "com.dalretec.rabbitapp.module.login.RedPacketDetailActivity";
    private static final String VIDEO_RECORD_ACTIVITY = "com.dalretec.record.activity.VideoRecordActivity";
    private static final String AUDIO_ROOM_ACTIVITY = "com.dalretec.rabbitapp.module.audio.AudioRoomActivity";
    private static final String AUDIENCE_ACTIVITY = "com.dalretec.rabbitapp.module.live.activity.AudienceActivity";
    private static final String ANCHOR_LIVE_ACTIVITY = "com.dalretec.rabbitapp.module.live.activity.AnchorLiveActivity";
    private static final String P2P_MESSAGE_ACTIVITY = "com.netease.nim.uikit.business.session.activity.P2PMessageActivity";
    private static final String TEAM_MESSAGE_ACTIVITY = "com.netease.nim.uikit.business.session.activity.TeamMessageActivity";
    private static final String AV_CHAT_ACTIVITY = "com.netease.nim.demo.avchat.activity.AVChatActivity";

    public static void launchActivity(Context context, Class<? extends Activity> activityClass) {
        startActivity(context, new Intent(context, activityClass));
    }

    public static void openTPLogin(Context context) {
        launchActivity(context, TPLoginActivity.class);
    }

    public static void openLoginPhone(Context context) {
        launchActivity(context, LoginPhoneActivity.class);
    }

    /** The profile screen filled from the WeChat or QQ profile, if there is one. */
    public static void openCompleteInfo(Context context, TPUserInfo userInfo) {
        Intent intent = new Intent(context, CompleteInfoActivity.class);
        if (userInfo != null) {
            intent.putExtra("userInfo", userInfo);
        }
        startActivity(context, intent);
    }

    public static void openCompleteInfoWithoutUser(Context context) {
        openCompleteInfo(context, null);
    }

    public static void openMainActivity(Context context) {
        launchActivity(context, MainActivity.class);
    }

    /** The main screen runs the action (MainActivity.ACTION_LOGOUT, ...) on arrival. */
    public static void openMainActivityWithAction(Context context, int action) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(MainActivity.EXTRA_ACTION, action);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(context, intent);
    }

    /** The in-app browser with the page, under the title when showTitle asks for the title bar. */
    public static void openBrowser(Context context, String url, String title, boolean showTitle) {
        startActivity(context, new Intent(context, BrowserActivity.class).putExtra(BrowserActivity.EXTRA_URL, url)
                .putExtra(BrowserActivity.EXTRA_TITLE, title).putExtra(BrowserActivity.EXTRA_SHOW_TITLE, showTitle));
    }

    public static void openFeedback(Context context) {
        startActivity(context, new Intent().setClassName(context, FEEDBACK_ACTIVITY));
    }

    public static void openSettings(Context context) {
        startActivity(context, new Intent().setClassName(context, SETTINGS_ACTIVITY));
    }

    public static void openEditMain(Context context) {
        startActivity(context, new Intent().setClassName(context, EDIT_MAIN_ACTIVITY));
    }

    public static void openChargeCoin(Context context) {
        startActivity(context, new Intent().setClassName(context, CHARGE_COIN_ACTIVITY));
    }

    public static void openSelectChargeWay(Context context, Product product) {
        startActivity(context, new Intent().setClassName(context, SELECT_CHARGE_WAY_ACTIVITY).putExtra("product", product));
    }

    public static void openFriendDetails(Context context, String userId) {
        startActivity(context, new Intent().setClassName(context, FRIEND_DETAILS_ACTIVITY).putExtra("userid", userId));
    }

    public static void openRedPacketDetail(Context context, String packetId) {
        startActivity(context, new Intent().setClassName(context, RED_PACKET_DETAIL_ACTIVITY).putExtra("data", packetId));
    }

    /** Records the verification video. */
    public static void openVideoRecordDefault(Context context) {
        startActivity(context, new Intent().setClassName(context, VIDEO_RECORD_ACTIVITY));
    }

    /** Records a video of the type (200 a post), fromTag goes on to the screen after it. */
    public static void openVideoRecordWithTag(Context context, int type, int fromTag) {
        startActivity(context, new Intent().setClassName(context, VIDEO_RECORD_ACTIVITY)
                .putExtra("type", type).putExtra("fromTag", fromTag));
    }

    /** A "voice" room opens in the audio room, the others in the audience screen. */
    public static void openLiveRoomByType(Context context, LiveRoomResult result, String category) {
        boolean voice = "voice".equals(category);
        startActivity(context, new Intent().setClassName(context, voice ? AUDIO_ROOM_ACTIVITY : AUDIENCE_ACTIVITY)
                .putExtra(voice ? "data" : "room_info", result.info));
    }

    public static void openP2PSession(Context context, String account) {
        startActivity(context, new Intent().setClassName(context, P2P_MESSAGE_ACTIVITY).putExtra("account", account)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public static void openTeamSession(Context context, String teamId) {
        startActivity(context, new Intent().setClassName(context, TEAM_MESSAGE_ACTIVITY).putExtra("account", teamId)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public static boolean isTeamSession(Context context) {
        return TEAM_MESSAGE_ACTIVITY.equals(context.getClass().getName());
    }

    /** The profile over the team chat; the profile page until the team chat screen builds. */
    public static void showTeamPersonalInfo(Activity activity, String userId) {
        openFriendDetails(activity, userId);
    }

    /** A video call to the user (AVChatType.VIDEO is 2); named by class name until the call screens build. */
    public static void openVideoCall(Context context, String account) {
        startActivity(context, new Intent().setClassName(context, AV_CHAT_ACTIVITY).putExtra("account", account)
                .putExtra("type", 2));
    }

    public static boolean isLiveRoom(Context context) {
        String name = context.getClass().getName();
        return AUDIENCE_ACTIVITY.equals(name) || ANCHOR_LIVE_ACTIVITY.equals(name);
    }

    /** The page over the live room; the browser until the room screens build. */
    public static void openLiveWebview(Activity activity, String url) {
        openBrowser(activity, url, null, false);
    }

    /** Shares through WeChat (action 0) with the WeChat app id given. */
    public static void openWXAction(Context context, String appId, ShareInfo shareInfo, int action) {
        startActivity(context, new Intent(context, WXActionActivity.class).putExtra("appId", appId)
                .putExtra("shareInfo", shareInfo).putExtra("action", action));
    }

    /** Shares through QQ (action 0) with the QQ app id given. */
    public static void openQQAction(Context context, String appId, ShareInfo shareInfo, int action) {
        startActivity(context, new Intent(context, QQActionActivity.class).putExtra("appId", appId)
                .putExtra("shareInfo", shareInfo).putExtra("action", action));
    }

    /** A link that leaves the app goes to the device's browser. */
    public static void openUrl(Context context, String url) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
