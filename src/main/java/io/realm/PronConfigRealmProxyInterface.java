package io.realm;

/**
 * Accessor contract shared by the model and its Realm proxy.
 */
public interface PronConfigRealmProxyInterface {
    public int yZ();
    public void ey(int value);
    public String za();
    public void fE(String value);
}
