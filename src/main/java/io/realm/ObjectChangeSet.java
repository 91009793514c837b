package io.realm;

/**
 * Per-object change details; lm tests a single field name.
 */
public interface ObjectChangeSet {
    boolean lm(String fieldName);

    String[] VA();

    boolean isDeleted();
}
