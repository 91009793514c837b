/*
 * Getter and setter pairs for the four stored properties; the proxy's helpers cast TabItem objects
 * to this type to read and write their values.
 */
package io.realm;

public interface TabItemRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$columns();
    public void realmSet$columns(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
