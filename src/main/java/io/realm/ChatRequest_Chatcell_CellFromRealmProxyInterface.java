package io.realm;

/**
 * Column accessors of the model ChatRequest_Chatcell_CellFrom, implemented by the model and overridden by its proxy.
 */
public interface ChatRequest_Chatcell_CellFromRealmProxyInterface {
    /**
     * userId is the primary key; proxies reject setting it after creation.
     */
    void realmSet$userId(long value);

    long realmGet$userId();
}
