package com.dalretec.rabbitapp.module.dynamic;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;

/**
 * A no-op base, so callers override only what they need. VideoCompressor calls aZ or onSuccess,
 * then onFinish.
 */
public class VideoCompressCallback extends ExecuteBinaryResponseHandler {
    @Override
    public void onSuccess(String message) {}

    @Override
    public void aZ(String message) {}

}
