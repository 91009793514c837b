/*
 * Declares the guardme and iguard int accessors that the proxy's copy code calls.
 */
package io.realm;

public interface GuardStatsRealmProxyInterface {
    public int realmGet$guardme();
    public void realmSet$guardme(int value);
    public int realmGet$iguard();
    public void realmSet$iguard(int value);
}
