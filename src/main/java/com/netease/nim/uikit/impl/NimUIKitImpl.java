/*
 * Holds the UIKit's options and providers in static fields, created once per process and shared by
 * every caller. Options are one shared UIKitOptions instance, no robot is ever found, and user
 * info is built on demand from the SDK's UserService.
 */
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * The chat screens' options and providers.
 */
public class NimUIKitImpl {

    /**
     * The same instance is returned to every caller, so changes made through getOptions, such as
     * the bubble backgrounds rows use, are seen everywhere.
     */
    private static final UIKitOptions options = new UIKitOptions();

    /** The app has no chat robots. */
    private static final RobotInfoProvider robotInfoProvider = new RobotInfoProvider() {
        @Override
        public NimRobotInfo getRobotByAccount(String account) {
            // Every account lookup yields null.
            return null;
        }
    };

    private static final UserInfoProvider userInfoProvider = new AppUserInfoProvider();

    public static UIKitOptions getOptions() {
        return options;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return robotInfoProvider;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    /** An account shows under the nickname that the IM server keeps (else its account name), without an avatar. */
    private static class AppUserInfoProvider implements UserInfoProvider {

        @Override
        public UserInfo getUserInfo(final String account) {
            // A new object is returned on each call. Its getName asks the SDK each time it runs,
            // so it reflects user info that arrives later.
            return new NimUserInfo() {
                @Override
                public String getExtension() {
                    return null;
                }

                @Override
                public String getAccount() {
                    return account;
                }

                @Override
                public String getName() {
                    NimUserInfo known = NIMClient.getService(UserService.class).getUserInfo(account);
                    String name = known != null ? known.getName() : null;
                    // Example: an account "abc" with no known info, or with an empty name, shows
                    // as "abc".
                    return name != null && !name.isEmpty() ? name : account;
                }

                @Override
                public String getAvatar() {
                    return null;
                }
            };
        }
    }
}
