// Stand-in for Realm Java 5: io.realm.RealmQuery, equality conditions over one table.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<long[]> columns = new ArrayList<long[]>();
    private final List<Object> values = new ArrayList<Object>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
    }

    private RealmQuery<E> addEqual(String fieldName, Object value) {
        realm.checkIfValid();
        // Only a plain field name is looked up in this stub, so a dotted link path, which Realm
        // follows into the linked class, is reported as not found.
        long columnIndex = table.getColumnIndex(fieldName);
        if (columnIndex == Table.NO_MATCH) {
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.", fieldName, table.getClassName()));
        }
        columns.add(new long[]{columnIndex});
        // The value's type is not checked against the column here, unlike Realm, which rejects a
        // mismatch when the condition is added; in this stub a mismatch surfaces only when the
        // query runs, as a cast failure or a row that never matches.
        values.add(value instanceof Integer || value instanceof Short || value instanceof Byte ? (Object) ((Number) value).longValue() : value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqual(fieldName, value);
    }

    /**
     * The indexes of the rows that match every condition, in insertion order.
     */
    List<Long> findRowIndexes() {
        realm.checkIfValid();
        List<Long> result = new ArrayList<Long>();
        for (long rowIndex : table.getRowIndexesForQuery()) {
            Row row = table.getUncheckedRow(rowIndex);
            boolean matches = true;
            for (int i = 0; i < columns.size() && matches; i++) {
                matches = matches(row, columns.get(i)[0], values.get(i));
            }
            if (matches) {
                result.add(rowIndex);
            }
        }
        return result;
    }

    private static boolean matches(Row row, long columnIndex, Object value) {
        if (row.isNull(columnIndex)) {
            return value == null;
        }
        switch (row.getColumnType(columnIndex)) {
            case INTEGER:
                return value != null && row.getLong(columnIndex) == ((Number) value).longValue();
            case BOOLEAN:
                return value != null && row.getBoolean(columnIndex) == (Boolean) value;
            case STRING:
                return row.getString(columnIndex).equals(value);
            default:
                return false;
        }
    }

    E rowToObject(long rowIndex) {
        return realm.get(clazz, rowIndex, false, Collections.<String>emptyList());
    }

    public long count() {
        return findRowIndexes().size();
    }

    public E findFirst() {
        List<Long> rowIndexes = findRowIndexes();
        return rowIndexes.isEmpty() ? null : rowToObject(rowIndexes.get(0));
    }

    /**
     * The query runs at once; with no match the object returned is loaded but not valid, as the
     * library's async query gives.
     */
    public E findFirstAsync() {
        List<Long> rowIndexes = findRowIndexes();
        return rowToObject(rowIndexes.isEmpty() ? Table.NO_MATCH : rowIndexes.get(0));
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(this);
    }

    /**
     * Unlike Realm, whose async results start unloaded and fill in later, these results run the
     * query again on every read and report themselves loaded at once.
     */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<E>(this);
    }

    Realm getRealm() {
        return realm;
    }

    Table getTable() {
        return table;
    }
}
