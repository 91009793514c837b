package io.realm;

/**
 * Column accessors of the model ButtonInfo, implemented by the model and overridden by ButtonInfoRealmProxy.
 */
public interface ButtonInfoRealmProxyInterface {
    String getText();

    void setText(String value);

    /**
     * Only the tag pair uses the realmGet$/realmSet$ names; the other pairs are plain getters and
     * setters.
     */
    String realmGet$tag();

    void realmSet$tag(String value);

    String getTextColor();

    void setTextColor(String value);

    String getBackgroundColor();

    void setBackgroundColor(String value);
}
