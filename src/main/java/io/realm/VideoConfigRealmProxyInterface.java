package io.realm;

/**
 * Accessors that every VideoConfig proxy uses for the videoMode field.
 */
public interface VideoConfigRealmProxyInterface {
    public String yY();
    public void fD(String value);
}
