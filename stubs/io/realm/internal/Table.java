// Stand-in for Realm Java 5: io.realm.internal.Table, an in-memory table of rows behind a long handle.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {
    public static final long NO_MATCH = -1;

    /**
     * Handles here are counters taken from NEXT_HANDLE and kept in this static map until close(),
     * not addresses of native tables as in Realm, and fromNativePtr throws IllegalStateException
     * for a handle that is not mapped.
     */
    private static final Map<Long, Table> HANDLES = new ConcurrentHashMap<Long, Table>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    private final String name;
    private final long nativePtr;
    private final OsSharedRealm sharedRealm;
    private final List<Property> columns = new ArrayList<Property>();
    private long primaryKeyColumn = NO_MATCH;
    LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<Long, Object[]>();
    long nextRowIndex;

    Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo schemaInfo) {
        this.sharedRealm = sharedRealm;
        this.name = schemaInfo.getClassName();
        for (Property property : schemaInfo.getProperties()) {
            if (property.isPrimaryKey()) {
                primaryKeyColumn = columns.size();
            }
            columns.add(property);
        }
        this.nativePtr = NEXT_HANDLE.getAndIncrement();
        HANDLES.put(nativePtr, this);
    }

    static Table fromNativePtr(long nativePtr) {
        Table table = HANDLES.get(nativePtr);
        if (table == null) {
            throw new IllegalStateException("No table behind handle " + nativePtr);
        }
        return table;
    }

    void close() {
        HANDLES.remove(nativePtr);
    }

    /**
     * Returns the class name, the same as getClassName, whereas Realm's getName gives the internal
     * table name, which carries a class_ prefix.
     */
    public String getName() {
        return name;
    }

    public String getClassName() {
        return name;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public synchronized long size() {
        return rows.size();
    }

    public synchronized boolean isEmpty() {
        return rows.isEmpty();
    }

    public long getColumnCount() {
        return columns.size();
    }

    public String getColumnName(long columnIndex) {
        return columns.get((int) columnIndex).getName();
    }

    public long getColumnIndex(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).getName().equals(columnName)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columns.get((int) columnIndex).getType();
    }

    public long getPrimaryKey() {
        return primaryKeyColumn;
    }

    public Table getLinkTarget(long columnIndex) {
        return sharedRealm.getTable(columns.get((int) columnIndex).getLinkedObjectName());
    }

    OsSharedRealm getSharedRealm() {
        return sharedRealm;
    }

    public List<Long> getRowIndexesForQuery() {
        return rowIndexes();
    }

    synchronized List<Long> rowIndexes() {
        return new ArrayList<Long>(rows.keySet());
    }

    public UncheckedRow getUncheckedRow(long rowIndex) {
        return new UncheckedRow(this, rowIndex);
    }

    /**
     * Only checks that the row exists and hands back an UncheckedRow, whereas Realm returns a
     * CheckedRow whose accessors also check column indexes and types.
     */
    public UncheckedRow getCheckedRow(long rowIndex) {
        values(rowIndex);
        return new UncheckedRow(this, rowIndex);
    }

    synchronized boolean isAttached(long rowIndex) {
        return rows.containsKey(rowIndex);
    }

    synchronized Object[] values(long rowIndex) {
        Object[] values = rows.get(rowIndex);
        if (values == null) {
            throw new IllegalStateException("Row " + rowIndex + " of table " + name + " has been deleted or is not valid.");
        }
        return values;
    }

    synchronized Object get(long columnIndex, long rowIndex) {
        return values(rowIndex)[(int) columnIndex];
    }

    synchronized long addEmptyRow() {
        sharedRealm.checkInTransaction();
        long rowIndex = nextRowIndex++;
        Object[] values = new Object[columns.size()];
        for (int i = 0; i < columns.size(); i++) {
            Property column = columns.get(i);
            switch (column.getType()) {
                case LIST:
                case INTEGER_LIST:
                case BOOLEAN_LIST:
                case STRING_LIST:
                case DOUBLE_LIST:
                case FLOAT_LIST:
                    values[i] = new ArrayList<Object>();
                    break;
                case INTEGER:
                    values[i] = column.isRequired() ? Long.valueOf(0) : null;
                    break;
                case BOOLEAN:
                    values[i] = column.isRequired() ? Boolean.FALSE : null;
                    break;
                case FLOAT:
                    values[i] = column.isRequired() ? Float.valueOf(0) : null;
                    break;
                case DOUBLE:
                    values[i] = column.isRequired() ? Double.valueOf(0) : null;
                    break;
                // Strings and the other remaining types start as null even in required columns,
                // whereas Realm starts a required string column at the empty string.
                default:
                    values[i] = null;
            }
        }
        rows.put(rowIndex, values);
        return rowIndex;
    }

    synchronized long addRowWithPrimaryKey(Object primaryKeyValue) {
        if (primaryKeyColumn == NO_MATCH) {
            throw new IllegalStateException(name + " has no primary key.");
        }
        if (findFirst(primaryKeyColumn, primaryKeyValue) != NO_MATCH) {
            throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowIndex = addEmptyRow();
        rows.get(rowIndex)[(int) primaryKeyColumn] = normalize(primaryKeyValue);
        return rowIndex;
    }

    private static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value;
    }

    synchronized void set(long columnIndex, long rowIndex, Object value) {
        sharedRealm.checkInTransaction();
        Object[] values = values(rowIndex);
        Object normalized = normalize(value);
        if (columnIndex == primaryKeyColumn && !equal(values[(int) columnIndex], normalized)) {
            long existing = findFirst(columnIndex, normalized);
            if (existing != NO_MATCH && existing != rowIndex) {
                throwDuplicatePrimaryKeyException(value);
            }
        }
        values[(int) columnIndex] = normalized;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    synchronized long findFirst(long columnIndex, Object value) {
        Object normalized = normalize(value);
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            if (equal(entry.getValue()[(int) columnIndex], normalized)) {
                return entry.getKey();
            }
        }
        return NO_MATCH;
    }

    /**
     * Removes the row and every link and list entry pointing at it in the tables of this Realm.
     */
    public synchronized void moveLastOver(long rowIndex) {
        // Unlike Realm, which moves the last row into the freed slot and so changes that row's
        // index, the row is only removed here and every other row keeps its index.
        sharedRealm.checkInTransaction();
        values(rowIndex);
        rows.remove(rowIndex);
        for (Table table : sharedRealm.getTables()) {
            synchronized (table) {
                unlink(table, rowIndex);
            }
        }
    }

    /**
     * Nullifies the links and removes the list entries of the table that point at a deleted row.
     */
    private void unlink(Table table, long rowIndex) {
        for (int c = 0; c < table.columns.size(); c++) {
            Property column = table.columns.get(c);
            if (!name.equals(column.getLinkedObjectName())) {
                continue;
            }
            for (Object[] values : table.rows.values()) {
                if (column.getType() == RealmFieldType.OBJECT) {
                    if (Long.valueOf(rowIndex).equals(values[c])) {
                        values[c] = null;
                    }
                } else {
                    Iterator<?> it = ((List<?>) values[c]).iterator();
                    while (it.hasNext()) {
                        if (Long.valueOf(rowIndex).equals(it.next())) {
                            it.remove();
                        }
                    }
                }
            }
        }
    }

    public void clear() {
        for (Long rowIndex : rowIndexes()) {
            moveLastOver(rowIndex);
        }
    }

    /**
     * The isDefault flag of this and every other setter below is ignored here, whereas Realm
     * passes it on to the native table.
     */
    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setFloat(long columnIndex, long rowIndex, float value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void nullifyLink(long columnIndex, long rowIndex) {
        set(columnIndex, rowIndex, null);
    }

    public long findFirstLong(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    public long findFirstString(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    public long findFirstNull(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    /**
     * The native methods are plain Java here and reach the table through fromNativePtr, where
     * Realm implements them in native code.
     */
    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetFloat(long nativeTablePtr, long columnIndex, long rowIndex, float value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        fromNativePtr(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        fromNativePtr(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        return fromNativePtr(nativeTablePtr).findFirst(columnIndex, value);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return fromNativePtr(nativeTablePtr).findFirst(columnIndex, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return fromNativePtr(nativeTablePtr).findFirst(columnIndex, null);
    }
}
