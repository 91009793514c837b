package io.realm;

/**
 * Accessors for GuardStats: AA/eU for "guardme", AB/eV for "iguard".
 */
public interface GuardStatsRealmProxyInterface {
    public int realmGet$guardme();
    public void realmSet$guardme(int value);
    public int realmGet$iguard();
    public void realmSet$iguard(int value);
}
