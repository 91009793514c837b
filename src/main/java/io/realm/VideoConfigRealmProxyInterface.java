/*
 * Getter and setter pair through which proxy code reads and writes the video string.
 */
package io.realm;

public interface VideoConfigRealmProxyInterface {
    public String realmGet$video();
    public void realmSet$video(String value);
}
