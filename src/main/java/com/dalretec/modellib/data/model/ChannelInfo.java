package com.dalretec.modellib.data.model;

/**
 * The barrage configuration.
 */
public class ChannelInfo {
}
