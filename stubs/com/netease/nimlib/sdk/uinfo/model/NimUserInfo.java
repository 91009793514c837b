// Stand-in for the NetEase NIM SDK: an account's profile kept by the IM server, with its extension text.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
    String getExtension();
}
