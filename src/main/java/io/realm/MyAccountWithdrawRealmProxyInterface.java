/*
 * Declares the getter and setter pairs through which proxy code reads and writes both fields.
 */
package io.realm;

public interface MyAccountWithdrawRealmProxyInterface {

    public String realmGet$wechat();
    public void realmSet$wechat(String value);
    public String realmGet$alipay();
    public void realmSet$alipay(String value);
}
