package com.dalretec.rabbitapp;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dalretec.apppublicmodule.span.ChatHintDialogFactory;
import com.dalretec.modellib.data.db.ModelDataManager;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.net.response.NetHandlerRegistry;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.netease.nim.demo.NIMInitManager;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pingan.baselibs.AppContextProvider;
import com.pingan.baselibs.base.ActivityStack;
import com.pingan.baselibs.utils.ImageLoader;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.dalretec.rabbitapp.web.SonicRuntimeImpl;

import java.util.List;

/**
 * The app's process start: sets up what the screens read (context, settings, screen size, image
 * loader, Realm, the log, NIM with the app's message parser logged in with the cached account), the
 * handler that shows the server's notices and the UI actions the shared module asks for.
 */
public class RabbitApplication extends Application {

    /**
     * Runs once per process, before any screen. The cached account, when there is one, supplies
     * the NIM login info.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.init(this);
        XLog.init(LogLevel.ALL);
        PropertiesUtil.getInstance();
        ScreenUtil.init(this);
        ImageLoader.init(this, R.drawable.bg_placeholder_error);
        ModelDataManager.init(this);
        AccountInfo cachedUser = UserRepository.getCachedUser();
        // With no cached user, NIM gets null instead of a LoginInfo.
        NimInitHelper.init(this, cachedUser == null ? null
                : new LoginInfo(cachedUser.getNimAccount(), cachedUser.getNimToken()));
        NIMInitManager.getInstance().init();
        // Registered once here, so every notice posted to the registry later goes through
        // ServerNoticeHandler.
        NetHandlerRegistry.setHandler(new ServerNoticeHandler());
        ChatHintDialogFactory.setUiActions(new AppUiActions());
        SonicEngine.createInstance(new SonicRuntimeImpl(this), new SonicConfig.Builder().build());
    }

    /**
     * Shows the notice a reply carries (code 202 with its content and button, code 303 for a
     * frozen account) over the screen in front.
     */
    static class ServerNoticeHandler extends Handler {

        ServerNoticeHandler() {
            // Bound to the main looper, so a notice posted from a network thread is still shown on
            // the UI thread.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            List<Activity> activities = ActivityStack.getInstance().getActivities();
            // With no activity on the stack there is nothing to show the dialog over, so the
            // notice is dropped.
            if (activities.isEmpty()) {
                return;
            }
            // The last entry of the stack is the screen in front.
            Activity activity = activities.get(activities.size() - 1);
            // A 202 is shown only with an ErrorButtonInfo payload and is dropped with any other.
            // Codes other than 202 and 303 are ignored.
            if (msg.what == 202 && msg.obj instanceof ErrorButtonInfo) {
                ErrorButtonInfo info = (ErrorButtonInfo) msg.obj;
                // A notice without a button falls back to the plain OK label.
                String button = info.button == null ? activity.getString(R.string.ok) : info.button.getText();
                EasyAlertDialogHelper.showOneButtonDiolag(activity, null, info.content, button, true, null);
            } else if (msg.what == 303) {
                EasyAlertDialogHelper.showOneButtonDiolag(activity, null,
                        activity.getString(R.string.account_frozen), activity.getString(R.string.ok), true, null);
            }
        }
    }
}
