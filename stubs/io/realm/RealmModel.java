// Stand-in for Realm Java 5: io.realm.RealmModel, the marker interface of model classes.
package io.realm;

public interface RealmModel {
}
