package com.dalretec.rabbitapp.contract;

import com.pingan.baselibs.base.mvp.view.BaseView;

import java.io.File;

/**
 * Upload callbacks: start, the selected files array, and end.
 */
public interface ErrorLogView extends BaseView {
    void onUploadStart();

    void onFilesSelected(File[] files);

    void onUploadEnd();
}
