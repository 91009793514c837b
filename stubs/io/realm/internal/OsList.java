// Stand-in for Realm Java 5: io.realm.internal.OsList, the list column of one row (row indexes or values).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.List;

public class OsList {
    private final UncheckedRow row;
    private final long columnIndex;

    public OsList(UncheckedRow row, long columnIndex) {
        this.row = row;
        this.columnIndex = columnIndex;
    }

    @SuppressWarnings("unchecked")
    private List<Object> items() {
        return (List<Object>) row.getTable().get(columnIndex, row.getIndex());
    }

    private List<Object> writableItems() {
        row.getTable().getSharedRealm().checkInTransaction();
        return items();
    }

    public boolean isValid() {
        return row.isAttached();
    }

    public long size() {
        return items().size();
    }

    public boolean isEmpty() {
        return items().isEmpty();
    }

    public Table getTargetTable() {
        return row.getTable().getLinkTarget(columnIndex);
    }

    public UncheckedRow getUncheckedRow(long index) {
        return getTargetTable().getUncheckedRow((Long) items().get((int) index));
    }

    public long getRowIndex(long index) {
        return (Long) items().get((int) index);
    }

    public Object getValue(long index) {
        return items().get((int) index);
    }

    public void addRow(long targetRowIndex) {
        writableItems().add(targetRowIndex);
    }

    public void insertRow(long pos, long targetRowIndex) {
        writableItems().add((int) pos, targetRowIndex);
    }

    public void setRow(long pos, long targetRowIndex) {
        writableItems().set((int) pos, targetRowIndex);
    }

    public void addNull() {
        writableItems().add(null);
    }

    public void addString(String value) {
        writableItems().add(value);
    }

    public void addLong(long value) {
        writableItems().add(value);
    }

    public void setValue(long pos, Object value) {
        writableItems().set((int) pos, value);
    }

    public void insertValue(long pos, Object value) {
        writableItems().add((int) pos, value);
    }

    public void remove(long index) {
        writableItems().remove((int) index);
    }

    public void removeAll() {
        writableItems().clear();
    }

    /**
     * Deletes the target rows of a model list from their table (links to them go too).
     */
    public void deleteAll() {
        if (row.getTable().getColumnType(columnIndex) != RealmFieldType.LIST) {
            writableItems().clear();   // a list of values: they live in the list itself
            return;
        }
        Table target = getTargetTable();
        Object[] rowIndexes = writableItems().toArray();
        for (Object rowIndex : rowIndexes) {
            if (target.isAttached((Long) rowIndex)) {
                target.moveLastOver((Long) rowIndex);
            }
        }
        items().clear();
    }

    public void delete(long index) {
        Table target = getTargetTable();
        long rowIndex = (Long) writableItems().get((int) index);
        target.moveLastOver(rowIndex);
    }
}
