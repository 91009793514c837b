package com.dalretec.modellib.net;

/**
 * The domain that web pages of the service are loaded from.
 */
public class BaseRealm {

    /**
     * The value is copied from ServerUrls.domain when this class loads. Later changes to that
     * field do not reach it.
     */
    public static String host = ServerUrls.domain;
}
