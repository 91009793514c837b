package com.dalretec.rabbitapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.module.home.SearchActivity;
import com.dalretec.rabbitapp.module.login.LoginPhoneActivity;
import com.dalretec.rabbitapp.module.login.TPLoginActivity;
import com.dalretec.rabbitapp.module.live.activity.AnchorLiveActivity;
import com.dalretec.rabbitapp.module.live.activity.AudienceActivity;
import com.dalretec.rabbitapp.module.live.activity.NameAuthActivity;
import com.dalretec.rabbitapp.thirdparty.qq.QQActionActivity;
import com.dalretec.rabbitapp.thirdparty.wx.ShareInfo;
import com.dalretec.rabbitapp.thirdparty.wx.WXActionActivity;
import com.dalretec.modellib.user.UserRepository;

/**
 * Opens the app's screens; each screen's extras are set here.
 */
public class IntentLauncher {

    private static final String COMPLETE_INFO_ACTIVITY = "com.dalretec.rabbitapp.module.login.CompleteInfoActivity";
    private static final String AUDIO_ROOM_ACTIVITY = "com.dalretec.rabbitapp.module.audio.AudioRoomActivity";
    private static final String FRIEND_DETAILS_ACTIVITY = "com.dalretec.rabbitapp.module.home.FriendDetailsActivity";

    public static void launchActivity(Context context, Class<? extends Activity> activityClass) {
        startActivity(context, new Intent(context, activityClass));
    }

    public static void openTPLogin(Context context) {
        launchActivity(context, TPLoginActivity.class);
    }

    public static void openLoginPhone(Context context) {
        launchActivity(context, LoginPhoneActivity.class);
    }

    /**
     * The profile screen filled from the WeChat or QQ profile, if there is one. Named by its class
     * name: the screen (with its red packet dialog) builds once the deep-link router does.
     */
    public static void openCompleteInfo(Context context, TPUserInfo userInfo) {
        Intent intent = new Intent().setClassName(context, COMPLETE_INFO_ACTIVITY);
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

    /** Hands the page to a browser until the in-app browser screen joins. */
    public static void openBrowser(Context context, String url, String title, boolean showTitle) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens a room fetched from the backend by its category: a voice room in the voice room
     * screen, a video live as its anchor when it is the user's own, else as a viewer.
     */
    public static void openLiveRoomByType(Activity activity, LiveRoomResult result, String liveType) {
        if (result == null || result.info == null) {
            return;
        }
        Intent intent;
        if ("voice".equals(liveType)) {
            intent = new Intent().setClassName(activity, AUDIO_ROOM_ACTIVITY);
            intent.putExtra("data", result.info);
        } else if (UserRepository.getUserInfo().getUserId().equals(result.info.userid)) {
            intent = new Intent(activity, AnchorLiveActivity.class);
            intent.putExtra(AnchorLiveActivity.DATA, LiveRoomResult.toCommonInfo(result.info));
        } else {
            intent = new Intent(activity, AudienceActivity.class);
            intent.putExtra(AudienceActivity.ROOM_INFO_KEY, result.info);
        }
        startActivity(activity, intent);
    }

    public static void openNameAuth(Context context) {
        launchActivity(context, NameAuthActivity.class);
    }

    /**
     * Shares through WeChat with the app's own WeChat id.
     */
    public static void openWXActionDefaultApp(Activity activity, ShareInfo shareInfo, int action) {
        openWXAction(activity, activity.getString(R.string.wechat_app_id), shareInfo, action);
    }

    public static void openWXAction(Context context, String appId, ShareInfo shareInfo, int action) {
        Intent intent = new Intent(context, WXActionActivity.class);
        intent.putExtra(WXActionActivity.EXTRA_APP_ID, appId);
        intent.putExtra(WXActionActivity.EXTRA_SHARE_INFO, shareInfo);
        intent.putExtra(WXActionActivity.EXTRA_ACTION, action);
        startActivity(context, intent);
    }

    public static void openQQActionDefaultApp(Activity activity, ShareInfo shareInfo, int action) {
        openQQAction(activity, activity.getString(R.string.qq_app_id), shareInfo, action);
    }

    public static void openQQAction(Context context, String appId, ShareInfo shareInfo, int action) {
        Intent intent = new Intent(context, QQActionActivity.class);
        intent.putExtra(WXActionActivity.EXTRA_APP_ID, appId);
        intent.putExtra(WXActionActivity.EXTRA_SHARE_INFO, shareInfo);
        intent.putExtra(WXActionActivity.EXTRA_ACTION, action);
        startActivity(context, intent);
    }

    public static void openSearch(Context context) {
        launchActivity(context, SearchActivity.class);
    }

    /**
     * A user's profile by user id. Named by its class name: the profile builds once the screens
     * it opens (live room, guard, posts, chat, call) do.
     */
    public static void openFriendDetails(Context context, String userid) {
        Intent intent = new Intent().setClassName(context, FRIEND_DETAILS_ACTIVITY);
        intent.putExtra("userid", userid);
        startActivity(context, intent);
    }

    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
