package com.dalretec.rabbitapp;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.module.mine.AboutActivity;
import com.dalretec.rabbitapp.module.mine.FeedbackActivity;
import com.dalretec.rabbitapp.module.mine.ImageVideoActivity;
import com.dalretec.rabbitapp.module.mine.NotifySettingActivity;
import com.dalretec.rabbitapp.module.mine.SettingsActivity;
import com.dalretec.rabbitapp.module.mine.recordvideo.VideoAuthPlayActivity;
import com.dalretec.rabbitapp.ui.activity.EditMainActivity;
import com.dalretec.rabbitapp.ui.activity.PriceSettingActivity;
import com.dalretec.record.activity.VideoRecordActivity;
import com.dalretec.rabbitapp.module.audio.AudioRoomActivity;
import com.dalretec.rabbitapp.module.dynamic.PostVideoDynamicActivity;
import com.dalretec.rabbitapp.module.home.FriendDetailsActivity;
import com.dalretec.rabbitapp.module.home.SearchActivity;
import com.dalretec.rabbitapp.module.live.activity.AnchorLiveActivity;
import com.dalretec.rabbitapp.module.live.activity.AudienceActivity;
import com.dalretec.rabbitapp.module.live.activity.NameAuthActivity;
import com.dalretec.rabbitapp.module.login.CompleteInfoActivity;
import com.dalretec.rabbitapp.module.login.LoginPhoneActivity;
import com.dalretec.rabbitapp.module.login.RedPacketDialog;
import com.dalretec.rabbitapp.module.login.TPLoginActivity;
import com.dalretec.rabbitapp.module.login.RedPacketDetailActivity;
import com.dalretec.rabbitapp.thirdparty.qq.QQActionActivity;
import com.dalretec.rabbitapp.thirdparty.wx.ShareInfo;
import com.dalretec.rabbitapp.thirdparty.wx.WXActionActivity;
import com.dalretec.modellib.user.UserRepository;

import java.util.List;
import com.dalretec.rabbitapp.web.BrowserActivity;

/**
 * Opens the app's screens; each screen's extras are set here.
 */
public class IntentLauncher {

    /**
     * Every launch goes through startActivity below, which gives a non-Activity context a new
     * task.
     */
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
        // Without a profile the "userInfo" extra is left out altogether.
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
        // An open MainActivity is reused. The screens above it close and it receives this intent
        // through onNewIntent instead of a second copy starting.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(context, intent);
    }

    /** The in-app browser with the page, under the title when showTitle asks for the title bar. */
    public static void openBrowser(Context context, String url, String title, boolean showTitle) {
        // All three extras are always set, so with showTitle false the title is still passed.
        startActivity(context, new Intent(context, BrowserActivity.class).putExtra(BrowserActivity.EXTRA_URL, url)
                .putExtra(BrowserActivity.EXTRA_TITLE, title).putExtra(BrowserActivity.EXTRA_SHOW_TITLE, showTitle));
    }

    public static void openSelectChargeWay(Context context, Product product) {
        startActivity(context, new Intent(context, SelectChargeWayActivity.class).putExtra("product", product));
    }

    public static void openRedPacketDetail(Context context, String packetId) {
        startActivity(context, new Intent(context, RedPacketDetailActivity.class).putExtra("data", packetId));
    }

    /** Shares through WeChat (action 0) with the WeChat app id given. */
    public static void openWXAction(Context context, String appId, ShareInfo shareInfo, int action) {
        // The app id and action reach the sharing screen exactly as given.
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
        // Uri.parse does not check the link. When no app can open it, startActivity throws
        // ActivityNotFoundException.
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens a room fetched from the backend by its category: a voice room in the voice room
     * screen, a video live as its anchor when it is the user's own, else as a viewer.
     */
    public static void openLiveRoomByType(Activity activity, LiveRoomResult result, String liveType) {
        // Without room info the call does nothing.
        if (result == null || result.info == null) {
            return;
        }
        Intent intent;
        // The category decides first, so a voice room opens the voice screen even for its owner.
        if ("voice".equals(liveType)) {
            intent = new Intent(activity, AudioRoomActivity.class);
            intent.putExtra("data", result.info);
        } else if (UserRepository.getUserInfo().getUserId().equals(result.info.userid)) {
            intent = new Intent(activity, AnchorLiveActivity.class);
            // The anchor screen takes the converted common info under "data", while the viewer
            // screen takes the raw info under "room_info".
            intent.putExtra("data", LiveRoomResult.toCommonInfo(result.info));
        } else {
            intent = new Intent(activity, AudienceActivity.class);
            intent.putExtra("room_info", result.info);
        }
        startActivity(activity, intent);
    }

    public static void openNameAuth(Context context) {
        startActivity(context, new Intent(context, NameAuthActivity.class));
    }

    /**
     * Shares through WeChat with the app's own WeChat id.
     */
    public static void openWXActionDefaultApp(Activity activity, ShareInfo shareInfo, int action) {
        // The id is read from the app's string resources on each call.
        openWXAction(activity, activity.getString(R.string.wechat_app_id), shareInfo, action);
    }

    public static void openQQActionDefaultApp(Activity activity, ShareInfo shareInfo, int action) {
        openQQAction(activity, activity.getString(R.string.qq_app_id), shareInfo, action);
    }

    public static void openSearch(Context context) {
        launchActivity(context, SearchActivity.class);
    }

    // ---- Mine tab (profile, prices, settings, verification video) ----

    public static void openSettings(Context context) {
        launchActivity(context, SettingsActivity.class);
    }

    public static void openNotifySetting(Context context) {
        launchActivity(context, NotifySettingActivity.class);
    }

    public static void openAbout(Context context) {
        launchActivity(context, AboutActivity.class);
    }

    public static void openFeedback(Context context) {
        launchActivity(context, FeedbackActivity.class);
    }

    public static void openPriceSetting(Context context) {
        launchActivity(context, PriceSettingActivity.class);
    }

    public static void openEditMain(Context context) {
        launchActivity(context, EditMainActivity.class);
    }

    /** The coin shop. */
    public static void openChargeCoin(Context context) {
        launchActivity(context, ChargeCoinActivity.class);
    }

    /** A user's profile page. */
    public static void openFriendDetails(Context context, String userId) {
        // The id goes under FriendDetailsActivity's own key.
        startActivity(context, new Intent(context, FriendDetailsActivity.class).putExtra(FriendDetailsActivity.KEY_USER_ID, userId));
    }

    /** Records the verification video, then plays it back for upload. */
    public static void openVideoRecordDefault(Context context) {
        // The recorder gets the playback screen as a component to open once recording is done.
        openVideoRecord(context, new ComponentName(context, VideoAuthPlayActivity.class), VideoAuthPlayActivity.FROM_RECORD);
    }

    /**
     * Records a video for 202 the profile video (published by ImageVideoActivity) or 200 a post;
     * fromTag goes on to that screen.
     */
    public static void openVideoRecordWithTag(Context context, int type, int fromTag) {
        // Any type other than 202, not only 200, goes to the post screen.
        openVideoRecord(context, type == 202 ? new ComponentName(context, ImageVideoActivity.class)
                : new ComponentName(context, PostVideoDynamicActivity.class), fromTag);
    }

    private static void openVideoRecord(Context context, ComponentName target, int fromTag) {
        startActivity(context, new Intent(context, VideoRecordActivity.class)
                .putExtra(VideoRecordActivity.EXTRA_TARGET, target)
                .putExtra(VideoRecordActivity.EXTRA_FROM_TAG, fromTag));
    }

    /**
     * The picture picker: up to 9 images, compressed, with the selection saved under SELECT_PIC
     * shown as chosen; the choice comes back under request code 100.
     */
    public static void selectPictures(Activity activity) {
        // Gson returns null for the empty string, so with nothing saved selectionMedia gets null.
        List<LocalMedia> selected = new Gson().fromJson(PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, ""),
                new TypeToken<List<LocalMedia>>() {
                }.getType());
        // The calling activity's onActivityResult must check for request code 100.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .selectionMedia(selected)
                .compress(true)
                .forResult(100);
    }

    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Android requires a new task when an activity is started from outside an activity,
            // e.g. from an application or service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A new room's screen for its creator: the voice room, with the go-live check's answer. */
    public static void openCreateLiveRoom(Activity activity, LiveInitResult.LiveInitInfo initInfo) {
        // isCreator marks the creator's side. The go-live answer goes under "data", the same key a
        // joined voice room uses.
        startActivity(activity, new Intent(activity, AudioRoomActivity.class)
                .putExtra("isCreator", true).putExtra("data", initInfo));
    }

    /** The main screen, showing the red packet (if any) still to be opened on arrival. */
    public static void openMainActivity(Context context, UserUpdateResp.Redpacket redPacket) {
        Intent intent = new Intent(context, MainActivity.class);
        // Without a packet the extra is left out rather than put as null.
        if (redPacket != null) {
            intent.putExtra(RedPacketDialog.RED_PACKET_KEY, redPacket);
        }
        startActivity(context, intent);
    }
}
