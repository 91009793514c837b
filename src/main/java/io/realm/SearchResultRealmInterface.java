package io.realm;

import com.dalretec.modellib.data.model.Friend;

/**
 * Column accessors of the model SearchResult, implemented by the model and overridden by SearchResultRealmProxy.
 */
public interface SearchResultRealmInterface {
    String realmGet$tab();

    long realmGet$timestamp();

    void realmSet$timestamp(long value);

    RealmList<Friend> realmGet$friendTopList();

    void realmSet$friendTopList(RealmList<Friend> value);

    RealmList<Friend> realmGet$friendList();

    void realmSet$friendList(RealmList<Friend> value);

    void realmSet$tab(String value);
}
