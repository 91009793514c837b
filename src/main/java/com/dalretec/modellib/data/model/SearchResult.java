/*
 * Holds a search result stored through Realm: a timestamp and two lists of Friend2 (top entries
 * under topData, the rest under data), keyed by a name string. The realm accessors call these
 * fields tab, friendTopList and friendList. getResults, getTopResults and setTab wrap those
 * accessors. cascadeDelete, from RealmDeletable, removes linked rows before deleting the result
 * itself.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SearchResultRealmInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class SearchResult extends RealmObject implements RealmDeletable, SearchResultRealmInterface {

    @Expose(serialize = false, deserialize = false)
    @PrimaryKey
    public String name;

    @SerializedName(value = "timestamp")
    public long timestamp;
    @SerializedName(value = "topData")
    public RealmList<Friend2> topData;
    @SerializedName(value = "data")
    public RealmList<Friend2> data;

    /**
     * Injects the Realm context for proxy instances only.
     */
    public SearchResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Only the "data" entries are deleted along with this result
    @Override
    public void cascadeDelete() {
        // Each loop step calls the getter again instead of caching the list. Null elements are
        // skipped, so an empty or gappy list does not throw.
        if (realmGet$friendList() != null) {
            for (int i = 0; i < realmGet$friendList().size(); i++) {
                Friend2 item = realmGet$friendList().get(i);
                if (item != null) {
                    // Runs each Friend2's own cascadeDelete so the rows it links are removed
                    // before the list rows.
                    item.cascadeDelete();
                }
            }
            // Deletes the Friend2 rows themselves, not just the links from this list.
            realmGet$friendList().deleteAllFromRealm();
        }
        // Comes last: once this object is deleted, its lists can no longer be read, so the links
        // would be unreachable.
        deleteFromRealm();
    }

    /**
     * The parameter named id carries the timestamp value.
     */
    @Override
    public void realmSet$timestamp(long id) {
        this.timestamp = id;
    }

    /**
     * Sets the primary key name. On a managed object that key must not change, so set it before
     * saving.
     */
    @Override
    public void realmSet$tab(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$friendTopList(RealmList<Friend2> items) {
        this.topData = items;
    }

    @Override
    public void realmSet$friendList(RealmList<Friend2> others) {
        this.data = others;
    }

    @Override
    public String realmGet$tab() {
        return name;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public RealmList<Friend2> realmGet$friendTopList() {
        return topData;
    }

    @Override
    public RealmList<Friend2> realmGet$friendList() {
        return data;
    }

    public RealmList<Friend2> getResults() {
        return realmGet$friendList();
    }

    public RealmList<Friend2> getTopResults() {
        return realmGet$friendTopList();
    }

    /**
     * Sets the primary key through realmSet$tab; call it before the object is copied into Realm.
     */
    public void setTab(String value) {
        realmSet$tab(value);
    }
}
