// Stand-in for Realm Java 5: io.realm.RealmObject, the base class of the app's models.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.reactivex.Flowable;

public abstract class RealmObject implements RealmModel {

    /**
     * A generated proxy is bound to its row before the model's constructor body runs, as the
     * library's build step arranges for every model constructor.
     */
    protected RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        Row row = proxyState.getRow$realm();
        if (row == null || !row.isAttached()) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        proxyState.getRealm$realm().checkIfValid();
        row.getTable().moveLastOver(row.getIndex());
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            Row row = proxyState.getRow$realm();
            return row != null && row.isAttached() && !proxyState.getRealm$realm().isClosed();
        }
        return object != null;
    }

    public boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    public final boolean isLoaded() {
        // Always true here; Realm gives false while an async query is still running.
        return true;
    }

    /**
     * Emits this object as it stands now.
     */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        // Realm's Flowable also emits after each change to the object; this one emits once and
        // completes.
        return Flowable.just((E) this);
    }
}
