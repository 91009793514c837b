/*
 * Declares the accessors for an object with a tab string, a long timestamp and two
 * RealmList<Friend2> columns, with one getter and one setter per column.
 */
package io.realm;

import com.dalretec.modellib.data.model.Friend2;

public interface SearchResultRealmInterface {
    String realmGet$tab();

    long realmGet$timestamp();

    void realmSet$timestamp(long value);

    RealmList<Friend2> realmGet$friendTopList();

    void realmSet$friendTopList(RealmList<Friend2> value);

    RealmList<Friend2> realmGet$friendList();

    void realmSet$friendList(RealmList<Friend2> value);

    void realmSet$tab(String value);
}
