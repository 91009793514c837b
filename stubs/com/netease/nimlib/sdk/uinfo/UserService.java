// Stand-in for the NetEase NIM SDK: the accounts' profiles kept by the IM server (the nickname that the backend sets).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserService {

    /** The account's profile, or null when the server holds no nickname for it. */
    public NimUserInfo getUserInfo(final String account) {
        final String nick = NimServer.getInstance().nickOf(account);
        if (nick == null) {
            return null;
        }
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
                return nick;
            }

            @Override
            public String getAvatar() {
                return null;
            }
        };
    }
}
