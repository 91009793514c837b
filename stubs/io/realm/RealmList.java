// Stand-in for Realm Java 5: io.realm.RealmList, an unmanaged ArrayList or a managed list column.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        unmanagedList = new ArrayList<E>();
        clazz = null;
        osList = null;
        realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        unmanagedList = new ArrayList<E>(Arrays.asList(objects));
        clazz = null;
        osList = null;
        realm = null;
    }

    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        return realm == null || (!realm.isClosed() && osList.isValid());
    }

    private boolean isModelList() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    private void checkValidRealm() {
        realm.checkIfValid();
        if (!osList.isValid()) {
            throw new IllegalStateException("This list is no longer valid: its object was deleted or its Realm closed.");
        }
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        checkValidRealm();
        // The size is cast straight to int here, while Realm caps sizes above Integer.MAX_VALUE at
        // that value.
        return (int) osList.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        checkValidRealm();
        if (isModelList()) {
            return (E) realm.get((Class<? extends RealmModel>) clazz, osList.getRowIndex(location), false, java.util.Collections.<String>emptyList());
        }
        return convertValue(osList.getValue(location));
    }

    @SuppressWarnings("unchecked")
    private E convertValue(Object value) {
        if (value != null && clazz == Integer.class) {
            return (E) Integer.valueOf(((Number) value).intValue());
        }
        return (E) value;
    }

    /**
     * Model items that are not managed by this Realm yet are copied into it first.
     */
    private long rowIndexOf(E object) {
        RealmModel model = (RealmModel) object;
        if (!(model instanceof RealmObjectProxy) || ((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm() != realm) {
            Realm typedRealm = (Realm) realm;
            boolean hasPrimaryKey = typedRealm.getTable(model.getClass()).getPrimaryKey() != io.realm.internal.Table.NO_MATCH;
            model = hasPrimaryKey ? typedRealm.copyToRealmOrUpdate(model) : typedRealm.copyToRealm(model);
        }
        return ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm().getIndex();
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanagedList.add(location, object);
            return;
        }
        checkValidRealm();
        if (isModelList()) {
            osList.insertRow(location, rowIndexOf(object));
        } else {
            osList.insertValue(location, object);
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) {
            return unmanagedList.set(location, object);
        }
        checkValidRealm();
        E old = get(location);
        if (isModelList()) {
            osList.setRow(location, rowIndexOf(object));
        } else {
            osList.setValue(location, object);
        }
        return old;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            return unmanagedList.remove(location);
        }
        checkValidRealm();
        E removed = get(location);
        osList.remove(location);
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
            return;
        }
        checkValidRealm();
        osList.removeAll();
        modCount++;
    }

    /**
     * Deletes the list's objects from the Realm; the list is empty afterwards.
     */
    public boolean deleteAllFromRealm() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        checkValidRealm();
        if (osList.isEmpty()) {
            return false;
        }
        osList.deleteAll();
        modCount++;
        return true;
    }

    public void deleteFromRealm(int location) {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        checkValidRealm();
        osList.delete(location);
        modCount++;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }
}
