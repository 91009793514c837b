package io.realm;

/**
 * Field accessors shared by the model and its proxy: url (eR, xp), w (et, yD), h (eu, yE).
 */
public interface UserInfoTagRealmProxyInterface {
    public void realmSet$url(String value);
    public String realmGet$url();
    public void realmSet$w(int value);
    public int realmGet$w();
    public void realmSet$h(int value);
    public int realmGet$h();
}
