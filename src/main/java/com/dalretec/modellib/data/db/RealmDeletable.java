/*
 * Lets a stored object delete itself together with the child objects it owns.
 */
package com.dalretec.modellib.data.db;

public interface RealmDeletable {
    void cascadeDelete();
}
