/*
 * Runs a Camera2 device as a video source. startCapture picks a camera whose facing matches the
 * default, resolves the closest supported size and frame-rate range, and opens the device. The
 * open callback builds a recording request aimed at either a SurfaceTexture or a YUV ImageReader,
 * and the session callback starts a repeating request. Each frame that arrives is wrapped in a
 * VideoFrame and passed to the observer, with stats and profile entries updated. Switch, restart,
 * stop, zoom, flash, focus and metering work is posted to a single camera handler thread; the
 * started flag gates that posting, and the switching flag under switchLock drops frames during a
 * switch.
 */
package com.netease.nrtc.video.capture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.AndroidException;
import android.util.Range;
import android.view.Surface;

import com.netease.nrtc.base.Size;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.engine.impl.EngineConfig;
import com.netease.nrtc.profile.ProfileReporter;
import com.netease.nrtc.sdk.common.YuvHelper;
import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.utility.video.RawFrameWriter;
import com.netease.nrtc.video.capture.AbstractCameraCapturer;
import com.netease.nrtc.video.capture.CaptureConfig;
import com.netease.nrtc.video.capture.CaptureFormatUtils;
import com.netease.nrtc.video.channel.VideoChannelConfig;
import com.netease.nrtc.video.frame.JavaI420Buffer;
import com.netease.nrtc.video.frame.TextureFrameBuffer;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;
import com.netease.nrtc.video.render.RenderCommon;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * NewApi lint checks are suppressed for the whole class, so the Camera2 calls below carry no
 * per-call API-level guard.
 */
@SuppressLint("NewApi")
public class Camera2Capturer extends AbstractCameraCapturer implements AbstractCameraCapturer.CreateCaptureAware {

    private static final String TAG = "Camera2Capturer";

    /**
     * Obtained in initialize. It is null before that, which isHardwareLevelSupported and
     * hasMultipleCameras check for.
     */
    private CameraManager cameraManager;
    /**
     * Set in onOpened and cleared by stopCaptureInternal, onDisconnected and onError.
     */
    private CameraDevice cameraDevice;
    /**
     * Recreated on every started notification, after the previous one is released, and released in
     * notifyCapturerStopped. Both frame paths call addFrame on it.
     */
    private CameraStatsMonitor statsMonitor;
    /**
     * Set only in onConfigured and nulled by stopCaptureInternal. The zoom and flash runnables
     * skip their work while it is null.
     */
    private CameraCaptureSession captureSession;
    /**
     * Rebuilt for each device open. Zoom, flash, focus and metering mutate it and then re-issue it
     * as the repeating request, so their settings accumulate until the next open replaces the
     * builder.
     */
    private CaptureRequest.Builder requestBuilder;
    /**
     * Describes the currently selected cameraId. It is replaced on start and on switch, and is
     * read by format, stabilization, zoom-range and flash code.
     */
    private CameraCharacteristics cameraCharacteristics;
    /**
     * The session's single output: it either wraps the helper's SurfaceTexture or is the
     * ImageReader's surface.
     */
    private Surface previewSurface;
    private ImageReader imageReader;
    /**
     * Sensor active pixel array, used as the reference frame for the crop region computed in
     * setZoom.
     */
    private Rect activeArraySize;

    private IVideoCapturer.VideoCapturerObserver observer;

    /**
     * Either borrowed from the SurfaceTextureHelper or backed by handlerThread. Every camera
     * callback and posted runnable runs on its looper, which checkCameraThread enforces.
     */
    private Handler cameraHandler;
    private HandlerThread handlerThread;

    /**
     * Filled at startCapture. switchToNextCamera walks this list in order, wrapping around at the
     * end.
     */
    private ArrayList<String> cameraIds;
    private String cameraId;

    //true when this capturer created its own handler thread
    private boolean ownsHandlerThread = false;

    /**
     * The resolved size and fps range actually used for capture. It stays null until
     * configureFormat succeeds.
     */
    private CaptureConfig captureFormat;
    private int sensorOrientation;
    /**
     * currentZoom is an index into zoomRatios, and maxZoom is that list's last index.
     */
    private int currentZoom, maxZoom;
    /**
     * Zoom steps in percent, so 100 means no zoom; see configureZoomRange.
     */
    private ArrayList<Float> zoomRatios;

    //CreateCaptureAware
    private CreateCaptureCallback captureCallback;

    //请求的CaptureFormat
    private int captureWidth = 0;
    /**
     * Requested rather than resolved values. changeCaptureFormat compares new requests against
     * these, and switchCamera reuses the frame rate.
     */
    private int captureHeight = 0;
    private int captureFrameRate = 0;

    //表示 camera是调用过startCapture（）
    private final AtomicBoolean started = new AtomicBoolean();
    //表示 camera 是opened 状态
    private final AtomicBoolean cameraOpened = new AtomicBoolean();
    //cameraswitch 锁
    private final Object switchLock = new Object();
    //正在切换摄像头
    private volatile boolean switching = false;

    /**
     * Used only when EngineConfig.rawDumpEnabled is set: the channel is opened lazily by
     * dumpCapturedFrame and closed in stopCapture.
     */
    private FileChannel rawFileChannel = null;
    private RawFrameWriter rawFrameWriter = null;

    /**
     * Divisor applied to the stored fps range bounds when CONTROL_AE_TARGET_FPS_RANGE is set.
     * configureFormat recomputes it from the device's ranges.
     */
    private int fpsUnitFactor = 1000;
    private boolean initialized = false;//是否已经创建
    /**
     * Created lazily by the first focus or metering call, and dropped in stopCaptureInternal so
     * that it is rebuilt from the new characteristics after a restart or switch.
     */
    private MeteringAreaHelper meteringHelper = null;
    /**
     * Chooses the texture-path mirroring and is passed to the observer with every frame.
     */
    private boolean frontCamera = true;//默认前置摄像头

    /**
     * Reset by openCamera so that each open fires onFirstFrameAvailable exactly once.
     */
    private boolean firstFrameReported = false; //回调第一帧抓取

    public Camera2Capturer(boolean captureToTexture, boolean swMirror) {
        super(captureToTexture, swMirror);
    }

    /**
     * Called once per delivered frame with that frame's millisecond timestamp. It resets the
     * duration entry and then records the same value for both the High and the Base channel type.
     */
    private void reportCaptureDuration(long durationMs){
        ProfileReporter.getInstance().resetEntry("duration",
                "capture_duration", "", 0);
        //大流和小流
        ProfileReporter.getInstance().addEntry("summary",
                "sdk_send", String.valueOf(VideoChannelConfig.VideoChannelType.High.videoType()),
                String.valueOf(durationMs),
                0);
        ProfileReporter.getInstance().addEntry("summary",
                "sdk_send", String.valueOf(VideoChannelConfig.VideoChannelType.Base.videoType()),
                String.valueOf(durationMs),
                0);
    }

    /**
     * Returns true for FULL, EXTERNAL, LIMITED and LEVEL_3. It returns false for LEGACY, for an
     * unrecognised level, when no CameraManager exists yet, or when reading the characteristics
     * fails.
     */
    public boolean isHardwareLevelSupported(String cameraId) {
        boolean isSupported = false;
        String supportLevel;

        if (cameraManager == null) {
            Trace.error(TAG, "CameraManager is null");
            return isSupported;
        }

        try {
            CameraCharacteristics cc = cameraManager.getCameraCharacteristics(cameraId);
            int deviceLevel = cc.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            // The level is mapped to a log description. Only LEGACY and an unrecognised value
            // leave isSupported false.
            switch (deviceLevel) {
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL:
                    supportLevel = "FULL:device is capable of supporting advanced imaging applications.";
                    isSupported = true;
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL:
                    supportLevel = "EXTERNAL:device identical to a LIMITED level device,which is backed by an external camera";
                    isSupported = true;
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED:
                    supportLevel = "LIMITED:device represents the baseline feature set";
                    isSupported = true;
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY:
                    supportLevel = "LEGACY:device has very limited capabilities";
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3:
                    supportLevel = "LEVEL_3:device is capable of YUV reprocessing and RAW data capture,in addition to FULL-Level";
                    isSupported = true;
                    break;
                default:
                    supportLevel = "Unknown";
                    break;
            }
            Trace.info(TAG, "android sdk version:" + Build.VERSION.SDK_INT + " Camera2 support level:" + supportLevel);

        } catch (AndroidException e) {
            Trace.error(TAG, "Camera access exception: " + e);
        }

        return isSupported;
    }

    @Override
    public void initialize(Context applicationContext,
                           SurfaceTextureHelper mSurfaceTextureHelper,
                           IVideoCapturer.VideoCapturerObserver observer) {
        Trace.info(TAG, "initialize start");
        if (this.initialized) {
            Trace.warn(TAG, "duplicate initialize");
            return;
        }

        this.mApplicationContext = applicationContext;
        this.cameraManager = (CameraManager) applicationContext.getSystemService(Context.CAMERA_SERVICE);

        this.mSurfaceTextureHelper = mSurfaceTextureHelper;

        this.observer = observer;
        this.frontCamera = mDefaultFrontCamera;
        // Must run after mSurfaceTextureHelper is stored, because it tries to borrow that helper's
        // handler first.
        setupCameraHandler();
        this.initialized = true;
        Trace.info(TAG, "initialize end");
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        Trace.info(TAG, "startCapture");

        if (!initialized) {
            throw new IllegalStateException("startCapture called in uninitialized state");
        }

        //Camera has been started should be checked here
        if (this.started.getAndSet(true)) {
            Trace.error(TAG, "Camera has already been started,pls stop camera before start camera again");
            return;
        }

        // 获取cameraID
        this.cameraIds = Camera2Utils.getCameraIds(cameraManager);
        if (this.cameraIds == null) {
            Trace.error(TAG, "no Camera DeivceId got");
            return;
        }

        // 选择与默认朝向一致的 cameraId
        for (String deviceId : this.cameraIds) {
            cameraId = deviceId;
            try {
                this.cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
            } catch (CameraAccessException | IllegalArgumentException e) {
                Trace.error(TAG, "CameraManager getCameraCharacteristics exception " + e);
                return;
            }

            Integer num = this.cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
            // The non-front branch accepts any facing other than front, including external lenses.
            if (mDefaultFrontCamera) {
                if (!num.equals(CameraCharacteristics.LENS_FACING_FRONT))
                    continue;
                frontCamera = true;
            } else {
                if (num.equals(CameraCharacteristics.LENS_FACING_FRONT))
                    continue;
                frontCamera = false;
            }
            break;
        }
        // These are read after the loop, so they describe whichever id was left selected.
        sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        activeArraySize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

        //根据 width ，height, framerate创建CaptureFormat
        configureFormat(width, height, framerate);
        //检测是否能够使用camera2
        if (!this.isHardwareLevelSupported(this.cameraId)) {
            if (captureCallback != null) {
                captureCallback.onFailure(CaptureErrorType.NO_CAMERA2, "Camera2 support level is not satisfied, use Camera1");
                return;
            }
        }

        openCamera();
        Trace.info(TAG, "startCapture end");
    }

    @Override
    public int switchCamera() {
        Trace.info(TAG, "switchCamera");
        //先切换cameraID
        if (!switchToNextCamera()) {
            Trace.error(TAG, "switchCameraId failed ");
            return -1;
        }

        // Frame listeners read switching under this same lock and drop frames while it is true, so
        // no frame is delivered during the restart.
        synchronized (this.switchLock) {
            if (this.switching) {
                Trace.warn(TAG, "Ignoring camera switch request.");
                return 0;
            }
            switching = true;
        }

        //update captureFormat
        if (this.captureFormat != null) {
            configureFormat(captureFormat.width, captureFormat.height, captureFrameRate);
        }

        //在camera线程重启采集
        Runnable switchRunnable = () -> {
            restartCapture();

            if (mCameraSwitchHandler != null) {
                mCameraSwitchHandler.onCameraSwitchDone(frontCamera);
            }

            synchronized (switchLock) {
                switching = false;
            }
        };

        // Posting fails when capture is not started or the handler is gone. switching is reset
        // here so that later switch requests are not blocked forever.
        if (!postToCameraThread(switchRunnable)) {
            Trace.info(TAG, "switchCamera err , may stopped");
            synchronized (switchLock) {
                switching = false;
            }
            if (mCameraSwitchHandler != null) {
                mCameraSwitchHandler.onCameraSwitchError("post Message to camera thread failed");
            }
            return -1;
        }

        Trace.info(TAG, "switchCamera end");
        return 0;
    }

    @Override
    public void stopCapture() throws InterruptedException {
        Trace.info(TAG, "stopCapture");

        //等待Camera线程停止采集
        final CountDownLatch barrier = new CountDownLatch(1);
        Runnable stopRunnable = () -> {
            stopCaptureInternal();
            barrier.countDown();
        };

        // When capture was never started, this returns here without releasing the handler or
        // notifying the observer.
        if (!postToCameraThread(stopRunnable)) {
            Trace.error(TAG, "Camera stop err , already stop");
            return;
        }
        boolean didStop;
        didStop = barrier.await(3000, TimeUnit.MILLISECONDS);
        if (!didStop) {
            Trace.error(TAG, "Camera stop timeout");
            if (mCameraEventsHandler != null) {
                mCameraEventsHandler.onCameraError("Camera stop timeout");
            }
        }

        // This runs even after a timeout. It clears started, so later postToCameraThread calls
        // return false.
        releaseCameraHandler();

        if (EngineConfig.rawDumpEnabled) {
            try {
                if (rawFileChannel != null)
                    rawFileChannel.close();
                if (rawFrameWriter != null)
                    rawFrameWriter.close();
            } catch (IOException e) {
                com.google.a.a.a.a.a.a.o(e);
            }
        }

        notifyCapturerStopped();
        this.initialized = false;
        Trace.info(TAG, "stopCapture end");
    }

    @Override
    public void changeCaptureFormat(int width, int height, int frameRate) {
        Trace.info(TAG, "changeCaptureFormat width: " + width + " height: " + height + " frameRate: " + frameRate);
        if (this.cameraCharacteristics == null) {
            Trace.error(TAG, "Characteristics is not created");
            return;
        }

        if (this.captureWidth == width && this.captureHeight == height && this.captureFrameRate == frameRate) {
            Trace.warn(TAG, "same format already set to camera device");
            return;
        }

        boolean foundFormat = configureFormat(width, height, frameRate);

        if (foundFormat) {
            if (this.cameraOpened.get()) {
                Runnable restartCaptureRunnable = () ->
                        restartCapture();
                if (!postToCameraThread(restartCaptureRunnable)) {
                    Trace.error(TAG, "post restartCaptureInternal failed ");
                }
            }
        }
        Trace.info(TAG, "changeCaptureFormat end ");
    }

    @Override
    public Type getType() {
        return Type.CAMERA2;
    }

    @Override
    public void setZoom(int factor) {
        if (factor < 0) {
            throw new RuntimeException();
        }

        postToCameraThread(() -> {
            if (captureSession != null) {
                // Worked example: with an active array of 4000x3000 and a zoom ratio of 200
                // percent, ratio is 2. The half-sizes are 4000/4=1000 and 3000/4=750, which gives
                // a crop of (1000,750)-(3000,2250), the centred quarter of the sensor.
                float ratio = zoomRatios.get(factor) / 100;
                Rect rect = activeArraySize;

                //We should calc the expected zoom window
                // on sensor array size every time when we set crop region request.
                int cropRegionWidth = (int) (rect.width() / (2.0 * ratio));
                int cropRegionHeight = (int) (rect.height() / (2.0 * ratio));

                int left = ((rect.width() / 2) - cropRegionWidth);
                int right = ((rect.width() / 2) + cropRegionWidth);
                int top = ((rect.height() / 2) - cropRegionHeight);
                int bottom = ((rect.height() / 2) + cropRegionHeight);
                Rect cropRegion = new Rect(left, top, right, bottom);
                requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion);

                try {
                    applyRepeatingRequest();
                } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
                    com.google.a.a.a.a.a.a.o(e);
                    Trace.error(TAG, "setZoom failed: " + e.getMessage());
                    return;
                }

                // Updated only after the request was accepted, so a failed request leaves the
                // reported zoom unchanged.
                currentZoom = factor;
            }
        });
    }

    @Override
    public int getCurrentZoom() {
        return currentZoom;
    }

    @Override
    public int getMaxZoom() {
        return maxZoom;
    }

    /**
     * @param enable 闪光灯开启或关闭
     * @return 0 成功，1 已经停止camera，2 不支持闪光灯
     */
    @Override
    public int setFlash(boolean enable) {
        boolean isFlashSupported = cameraCharacteristics != null &&
                cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);

        if (!isFlashSupported) {
            //API_NOT_SUPPORT
            return 2;
        }

        //add the request mode :captureRequest.TORCH
        Runnable flashSetRunnable = () -> {
            if (requestBuilder == null || captureSession == null) {
                return;
            }
            try {
                if (enable) {
                    // TORCH keeps the flash lit across every frame of the repeating request, and
                    // OFF turns it off again.
                    requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                } else {
                    requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                }
                applyRepeatingRequest();
            } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
                com.google.a.a.a.a.a.a.o(e);
            }
        };

        if (!postToCameraThread(flashSetRunnable)) {
            //failed,已经停止camera
            return 1;
        }

        return 0;
    }

    @Override
    public boolean hasMultipleCameras() {
        boolean multipleCamera = false;
        try {
            if (cameraManager != null) {
                multipleCamera = cameraManager.getCameraIdList().length > 1;
            }
        } catch (CameraAccessException ex) {
            com.google.a.a.a.a.a.a.o(ex);
        }
        return multipleCamera;
    }

    @Override
    public void setMeteringAreas(float sensorX, float sensorY) {
        if (meteringHelper == null) {
            meteringHelper = new MeteringAreaHelper(cameraCharacteristics, mApplicationContext);
        }

        meteringHelper.setAreaSize(300);
        RectF newRectF = meteringHelper.computeArea(sensorX, sensorY);
        Rect meteringRect = meteringHelper.toSensorRect(newRectF);
        MeteringRectangle area = new MeteringRectangle(meteringRect, 500);

        postToCameraThread(() -> {
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
            requestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{area});

            try {
                applyRepeatingRequest();
            } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
                com.google.a.a.a.a.a.a.o(e);
            }
        });
    }

    @Override
    public void setFocusAreas(float actualX, float actualY) {
        if (this.meteringHelper == null) {
            meteringHelper = new MeteringAreaHelper(cameraCharacteristics, mApplicationContext);
        }

        meteringHelper.setAreaSize(200);
        RectF newRectF = meteringHelper.computeArea(actualX, actualY);
        Rect focusRect = meteringHelper.toSensorRect(newRectF);

        postToCameraThread(() -> {
            MeteringRectangle area = new MeteringRectangle(focusRect, MeteringRectangle.METERING_WEIGHT_DONT_CARE);
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
            requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{area});
            // The AF trigger is sent once in a single capture request, and the repeating request
            // keeps the region with an idle trigger.
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
            // The snapshot is built while the trigger is START, and the builder is then put back
            // to IDLE, so only this one request starts focusing.
            CaptureRequest triggerRequest = requestBuilder.build();
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
            try {
                // The one-shot trigger goes out before the repeating request is replaced with the
                // IDLE version.
                captureSession.capture(triggerRequest, captureResultCallback, cameraHandler);
                applyRepeatingRequest();
            } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
                com.google.a.a.a.a.a.a.o(e);
            }
        });
    }

    /**
     * Any existing monitor is released so only one counts frames at a time, and a new one exists
     * only when an events handler is set. This is also called with false after a failed request,
     * which still creates a monitor.
     */
    private void notifyCapturerStarted(boolean success) {
        if (statsMonitor != null) {
            statsMonitor.release();
        }

        if (mCameraEventsHandler != null) {
            statsMonitor = new CameraStatsMonitor(mCameraEventsHandler);
        }

        if (this.observer != null) {
            this.observer.onCapturerStarted(success);
        }
    }

    private void notifyCapturerStopped() {
        if (statsMonitor != null) {
            statsMonitor.release();
            statsMonitor = null;
        }

        if (this.observer != null) {
            this.observer.onCapturerStopped();
        }
    }

    /**
     * Opening is asynchronous: success or failure arrives through stateCallback on cameraHandler.
     * This runs on the caller's thread from startCapture and on the camera thread from
     * restartCapture.
     */
    private void openCamera() {
        try {
            firstFrameReported = false;
            Trace.info(TAG, "startCaptureInternal isFrontCamera: " + frontCamera + " CameraOrientation: " + sensorOrientation);
            cameraManager.openCamera(cameraId, this.stateCallback, cameraHandler);
        } catch (SecurityException | CameraAccessException e) {
            com.google.a.a.a.a.a.a.o(e);
            if (mCameraEventsHandler != null) {
                mCameraEventsHandler.onCameraError("Camera2 openCamera failed");
            }

            if (captureCallback != null) {
                captureCallback.onFailure(CaptureErrorType.ERROR, "OpenCamera cause Exception");
            }
        }
    }

    /**
     * Must run on the camera thread. The old device and surfaces are fully released before
     * reopening with the current cameraId and captureFormat, which the caller sets before posting.
     */
    private void restartCapture() {
        Trace.info(TAG, "restartCaptureInternal ");
        checkCameraThread();
        stopCaptureInternal();
        openCamera();
        Trace.info(TAG, "restartCaptureInternal end");
    }

    /**
     * Teardown order matters. Repeating stops first so frame production halts, then the session
     * and device close, then outputs are detached and freed. Each step is null-checked, so calling
     * this twice is harmless.
     */
    private void stopCaptureInternal() {
        Trace.info(TAG, "stopCaptureInternal ");
        checkCameraThread();


        try {
            if (captureSession != null) {
                captureSession.stopRepeating();
            }
        } catch (CameraAccessException | IllegalStateException e) {
            com.google.a.a.a.a.a.a.o(e);
        }

        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }

        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }

        if (imageReader != null) {
            // The listener is detached before close so that no further image callbacks reach this
            // capturer for a reader being torn down.
            imageReader.setOnImageAvailableListener(null, null);
            imageReader.close();
            imageReader = null;
        }

        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }

        // The held texture frame is handed back before listening stops, so the helper is not left
        // waiting on it.
        if (mSurfaceTextureHelper != null) {
            mSurfaceTextureHelper.returnTextureFrame();
            mSurfaceTextureHelper.stopListening();
        }

        if (meteringHelper != null) {
            meteringHelper = null;
        }

        Trace.info(TAG, "stopCaptureInternal end");
    }

    //切换到下一个CameraID
    private boolean switchToNextCamera() {
        try {
            // With fewer than two ids the switch error is reported here, and switchCamera then
            // returns -1.
            if (this.cameraIds != null && this.cameraIds.size() < 2) {
                Trace.error(TAG, "can not switch Camera, " + "CameraDevices Num:" + this.cameraIds.size());
                if (mCameraSwitchHandler != null) {
                    mCameraSwitchHandler.onCameraSwitchError("No camera to switch to.");
                }
                return false;
            }

            int currentCameraIndex = this.cameraIds.indexOf(cameraId);
            cameraId = this.cameraIds.get((currentCameraIndex + 1) % this.cameraIds.size());
            cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
            Trace.info(TAG, "switch to Camera ID:" + cameraId + " mCameraDeviceIds size: " + this.cameraIds.size());
        } catch (CameraAccessException exception) {
            com.google.a.a.a.a.a.a.o(exception);
            return false;
        }
        // Orientation, array size and facing are refreshed so that zoom crops and texture
        // mirroring follow the new lens.
        sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        activeArraySize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING).equals(CameraCharacteristics.LENS_FACING_FRONT)) {
            frontCamera = true;
        } else {
            frontCamera = false;
        }
        return true;
    }

    /**
     * The requested values are stored first, so they are recorded even when no format is found. It
     * returns false without touching captureFormat when the device lists no fps ranges or no
     * sizes; otherwise it picks the closest of each.
     */
    private boolean configureFormat(int width, int height, int frameRate) {
        this.captureWidth = width;
        this.captureHeight = height;
        this.captureFrameRate = frameRate;

        Range<Integer>[] ranges = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        fpsUnitFactor = Camera2Utils.getFpsUnitFactor(ranges);
        List<CaptureConfig.FrameRateRange> supportedFramerates = Camera2Utils.getSupportedFrameRates(ranges, fpsUnitFactor);
        Trace.info(TAG, "supported framerateRanges: " + supportedFramerates);

        List<Size> supportedSizes = Camera2Utils.getSupportedSizes(cameraCharacteristics);
        Trace.info(TAG, "supported preview sizes: " + supportedSizes);

        if (supportedFramerates.isEmpty() || supportedSizes.isEmpty()) {
            Trace.error(TAG, "No supported capture formats.");
            return false;
        }

        // The requested frame rate, not a previously resolved one, is matched against the device's
        // ranges.
        CaptureConfig.FrameRateRange fpsRange = CaptureFormatUtils.getClosestFrameRateRange(supportedFramerates, this.captureFrameRate);
        Size size = CaptureFormatUtils.getClosestSize(supportedSizes, this.captureWidth, this.captureHeight);

        captureFormat = new CaptureConfig("Camera2", size.getWidth(), size.getHeight(), fpsRange);
        Trace.info(TAG, "set captureFormat to " +
                "width: " + captureFormat.width + " height: " + captureFormat.height + " fps: " + captureFormat.frameRate.toString());
        return true;
    }

    @Override
    public Object getCurrentConfig() {
        //default is null
        return captureFormat;
    }

    /**
     * Called from onConfigured just before the first repeating request. The zoom steps are
     * recomputed here because they depend on the lens that was just opened.
     */
    private void applyRequestDefaults() {
        requestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        applyStabilization();
        configureZoomRange();
    }

    /**
     * Optical stabilization is preferred. Whichever mode is enabled, the other is explicitly
     * turned off so the two never run together. If neither ON mode is listed, the builder is left
     * as the template set it.
     */
    private void applyStabilization() {
        int[] opticalModes = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
        if (opticalModes != null) {
            for (int mode : opticalModes) {
                if (mode == CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON) {
                    requestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON);
                    requestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
                    Trace.info(TAG, "Using optical stabilization.");
                    return;
                }
            }
        }
        int[] videoModes = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        for (int mode : videoModes) {
            if (mode == CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON) {
                requestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, mode);
                requestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
                Trace.info(TAG, "Using video stabilization.");
                return;
            }
        }
        Trace.warn(TAG, "Stabilization not available.");
    }

    /**
     * Builds 100 zoom steps in percent: index 0 is 100, indices 1 to 98 are 100+i*increment, and
     * index 99 is the maximum. For a 4.0x maximum, the increment is (400-100)/100=3, giving 100,
     * 103, ..., 394, 400, and maxZoom becomes 99. A maximum below 1 leaves the list null and
     * maxZoom unchanged.
     */
    private void configureZoomRange() {
        float maxRatio = cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxRatio >= 1) {
            maxRatio = maxRatio * 100;
            float increment = (maxRatio - 100) / 100;
            zoomRatios = new ArrayList<>();
            zoomRatios.add((float) 100);

            for (int i = 1; i < 99; i++) {
                zoomRatios.add((i * increment) + 100);
            }
            zoomRatios.add(maxRatio);
            maxZoom = zoomRatios.size() - 1;
        } else {
            zoomRatios = null;
        }
    }

    /**
     * The request is rebuilt from the builder every time, so all builder changes since the last
     * call take effect together. Results go to captureResultCallback on cameraHandler.
     */
    private void applyRepeatingRequest() throws CameraAccessException, IllegalStateException, IllegalArgumentException {
        captureSession.setRepeatingRequest(
                requestBuilder.build(), captureResultCallback, cameraHandler);
    }

    /**
     * Borrowing the helper's handler puts texture callbacks and camera callbacks on one thread.
     * Otherwise a private thread is started. ownsHandlerThread decides how releaseCameraHandler
     * tears it down.
     */
    private void setupCameraHandler() {
        if (mSurfaceTextureHelper != null && mSurfaceTextureHelper.getHandler() != null) {
            cameraHandler = mSurfaceTextureHelper.getHandler();
            ownsHandlerThread = false;
        } else {
            Trace.error(TAG, "failed to get handler from SurfaceTextureHelper");
            handlerThread = new HandlerThread("Camera2Background");
            handlerThread.start();
            cameraHandler = new Handler(handlerThread.getLooper());
            ownsHandlerThread = true;
        }
    }

    /**
     * started is cleared first so postToCameraThread rejects any new work during teardown.
     */
    private void releaseCameraHandler() {
        started.set(false);

        //让handler线程退出
        if (ownsHandlerThread && handlerThread != null) {
            // quitSafely lets messages already due run before the looper exits, and join waits for
            // the thread to end.
            handlerThread.quitSafely();
            try {
                handlerThread.join();
                handlerThread = null;
                cameraHandler = null;
            } catch (InterruptedException ex) {
                com.google.a.a.a.a.a.a.o(ex);
            }
        } else {
            // The borrowed looper belongs to the helper and keeps running. Only messages whose
            // token is this capturer are removed.
            Trace.info(TAG, "remove all callbacks and messages from camera thread");
            cameraHandler.removeCallbacksAndMessages(this);
        }
    }

    /**
     * openCamera passes cameraHandler, so these callbacks run on the camera thread, as
     * checkCameraThread asserts.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {

        //Camera 打开后创建采集会话
        @Override
        public void onOpened(CameraDevice device) {
            checkCameraThread();
            Trace.info(TAG, "Camera2 onOpened");
            if (device != null) {
                cameraDevice = device;
                createCaptureSession();
                cameraOpened.set(true);

                if (captureCallback != null) {
                    captureCallback.onDone();
                }

                if (mCameraEventsHandler != null) {
                    mCameraEventsHandler.onCameraOpening(cameraId);
                }
            }
        }

        @Override
        public void onDisconnected(CameraDevice device) {
            checkCameraThread();
            Trace.info(TAG, "Camera2 onDisconnected");
            if (device != null) {
                device.close();
                cameraDevice = null;
                cameraOpened.set(false);
                if (mCameraEventsHandler != null) {
                    mCameraEventsHandler.onCameraClosed();
                }
            }
        }

        @Override
        public void onError(CameraDevice device, int error) {
            checkCameraThread();
            Trace.error(TAG, describeCameraError(error));
            if (device != null) {
                device.close();
                cameraDevice = null;
                if (mCameraEventsHandler != null) {
                    mCameraEventsHandler.onCameraError(describeCameraError(error));
                }
                if (captureCallback != null) {
                    captureCallback.onFailure(CaptureErrorType.ERROR, describeCameraError(error));
                }
            }
        }

        // Maps the documented error codes to messages. Any other code is echoed as a number.
        private String describeCameraError(int error) {
            switch (error) {
                case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE:
                    return "Camera device has encountered a fatal error.";
                case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED:
                    return "Camera device could not be opened due to a device policy.";
                case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE:
                    return "Camera device is in use already.";
                case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE:
                    return "Camera service has encountered a fatal error.";
                case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE:
                    return "Camera device could not be opened because"
                            + " there are too many other open camera devices.";
                default:
                    return "Unknown camera error: " + error;
            }
        }
    };

    private final CameraCaptureSession.StateCallback sessionCallback =
            new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    checkCameraThread();
                    captureSession = session;
                    try {
                        applyRequestDefaults();
                        //打开了preview数据
                        applyRepeatingRequest();
                        //回调Camera开始采集事件
                        notifyCapturerStarted(true);
                    } catch (CameraAccessException | IllegalArgumentException | IllegalStateException exception) {
                        com.google.a.a.a.a.a.a.o(exception);
                        if (mCameraEventsHandler != null) {
                            Trace.error(TAG, "Set request to camera failed");
                            mCameraEventsHandler.onCameraError("Set request to camera failed");
                            notifyCapturerStarted(false);
                        }

                        if (captureCallback != null) {
                            captureCallback.onFailure(CaptureErrorType.ERROR, "CaptureSession Failed");
                        }
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    checkCameraThread();
                    Trace.error(TAG, "onConfigureFailed");
                    if (mCameraEventsHandler != null) {
                        mCameraEventsHandler.onCameraError("CameraCaptureSession.StateCallback ConfigureFailed");
                    }

                    if (captureCallback != null) {
                        captureCallback.onFailure(CaptureErrorType.ERROR, "onConfigureFailed ");
                    }
                }
            };

    private final CameraCaptureSession.CaptureCallback captureResultCallback =
            new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
                    checkCameraThread();
                    Trace.error(TAG, "onCaptureFailed failure :" + failure.getReason());

                    switch (failure.getReason()) {
                        case CaptureFailure.REASON_ERROR:
                            if (mCameraEventsHandler != null) {
                                mCameraEventsHandler.onCameraError("CameraCaptureSession.CaptureCallback CaptureFailed: REASON_ERROR");
                            }
                            break;
                        case CaptureFailure.REASON_FLUSHED:
                            if (mCameraEventsHandler != null) {
                                mCameraEventsHandler.onCameraError("CameraCaptureSession.CaptureCallback CaptureFailed: REASON_FLUSHED");
                            }
                        default: //Unknown reason
                            break;
                    }

                    if (captureCallback != null) {
                        captureCallback.onFailure(CaptureErrorType.ERROR, "CameraCaptureSession.CaptureCallback");
                    }
                }
            };

    //创建采集目标 Surface 和 CaptureSession
    private void createCaptureSession() {
        try {
            //创建录像模板的Builder
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            //创建target Surface
            if (mIsCapturingToTexture) {
                //设置SurfaceTexture采集
                try {
                    // Exceptions from texture setup are swallowed, and the surface is still
                    // created from the helper's SurfaceTexture.
                    startTextureCapture();
                } catch (Exception e) {
                    com.google.a.a.a.a.a.a.o(e);
                }
                previewSurface = new Surface(mSurfaceTextureHelper.getSurfaceTexture());
            } else {
                startImageReaderCapture();
                previewSurface = imageReader.getSurface();
            }
            requestBuilder.addTarget(previewSurface);
            requestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, new Range<Integer>(
                    captureFormat.frameRate.min / fpsUnitFactor, captureFormat.frameRate.max / fpsUnitFactor));
            // The session has exactly one output, previewSurface, and its outcome arrives in
            // sessionCallback on cameraHandler.
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface), sessionCallback, cameraHandler);
        } catch (CameraAccessException e) {
            com.google.a.a.a.a.a.a.o(e);
        }
    }

    /**
     * Sizes the helper's texture to the resolved format, falling back to a 640x480 config when
     * none is set. It then registers a per-frame listener that wraps each OES texture, transforms
     * it by facing and hands it to the observer.
     */
    private void startTextureCapture() {
        if (mSurfaceTextureHelper == null) {
            Trace.error(TAG, "SurfaceTextureHelper is null");
            return;
        }

        if (captureFormat == null) {
            Trace.error(TAG, "capture config not set, will use default capture config for SurfaceTexture");
            captureFormat = new CaptureConfig("Camera2", 640, 480, 0, 30);
        }

        mSurfaceTextureHelper.setTextureSize(captureFormat.width, captureFormat.height);
        mSurfaceTextureHelper.startListening((textureId, transformMatrix, timestampNs) -> {
            // The frame is marked received before the switching check, and a dropped frame is
            // returned to the helper at once so that later frames keep arriving.
            mSurfaceTextureHelper.markFrameReceived();
            synchronized (switchLock) {
                if (this.switching) {
                    mSurfaceTextureHelper.returnTextureFrame();
                    Trace.warn(TAG, "Texture : camera is switching ");
                    return;
                }
            }
            if (mCameraEventsHandler != null && !firstFrameReported) {
                mCameraEventsHandler.onFirstFrameAvailable();
                firstFrameReported = true;
            }
            Matrix transformMatrix1 = RenderCommon.toAndroidMatrix(transformMatrix);
            final TextureFrameBuffer textureBuffer =
                    new TextureFrameBuffer(captureFormat.width, captureFormat.height, VideoFrame.TextureBuffer.Type.OES,
                            textureId, transformMatrix1, mSurfaceTextureHelper, new Runnable() {
                        @Override
                        public void run() {
                            mSurfaceTextureHelper.returnTextureFrame();
                        }
                    });

            VideoFrame.TextureBuffer scaledBuffer;
            // Front lenses get one of two flip flags depending on the sensor orientation: 270 sets
            // the first flag, anything else the second. Back lenses get no flip. Every case
            // applies the same -90 rotation.
            if (frontCamera) {
                //前置摄像头按传感器方向做镜像
                if (((sensorOrientation % 360) == 270)) {
                    scaledBuffer = TextureFrameBuffer.applyTransform(textureBuffer, true, false, -90);
                } else {
                    scaledBuffer = TextureFrameBuffer.applyTransform(textureBuffer, false, true, -90);
                }
            } else {
                scaledBuffer = TextureFrameBuffer.applyTransform(textureBuffer, false, false, -90);
            }

            VideoFrame frame = new VideoFrame(scaledBuffer, sensorOrientation, SystemClock.elapsedRealtime());
            reportCaptureDuration(frame.getTimestampMs());

            if (this.statsMonitor != null) {
                this.statsMonitor.addFrame();
            }

            if (this.observer != null) {
                // The fps argument uses integer division of the range maximum by 1000; for
                // example, 30000 gives 30.
                this.observer.onFrameCaptured(frame, captureFormat.frameRate.max / 1000, frontCamera);
            }

            // Both are released after the observer call returns, which ends this capturer's hold
            // on them.
            textureBuffer.release();
            frame.release();
        });
    }

    /**
     * Must run on the camera thread. The reader matches the resolved format, falling back to
     * 640x480 when none is set, and delivers YUV_420_888 images on cameraHandler.
     */
    private void startImageReaderCapture() {
        checkCameraThread();
        if (captureFormat == null) {
            Trace.error(TAG, "capture config not set, will use default capture config for ImageReader");
            captureFormat = new CaptureConfig("Camera2", 640, 480, 0, 30);
        }

        // With at most two images in flight, acquireLatestImage can skip stale images instead of
        // queueing them.
        imageReader =
                ImageReader.newInstance(captureFormat.width, captureFormat.height, ImageFormat.YUV_420_888, 2);
        if (imageReader == null) {
            Trace.error(TAG, "create ImageReader Failed");
            return;
        }
        imageReader.setOnImageAvailableListener(imageAvailableListener, cameraHandler);
    }

    //ImageReader 收到采集帧后转为 I420
    private final ImageReader.OnImageAvailableListener imageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader imageReader) {
            Image image;
            try {
                // acquireLatestImage throws IllegalStateException when the reader's image limit is
                // already acquired. That frame is skipped.
                image = imageReader.acquireLatestImage();
            } catch (IllegalStateException ex) {
                Trace.info(TAG, " acquireLatestImage " + ex);
                return;
            }

            if (image == null) {
                Trace.error(TAG, "failed to acquire Image from ImageReader");
                return;
            }

            synchronized (switchLock) {
                if (switching) {
                    Trace.warn(TAG, "ByterBuffer: camera is switching ");
                    image.close();
                    return;
                }
            }

            //记录收到第一帧的事件
            if (mCameraEventsHandler != null && !firstFrameReported) {
                mCameraEventsHandler.onFirstFrameAvailable();
                firstFrameReported = true;
            }

            int width = image.getWidth();
            int height = image.getHeight();
            image.getTimestamp();

            // 只处理 Y, U, V 三个平面的图像
            Image.Plane[] planes = image.getPlanes();

            if (planes == null || planes.length != 3) {
                image.close();
                return;
            }

            int strideY = image.getPlanes()[0].getRowStride();
            int uStride = image.getPlanes()[1].getRowStride();
            int vStride = image.getPlanes()[2].getRowStride();

            // The converter takes a single chroma pixel stride (U's) for both planes, so a pair
            // such as U=2 and V=1 cannot be described and the image is dropped.
            if (image.getPlanes()[1].getPixelStride() != image.getPlanes()[2].getPixelStride()) {
                Trace.error(TAG, "two chrominance (UV) has different pixel stride U: " + image.getPlanes()[1].getPixelStride() +
                        " V:" + image.getPlanes()[2].getPixelStride());
                image.close();
                return;
            }

            // The pixels are copied into a buffer owned by the frame, so the image can be closed
            // right after delivery.
            JavaI420Buffer buffer = JavaI420Buffer.allocate(width, height);
            YuvHelper.Android420ToI420(image.getPlanes()[0].getBuffer(), strideY,
                    image.getPlanes()[1].getBuffer(), uStride, image.getPlanes()[2].getBuffer(),
                    vStride, image.getPlanes()[1].getPixelStride(), buffer.getDataY(),
                    buffer.getDataU(), buffer.getDataV(), width, height);

            VideoFrame frame = new VideoFrame(buffer, sensorOrientation, SystemClock.elapsedRealtime());
            reportCaptureDuration(frame.getTimestampMs());

            if (EngineConfig.rawDumpEnabled) {
                dumpCapturedFrame(image, frame);
            }

            if (statsMonitor != null) {
                statsMonitor.addFrame();
            }

            if (observer != null) {
                observer.onFrameCaptured(frame, captureFormat.frameRate.max / 1000, frontCamera);
            }

            image.close();
            frame.release();
        }
    };

    /**
     * Compares the current thread with the handler looper's thread. Any method touching camera
     * objects that is called from elsewhere throws here.
     */
    private void checkCameraThread() {
        if (Thread.currentThread() != cameraHandler.getLooper().getThread()) {
            throw new IllegalStateException("Wrong thread");
        }
    }

    /**
     * Lazily opens rawCaptured.yuv in the app's external files directory and appends the three
     * plane buffers as they are, with row stride padding included, so the file is not packed I420.
     * It also passes the frame to rawFrameWriter when one is set.
     */
    private void dumpCapturedFrame(Image image, VideoFrame frame) {
        if (image != null) {
            if (this.rawFileChannel == null) {
                try {
                    rawFileChannel = new FileOutputStream(new File(mApplicationContext.getExternalFilesDir(null), "rawCaptured.yuv")).getChannel();
                } catch (FileNotFoundException e) {
                    com.google.a.a.a.a.a.a.o(e);
                }
            }

            try {
                //写入Y U V三个平面
                rawFileChannel.write(image.getPlanes()[0].getBuffer());
                rawFileChannel.write(image.getPlanes()[1].getBuffer());
                rawFileChannel.write(image.getPlanes()[2].getBuffer());
            } catch (IOException e) {
                com.google.a.a.a.a.a.a.o(e);
            }

            image.close();
        }

        if (frame != null) {
            if (this.rawFrameWriter != null) {
                this.rawFrameWriter.write(frame);
            }
        }
    }

    /**
     * The condition short-circuits: while not started, or once the handler is gone, nothing is
     * posted and the result is false. Otherwise the result is Handler.post's own success value.
     */
    boolean postToCameraThread(Runnable command) {
        return started.get() && cameraHandler != null && cameraHandler.post(command);
    }

    @Override
    public void setCaptureCallback(CreateCaptureCallback callback) {
        this.captureCallback = callback;
    }
}
