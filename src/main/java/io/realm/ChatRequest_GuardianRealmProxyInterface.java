package io.realm;

/**
 * Column accessors of the model ChatRequest_Guardian, implemented by the model and overridden by its proxy.
 */
public interface ChatRequest_GuardianRealmProxyInterface {
    /**
     * The proxy implements this as the writer of the isAngel column, and xN reads it back.
     */
    void ef(int value);

    void realmSet$guardscore(int value);

    /**
     * In the proxy, ff writes the nullable button column and xP reads it.
     */
    void ff(String value);

    void realmSet$description(String value);

    int xN();

    int realmGet$guardscore();

    String xP();

    String realmGet$description();
}
