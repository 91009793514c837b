// Stand-in for Realm Java 5: io.realm.internal.UncheckedRow, a row handle (table + row index).
package io.realm.internal;

import io.realm.RealmFieldType;

public class UncheckedRow implements Row {
    private final Table table;
    private final long rowIndex;

    UncheckedRow(Table table, long rowIndex) {
        this.table = table;
        this.rowIndex = rowIndex;
    }

    @Override
    public long getColumnCount() {
        return table.getColumnCount();
    }

    @Override
    public String getColumnName(long columnIndex) {
        return table.getColumnName(columnIndex);
    }

    @Override
    public long getColumnIndex(String columnName) {
        return table.getColumnIndex(columnName);
    }

    @Override
    public RealmFieldType getColumnType(long columnIndex) {
        return table.getColumnType(columnIndex);
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getIndex() {
        return rowIndex;
    }

    @Override
    public long getLong(long columnIndex) {
        Object value = table.get(columnIndex, rowIndex);
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        Object value = table.get(columnIndex, rowIndex);
        return value != null && (Boolean) value;
    }

    @Override
    public float getFloat(long columnIndex) {
        Object value = table.get(columnIndex, rowIndex);
        return value == null ? 0 : ((Number) value).floatValue();
    }

    @Override
    public double getDouble(long columnIndex) {
        Object value = table.get(columnIndex, rowIndex);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    @Override
    public String getString(long columnIndex) {
        return (String) table.get(columnIndex, rowIndex);
    }

    @Override
    public long getLink(long columnIndex) {
        Object value = table.get(columnIndex, rowIndex);
        return value == null ? Table.NO_MATCH : (Long) value;
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        return table.get(columnIndex, rowIndex) == null;
    }

    @Override
    public OsList getModelList(long columnIndex) {
        return new OsList(this, columnIndex);
    }

    /**
     * fieldType is ignored, so this gives the same list as getModelList, whereas Realm uses it to
     * open a list of primitive values of that type.
     */
    @Override
    public OsList getValueList(long columnIndex, RealmFieldType fieldType) {
        return new OsList(this, columnIndex);
    }

    @Override
    public void setLong(long columnIndex, long value) {
        table.set(columnIndex, rowIndex, value);
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        table.set(columnIndex, rowIndex, value);
    }

    @Override
    public void setFloat(long columnIndex, float value) {
        table.set(columnIndex, rowIndex, value);
    }

    @Override
    public void setDouble(long columnIndex, double value) {
        table.set(columnIndex, rowIndex, value);
    }

    @Override
    public void setString(long columnIndex, String value) {
        table.set(columnIndex, rowIndex, value);
    }

    @Override
    public void setLink(long columnIndex, long value) {
        table.set(columnIndex, rowIndex, value);
    }

    @Override
    public void nullifyLink(long columnIndex) {
        table.set(columnIndex, rowIndex, null);
    }

    @Override
    public boolean isNull(long columnIndex) {
        return table.get(columnIndex, rowIndex) == null;
    }

    @Override
    public void setNull(long columnIndex) {
        table.set(columnIndex, rowIndex, null);
    }

    @Override
    public boolean isAttached() {
        return table.isAttached(rowIndex);
    }

    @Override
    public void checkIfAttached() {
        table.values(rowIndex);
    }
}
