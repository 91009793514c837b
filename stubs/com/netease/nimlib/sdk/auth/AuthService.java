// Stand-in for the NetEase NIM SDK: login and logout of the IM client.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimServer;

public class AuthService {

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        return NimServer.getInstance().login(info);
    }

    public void logout() {
        NimServer.getInstance().logout();
    }
}
