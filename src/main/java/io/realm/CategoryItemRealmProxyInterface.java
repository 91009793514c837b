package io.realm;

/**
 * Column accessors of the model CategoryItem, implemented by the model and overridden by its proxy.
 */
public interface CategoryItemRealmProxyInterface {
    /**
     * Each getter and setter pair reads or writes one column: cid, name, desc, selected and type.
     */
    String realmGet$cid();

    void realmSet$cid(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$desc();

    void realmSet$desc(String value);

    /**
     * selected and type are primitive int, so unlike the String columns they can never hold null.
     */
    int realmGet$selected();

    void realmSet$selected(int value);

    int realmGet$type();

    void realmSet$type(int value);
}
