/*
 * Realm-stored page of posts for one tab, filled by Gson from the "blogs" array and keyed by the
 * tab value. The tab is held in primaryKey through getTab and setTab, so Realm keeps at most one
 * BlogList per tab. cascadeDelete removes the contained posts before the list row itself.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.DynamicResultRealmInterface;
import io.realm.annotations.PrimaryKey;

public class BlogList extends RealmObject implements RealmDeletable, DynamicResultRealmInterface {


    @Expose(serialize = false, deserialize = false)
    @PrimaryKey
    public String primaryKey;

    @SerializedName("blogs")
    public RealmList<DynamicModel> blogs;

    public BlogList() {

    }

    /**
     * Realm allows deletes only inside a write transaction. Each non-null post runs its own
     * cascadeDelete, then deleteAllFromRealm is called on the list, and last this row is deleted.
     * A null list skips straight to deleting the row.
     */
    @Override
    public void cascadeDelete() {
        if (blogs != null) {

            for (int i = 0; i <blogs.size() ; i++) {
                DynamicModel dynamicModel=blogs.get(i);
                if (dynamicModel!=null){
                    dynamicModel.cascadeDelete();
                }
            }
            blogs.deleteAllFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public String getTab() {
        return primaryKey;
    }

    @Override
    public void setTab(String value) {
        this.primaryKey = value;
    }

    @Override
    public RealmList<DynamicModel> getDynamicList() {
        return blogs;
    }

    @Override
    public void setDynamicList(RealmList<DynamicModel> value) {
        this.blogs = value;
    }

    /**
     * Same list as getDynamicList.
     */
    public RealmList<DynamicModel> getItems() {
        return getDynamicList();
    }
}
