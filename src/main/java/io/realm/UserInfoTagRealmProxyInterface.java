/*
 * Getter and setter pairs for url, w and h, used by helpers to access objects.
 */
package io.realm;

public interface UserInfoTagRealmProxyInterface {
    public void realmSet$url(String value);
    public String realmGet$url();
    public void realmSet$w(int value);
    public int realmGet$w();
    public void realmSet$h(int value);
    public int realmGet$h();
}
