package com.dalretec.rabbitapp.module.dynamic;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;

/**
 * A no-op base, so callers override only what they need. VideoCompressor calls onFailure or onSuccess,
 * then onFinish.
 */
public class VideoCompressCallback extends ExecuteBinaryResponseHandler {
    @Override
    public void onSuccess(String message) {}

    @Override
    public void onFailure(String message) {}

}
