package com.dalretec.modellib.data.model;

/**
 * A user in the follow list.
 */
public class FollowUser {
}
