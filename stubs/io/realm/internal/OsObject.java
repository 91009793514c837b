// Stand-in for Realm Java 5: io.realm.internal.OsObject, row creation with or without a primary key.
package io.realm.internal;

public class OsObject {

    public static long createRow(Table table) {
        return table.addEmptyRow();
    }

    public static long createRowWithPrimaryKey(Table table, Object primaryKeyValue) {
        return table.addRowWithPrimaryKey(primaryKeyValue);
    }

    /**
     * The column index is ignored here, unlike Realm.
     */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        return table.addRowWithPrimaryKey(primaryKeyValue);
    }
}
