package com.dalretec.rabbitapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import com.dalretec.modellib.data.model.TPUserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.module.login.LoginPhoneActivity;
import com.dalretec.rabbitapp.module.login.TPLoginActivity;

/**
 * Opens the app's screens; each screen's extras are set here.
 */
public class IntentLauncher {

    private static final String COMPLETE_INFO_ACTIVITY = "com.dalretec.rabbitapp.module.login.CompleteInfoActivity";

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
     * The picture picker: up to 9 images, compressed, with the selection saved under SELECT_PIC
     * shown as chosen; the choice comes back under request code 100.
     */
    public static void selectPictures(Activity activity) {
        List<LocalMedia> selected = new Gson().fromJson(PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, ""),
                new TypeToken<List<LocalMedia>>() {
                }.getType());
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .selectionMedia(selected)
                .compress(true)
                .forResult(100);
    }

    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
