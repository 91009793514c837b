package com.dalretec.rabbitapp.contract;

import com.pingan.baselibs.base.mvp.view.BaseView;

import java.io.File;

/**
 * Log upload callbacks: no log files found, the log files found, the upload done.
 */
public interface ErrorLogView extends BaseView {
    void onNoErrorLogs();

    void onErrorLogsLoaded(File[] files);

    void onUploadSuccess();
}
