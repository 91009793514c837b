/*
 * Declares int getter and setter pairs for the three columns; the proxy implements them, and its
 * static copy, insert and JSON code calls them through casts.
 */
package io.realm;

public interface UserManagerInfoRealmProxyInterface {
    public int realmGet$isadmin();
    public void realmSet$isadmin(int value);
    public int realmGet$freezeAction();
    public void realmSet$freezeAction(int value);
    public int realmGet$freezeUser();
    public void realmSet$freezeUser(int value);
}
