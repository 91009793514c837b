// Stand-in for Realm Java 5: io.realm.DynamicRealm, the Realm a migration is handed.
package io.realm;

/**
 * Unlike Realm's DynamicRealm, this does not extend BaseRealm and offers only getSchema.
 */
public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
