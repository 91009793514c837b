// Stand-in for Realm Java 5: io.realm.internal.OsSharedRealm, the in-memory "file" of one Realm path:
// its tables and the write transaction (a snapshot taken at begin, restored on cancel).
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Tables live only in this process's memory, in a static map keyed by path, unlike Realm, which
 * stores them in a file; a Realm that is not in memory keeps its data here only until the process
 * ends.
 */
public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> FILES = new HashMap<String, OsSharedRealm>();

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Table, Object[]> snapshot;
    private int openCount;

    private OsSharedRealm(String path) {
        this.path = path;
    }

    public static synchronized OsSharedRealm open(String path, OsSchemaInfo schemaInfo) {
        OsSharedRealm sharedRealm = FILES.get(path);
        if (sharedRealm == null) {
            sharedRealm = new OsSharedRealm(path);
            FILES.put(path, sharedRealm);
        }
        for (OsObjectSchemaInfo info : schemaInfo.getObjectSchemaInfos()) {
            if (!sharedRealm.tables.containsKey(info.getClassName())) {
                sharedRealm.tables.put(info.getClassName(), new Table(sharedRealm, info));
            }
        }
        for (OsObjectSchemaInfo info : schemaInfo.getObjectSchemaInfos()) {
            for (Property property : info.getProperties()) {
                if (property.getLinkedObjectName() != null && !sharedRealm.tables.containsKey(property.getLinkedObjectName())) {
                    throw new IllegalStateException("Property '" + info.getClassName() + "." + property.getName()
                            + "' links to the class '" + property.getLinkedObjectName() + "', which is not in the schema.");
                }
            }
        }
        sharedRealm.openCount++;
        return sharedRealm;
    }

    /**
     * Closes one instance; an in-memory Realm loses its data with its last instance.
     */
    public void close(boolean inMemory) {
        synchronized (OsSharedRealm.class) {
            openCount--;
            if (openCount == 0 && inMemory) {
                FILES.remove(path);
                for (Table table : tables.values()) {
                    table.close();
                }
            }
        }
    }

    public static synchronized boolean deleteFile(String path) {
        OsSharedRealm sharedRealm = FILES.get(path);
        if (sharedRealm != null && sharedRealm.openCount > 0) {
            throw new IllegalStateException("It's not allowed to delete the file of an open Realm: " + path);
        }
        return FILES.remove(path) != null;
    }

    public String getPath() {
        return path;
    }

    public Table getTable(String className) {
        Table table = tables.get(className);
        if (table == null) {
            throw new IllegalStateException("Table " + className + " is not in the schema of " + path);
        }
        return table;
    }

    Collection<Table> getTables() {
        return tables.values();
    }

    public boolean isInTransaction() {
        return snapshot != null && writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        snapshot = new HashMap<Table, Object[]>();
        for (Table table : tables.values()) {
            snapshot.put(table, new Object[]{copyRows(table.rows), table.nextRowIndex});
        }
    }

    /**
     * Commit here only drops the snapshot and releases the lock, whereas Realm also notifies
     * change listeners of the committed changes.
     */
    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        writeLock.unlock();
    }

    @SuppressWarnings("unchecked")
    public void cancelTransaction() {
        checkInTransaction();
        for (Map.Entry<Table, Object[]> entry : snapshot.entrySet()) {
            entry.getKey().rows = (LinkedHashMap<Long, Object[]>) entry.getValue()[0];
            entry.getKey().nextRowIndex = (Long) entry.getValue()[1];
        }
        snapshot = null;
        writeLock.unlock();
    }

    @SuppressWarnings("unchecked")
    private static LinkedHashMap<Long, Object[]> copyRows(LinkedHashMap<Long, Object[]> rows) {
        LinkedHashMap<Long, Object[]> copy = new LinkedHashMap<Long, Object[]>();
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            Object[] values = entry.getValue().clone();
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof List) {
                    values[i] = new ArrayList<Object>((List<Object>) values[i]);
                }
            }
            copy.put(entry.getKey(), values);
        }
        return copy;
    }
}
