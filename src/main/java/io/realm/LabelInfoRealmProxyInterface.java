package io.realm;

/**
 * Column accessors of the model LabelInfo, implemented by the model and overridden by its proxy.
 */
public interface LabelInfoRealmProxyInterface {
    /**
     * Each column has one getter and one setter; their order here carries no meaning.
     */
    void realmSet$value(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$value();
}
