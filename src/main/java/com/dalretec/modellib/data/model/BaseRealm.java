package com.dalretec.modellib.data.model;

/**
 * A user in the fans search.
 */
public class BaseRealm {
}
