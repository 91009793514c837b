package io.realm;

import com.dalretec.modellib.data.model.Friend2;

/**
 * Column accessors of the model SearchResult, implemented by the model and overridden by SearchResultRealmProxy.
 */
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
