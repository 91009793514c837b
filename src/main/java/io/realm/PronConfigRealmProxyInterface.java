/*
 * Getter and setter pairs for shotinterval and addr, through which the proxy's static helpers
 * reach the fields on both managed and unmanaged objects.
 */
package io.realm;

public interface PronConfigRealmProxyInterface {
    public int realmGet$shotInterval();
    public void realmSet$shotInterval(int value);
    public String realmGet$addr();
    public void realmSet$addr(String value);
}
