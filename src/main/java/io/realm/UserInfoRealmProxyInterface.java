package io.realm;

/**
 * Field accessors implemented by the Realm proxy for {@code GrowingInfo}.
 */
public interface UserInfoRealmProxyInterface
{

    /**
     * The name accessors keep the realmGet$/realmSet$ prefix; the rest use plain get and set
     * names.
     */
    String realmGet$name();
    void realmSet$name(String value);

    String getLabel();
    void setLabel(String value);

    String getSrc();
    void setSrc(String value);

    int getWidth();
    void setWidth(int value);

    int getHeight();
    void setHeight(int value);

    int getValue();
    void setValue(int value);

    int getLevel();
    void setLevel(int value);
}
