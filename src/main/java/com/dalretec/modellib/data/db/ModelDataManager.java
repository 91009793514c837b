/*
 * Sets up Realm storage. init must run before any default Realm is opened, because it registers
 * the on-disk default configuration at schema version 2. getInMemRealm opens a separate in-memory
 * Realm on first use and keeps that instance in a static field.
 */
package com.dalretec.modellib.data.db;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

public class ModelDataManager {

    /**
     * In-memory realm, created on first use.
     */
    private static Realm inMemRealm ;

    public static void init(Context context) {
        Realm.init(context);
        // The migration only reads the schema and changes nothing in it.
        RealmMigration migration = new RealmMigration() {
            @Override
            public void migrate( DynamicRealm realm, long oldVersion, long newVersion) {
                realm.getSchema();
            }
        };
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("rabbit.realm")
                .schemaVersion(2L)
                .migration(migration)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(config);

    }

    /**
     * Realm instances belong to the thread that opened them, so the cached instance can only be
     * used on the thread of the first caller.
     */
    public static Realm getInMemRealm() {
        if (inMemRealm == null) {
            inMemRealm = Realm.getInstance(new RealmConfiguration.Builder()
                    .name("inMem.realm")
                    .inMemory()
                    .build());
        }
        return inMemRealm;
    }
}
