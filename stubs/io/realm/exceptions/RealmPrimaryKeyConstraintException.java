// Stand-in for Realm Java 5: io.realm.exceptions.RealmPrimaryKeyConstraintException.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
