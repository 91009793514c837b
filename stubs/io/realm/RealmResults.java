// Stand-in for Realm Java 5: io.realm.RealmResults, the live results of a query.
package io.realm;

import java.util.AbstractList;
import java.util.List;

import io.reactivex.Flowable;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int location) {
        return query.rowToObject(query.findRowIndexes().get(location));
    }

    @Override
    public int size() {
        return query.findRowIndexes().size();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return !query.getRealm().isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    /**
     * Deletes every object of the results; they are empty afterwards.
     */
    public boolean deleteAllFromRealm() {
        query.getRealm().checkIfValid();
        query.getRealm().checkIfInTransaction();
        List<Long> rowIndexes = query.findRowIndexes();
        for (long rowIndex : rowIndexes) {
            query.getTable().moveLastOver(rowIndex);
        }
        return !rowIndexes.isEmpty();
    }

    /**
     * Emits these results as they stand now.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        // Emits once and completes, unlike Realm, which also emits every later change.
        return Flowable.just(this);
    }
}
