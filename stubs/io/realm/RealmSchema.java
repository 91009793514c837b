// Stand-in for Realm Java 5: io.realm.RealmSchema, the tables and column infos of one Realm instance.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final OsSharedRealm sharedRealm;
    private final RealmProxyMediator mediator;
    private final OsSchemaInfo schemaInfo;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<Class<? extends RealmModel>, ColumnInfo>();

    RealmSchema(OsSharedRealm sharedRealm, RealmProxyMediator mediator, OsSchemaInfo schemaInfo) {
        this.sharedRealm = sharedRealm;
        this.mediator = mediator;
        this.schemaInfo = schemaInfo;
    }

    /**
     * Only contains is offered by this stub's schema, unlike Realm's RealmSchema, which also has
     * get and getAll for the object schemas.
     */
    public boolean contains(String className) {
        try {
            schemaInfo.getObjectSchemaInfo(className);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> modelClass = RealmProxyMediator.getOriginalModelClass(clazz);
        ColumnInfo columnInfo = columnInfos.get(modelClass);
        if (columnInfo == null) {
            columnInfo = mediator.createColumnInfo(modelClass, schemaInfo);
            columnInfos.put(modelClass, columnInfo);
        }
        return columnInfo;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable(mediator.getSimpleClassName(clazz));
    }
}
