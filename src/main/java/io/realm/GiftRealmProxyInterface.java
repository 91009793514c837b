/*
 * Declares a getter and setter pair for each of twelve fields, ten String and two int (price and
 * multi_amount), in the same realmGet$ and realmSet$ form as FriendTuhaoRealmProxyInterface; an
 * implementer must supply all twenty-four methods.
 */
package io.realm;

public interface GiftRealmProxyInterface {
    String realmGet$image();

    void realmSet$image(String image);

    String realmGet$desc();

    void realmSet$desc(String desc);

    int realmGet$price();

    void realmSet$price(int price);

    String realmGet$special_zip();

    void realmSet$special_zip(String special_zip);

    String realmGet$special_zip_md5();

    void realmSet$special_zip_md5(String special_zip_md5);

    String realmGet$multi();

    void realmSet$multi(String multi);

    int realmGet$multi_amount();

    void realmSet$multi_amount(int multi_amount);

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$animType();

    void realmSet$animType(String animType);

    String realmGet$tag();

    void realmSet$tag(String tag);

    String realmGet$tips();

    void realmSet$tips(String tips);
}
