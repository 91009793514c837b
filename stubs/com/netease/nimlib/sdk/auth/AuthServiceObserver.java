// Stand-in for the NetEase NIM SDK: observers of the IM client's login status.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.NimSession;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public class AuthServiceObserver {

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        NimServer.getInstance().current().observe(NimSession.ONLINE_STATUS, observer, register);
    }
}
