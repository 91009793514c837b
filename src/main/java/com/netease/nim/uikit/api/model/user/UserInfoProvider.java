package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Names and avatars of the accounts that the chat screens show.
 */
public interface UserInfoProvider {

    /**
     * The chat screens use the result without a null check.
     */
    UserInfo getUserInfo(String account);
}
