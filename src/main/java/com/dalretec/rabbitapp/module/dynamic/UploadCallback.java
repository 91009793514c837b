/*
 * Callback interface that receives a single URL string as an upload result.
 */
package com.dalretec.rabbitapp.module.dynamic;

public interface UploadCallback {
    void onUploadResult(String url);
}
