package io.realm;

/**
 * Per-object change details; isFieldChanged tests a single field name.
 */
public interface ObjectChangeSet {
    /**
     * Takes a field name, not a column index.
     */
    boolean isFieldChanged(String fieldName);

    /**
     * Names of the fields that changed; each is a name isFieldChanged accepts.
     */
    String[] getChangedFields();

    boolean isDeleted();
}
