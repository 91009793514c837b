package com.dalretec.modellib.data.base;

/**
 * A stored model that owns child objects: deleteWithChildren removes them with the model itself.
 */
public interface CascadeDeletable {
    void deleteWithChildren();
}
