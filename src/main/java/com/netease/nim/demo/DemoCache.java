package com.netease.nim.demo;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.UserRepository;

/**
 * The IM account of the signed-in user: the app logs in to NIM with its user id.
 */
public class DemoCache {

    /**
     * Null while nobody is signed in.
     */
    public static String getAccount() {
        AccountInfo account = UserRepository.getCachedUser();
        return account == null ? null : account.getUserId();
    }
}
