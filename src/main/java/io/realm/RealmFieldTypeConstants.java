package io.realm;

/**
 * Realm core's column type codes. 3 and 11 are unused, and MAX_CORE_TYPE_VALUE is the last code.
 */
interface RealmFieldTypeConstants {
    int CORE_TYPE_VALUE_INTEGER = 0;
    int CORE_TYPE_VALUE_BOOLEAN = 1;
    int CORE_TYPE_VALUE_STRING = 2;
    int CORE_TYPE_VALUE_BINARY = 4;
    int CORE_TYPE_VALUE_UNSUPPORTED_TABLE = 5;
    int CORE_TYPE_VALUE_UNSUPPORTED_MIXED = 6;
    int CORE_TYPE_VALUE_UNSUPPORTED_DATE = 7;
    int CORE_TYPE_VALUE_DATE = 8;
    int CORE_TYPE_VALUE_FLOAT = 9;
    int CORE_TYPE_VALUE_DOUBLE = 10;
    int CORE_TYPE_VALUE_OBJECT = 12;
    int CORE_TYPE_VALUE_LIST = 13;
    int CORE_TYPE_VALUE_LINKING_OBJECTS = 14;
    /**
     * Must keep naming the highest code; a code added above 14 needs this alias moved to it.
     */
    int MAX_CORE_TYPE_VALUE = CORE_TYPE_VALUE_LINKING_OBJECTS;

    int LIST_OFFSET = 128;
}
