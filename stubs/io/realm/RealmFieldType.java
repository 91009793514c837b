// Stand-in for Realm Java 5: io.realm.RealmFieldType, the column types the proxies declare.
package io.realm;

/**
 * Fewer constants than Realm's enum, which also has LINKING_OBJECTS.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST,
    INTEGER_LIST,
    BOOLEAN_LIST,
    STRING_LIST,
    DOUBLE_LIST,
    FLOAT_LIST
}
