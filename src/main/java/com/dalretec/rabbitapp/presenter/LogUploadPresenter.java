/*
 * Finds error log files in a directory and uploads up to five of them in one multipart request.
 * loadErrorLogs tells the view either that there are no logs or which plain files it found.
 * uploadErrorLogs takes such an array, builds one form part per file with buildLogPart, and
 * reports success or the error message.
 */
package com.dalretec.rabbitapp.presenter;

import com.pingan.baselibs.base.mvp.presenter.RxPresenter;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.UploadService;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.rabbitapp.contract.ErrorLogView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LogUploadPresenter extends RxPresenter<ErrorLogView> {

    /**
     * 获取本地log文件
     */
    public void loadErrorLogs(String pathName) {
        // 找文件目录设置
        File file = new File(pathName);
        // Starting with an empty array sends a missing directory to the no-logs branch. listFiles
        // can also return null, for a path that is not a directory or an I/O error, and the same
        // check below handles that.
        File[] files = new File[]{};
        // 如果文件夹存在则获取log文件
        if (file.exists()) {
            files = file.listFiles();
        }
        if (files == null || files.length == 0) {
            mView.onNoErrorLogs();
        } else {
            List<File> filist = new ArrayList<>();
            // 获取log文件
            for (File logFile : files) {
                // Subdirectories are skipped, not searched.
                if (logFile.isDirectory())
                    continue;
                filist.add(logFile);
            }
            mView.onErrorLogsLoaded(filist.toArray(new File[1]));
        }
    }

    public void uploadErrorLogs(File[] files) {
        List<MultipartBody.Part> logParts = new ArrayList<>();
        // at most 5 log files per upload
        for (int i = 0; i < files.length && i < 5; i++) {
            logParts.add(buildLogPart(String.format("err_log%s", i + 1), files[i].getAbsolutePath()));
        }
        // The array is sized to the number of parts actually built, at most 5.
        MultipartBody.Part[] parts = new MultipartBody.Part[logParts.size()];
        ApiClient.createService(UploadService.class).uploadErrorLog(logParts.toArray(parts))
                .subscribe(new HttpCallback<ApiResponse<BaseResponse>>() {

                    @Override
                    public void onSuccess(ApiResponse<BaseResponse> response) {
                        mView.onUploadSuccess();
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                });
    }

    /**
     * 上传日志文件
     *
     * @param name 上传日志名
     * @param path 日志文件的路径
     */
    private MultipartBody.Part buildLogPart(String name, String path) {
        File file = new File(path);
        // Each file is sent as application/octet-stream under its own file name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestFile);
    }

}
