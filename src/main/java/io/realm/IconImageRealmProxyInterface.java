/*
 * Declares the url, w and h accessors that IconRealmProxy implements against its table row.
 */
package io.realm;

public interface IconImageRealmProxyInterface {

    void realmSet$url(String url);
    void realmSet$w(int w);
    void realmSet$h(int h);
    String realmGet$url();
    int realmGet$w();
    int realmGet$h();
}
