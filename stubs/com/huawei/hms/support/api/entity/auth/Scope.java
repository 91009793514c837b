// Stand-in for the Huawei HMS sign-in SDK's Scope: one permission granted to the app, kept in HwUserInfo.
package com.huawei.hms.support.api.entity.auth;

public class Scope {
}
