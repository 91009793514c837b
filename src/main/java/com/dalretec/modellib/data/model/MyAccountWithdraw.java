/*
 * Realm object linked from AccountInfo3 holding two strings, read from the JSON keys wx and alipay
 * into wechat and alipay; AccountInfo3.cascadeDelete removes it along with its owner.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.MyAccountWithdrawRealmProxyInterface;
import io.realm.RealmObject;

public class MyAccountWithdraw extends RealmObject implements MyAccountWithdrawRealmProxyInterface {

    @SerializedName("wx")
    public String wechat;
    @SerializedName("alipay")
    public String alipay;

    @Override
    public void realmSet$wechat(String value) {
        this.wechat = value;
    }

    @Override
    public void realmSet$alipay(String value) {
        this.alipay = value;
    }

    @Override
    public String realmGet$wechat() {
        return wechat;
    }

    @Override
    public String realmGet$alipay() {
        return alipay;
    }
}
