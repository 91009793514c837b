/*
 * Declares paired string accessors for the columns of a Product row, with realmGet$ reading a
 * column and realmSet$ writing it. Every column, id included, has one getter and one setter, and
 * all of them take or return String.
 */
package io.realm;

/**
 * Column accessors of the model Product, implemented by the model and overridden by its proxy.
 */
public interface ProductRealmProxyInterface {
    void realmSet$appstoreBuyId(String value);

    void realmSet$payModes(String value);

    void realmSet$title(String value);

    void realmSet$titleColor(String value);

    void realmSet$subtitle(String value);

    void realmSet$subtitleColor(String value);

    void realmSet$price(String value);

    void realmSet$priceText(String value);

    void realmSet$currency(String value);

    void realmSet$description(String value);

    void realmSet$target(String value);

    void realmSet$icon(String value);

    /**
     * id is declared like the other columns, with no extra constraints on its value here.
     */
    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$description();

    String realmGet$icon();

    String realmGet$target();

    String realmGet$appstoreBuyId();

    String realmGet$payModes();

    String realmGet$title();

    String realmGet$titleColor();

    String realmGet$subtitle();

    String realmGet$subtitleColor();

    String realmGet$price();

    String realmGet$priceText();

    String realmGet$currency();
}
