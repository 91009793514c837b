package io.realm;

/**
 * Column accessors of the model ChatRequest_Guardian, implemented by the model and overridden by its proxy.
 */
public interface ChatRequest_GuardianRealmProxyInterface {
    /**
     * Getter and setter of one column share the name after the dollar sign.
     */
    void realmSet$isAngel(int value);

    void realmSet$guardscore(int value);

    void realmSet$button(String value);

    void realmSet$description(String value);

    int realmGet$isAngel();

    int realmGet$guardscore();

    String realmGet$button();

    String realmGet$description();
}
