/*
 * Names the video filter types; WARM is the only one.
 */
package com.dalretec.record.gpufilter.helper;

/**
 * 视频滤镜类型
 */
public enum MagicFilterType {
    WARM
}
