/*
 * Uploads log files from a fixed folder through a presenter and reports progress as toasts.
 * onCreate() attaches the service as the presenter's view, and onHandleIntent() asks the presenter
 * to load logs from filePath. The presenter then calls back: onErrorLogsLoaded() starts the
 * upload, and each of the other filled-in callbacks shows a message and calls stopSelf().
 */
package com.dalretec.rabbitapp.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.pingan.baselibs.AppContextProvider;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.rabbitapp.contract.ErrorLogView;
import com.dalretec.rabbitapp.presenter.LogUploadPresenter;
import com.dalretec.record.RecordPathUtil;

import java.io.File;

public class NimLogUploadService extends IntentService implements  ErrorLogView{

    /**
     * Built once, at class load, from the shared application context, for example "<base
     * path>/nim/log/", so the path stays fixed for the life of the process.
     */
    private static final String filePath = String.format("%s/%s",RecordPathUtil.getBasePath(AppContextProvider.getContext().getApplicationContext()),"nim/log/");

    private LogUploadPresenter presenter;
    private Handler handler;

    public NimLogUploadService() {
        super("LogUpLoad");
    }

    public static  void start(Context appContext){
        appContext.startService(new Intent(appContext,NimLogUploadService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new LogUploadPresenter();
        presenter.attachView(this);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        presenter.loadErrorLogs(filePath);
    }

    /**
     * onHandleIntent runs on the IntentService worker thread, so toasts are posted to the
     * main-looper handler created in onCreate().
     */
    private void showToast(final String msg){
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(msg);
            }
        });
    }
    @Override
    public void onTipMsg(int tipId) {

    }

    @Override
    public void onTipMsg(String msg) {
        showToast(msg);
        stopSelf();
    }

    @Override
    public void onUploadSuccess() {
        showToast("日志上传成功");
        stopSelf();
    }

    @Override
    public void onErrorLogsLoaded(File[] files) {
        showToast("开始上传日志文件，请勿重复点击");
        presenter.uploadErrorLogs(files);
    }

    @Override
    public void onNoErrorLogs() {
        showToast("未获取到日志文件");
        stopSelf();
    }
}
