// Stand-in for Realm Java 5: io.realm.internal.Property, one column of an object schema.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    private final String name;
    private final RealmFieldType type;
    private final String linkedObjectName;
    private final boolean primaryKey;
    private final boolean required;
    private long columnIndex = -1;

    Property(String name, RealmFieldType type, boolean primaryKey, boolean required, String linkedObjectName) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.required = required;
        this.linkedObjectName = linkedObjectName;
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public String getLinkedObjectName() {
        return linkedObjectName;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isRequired() {
        return required;
    }

    public long getColumnIndex() {
        return columnIndex;
    }

    void setColumnIndex(long columnIndex) {
        this.columnIndex = columnIndex;
    }
}
