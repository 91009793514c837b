package io.realm;

/**
 * Accessors shared by the model class and its proxy; zK/gc belong to "wx", zL/gd to "alipay".
 */
public interface MyAccountWithdrawRealmProxyInterface {

    public String realmGet$wechat();
    public void realmSet$wechat(String value);
    public String realmGet$alipay();
    public void realmSet$alipay(String value);
}
