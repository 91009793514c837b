/*
 * Drives an Android Camera1 device on the handler thread of a SurfaceTextureHelper and hands each
 * preview frame to a VideoCapturerObserver as a VideoFrame. Frames arrive either as an OES texture
 * or as an NV21 byte array, depending on the constructor flag. initialize stores the context,
 * helper and observer; startCapture then posts the open-and-preview work to the camera thread, and
 * zoom, flash, switch, format change and stop are posted the same way. The atomic capturing flag
 * gates all of this: postToCameraThreadDelayed refuses work once it is false, and frame callbacks
 * drop frames once it is cleared. Camera errors and a foreground listener share cameraFailed, so a
 * failed camera is reopened with the last requested format when the app returns to the foreground.
 */
package com.netease.nrtc.video.capture;

import android.content.Context;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Build;
import android.os.SystemClock;

import com.netease.nrtc.base.Size;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.video.capture.AbstractCameraCapturer;
import com.netease.nrtc.video.capture.CaptureConfig;
import com.netease.nrtc.video.capture.CaptureUtils;
import com.netease.nrtc.video.frame.JavaNV21Buffer;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;
import com.netease.nrtc.video.render.RenderCommon;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Besides the capturer contract from AbstractCameraCapturer, it implements CreateCaptureAware,
 * whose callback gets onDone after a successful open and onFailure on open failures and camera
 * errors.
 */
public class Camera1Capturer extends AbstractCameraCapturer implements AbstractCameraCapturer.CreateCaptureAware {

    /**
     * True from startCapture until stop; postToCameraThreadDelayed checks it, so clearing it makes
     * later posts return false and makes in-flight frame callbacks discard their frames.
     */
    private final AtomicBoolean capturing = new AtomicBoolean();

    /**
     * Cleared at each camera open, so onFirstFrameAvailable fires once per open, including after a
     * switch or reopen.
     */
    private boolean firstFrameReceived;
    /**
     * Guards only switchInProgress, so two concurrent switchCamera calls cannot both post a
     * switch.
     */
    private final Object switchLock = new Object();
    /**
     * Held while opening the camera and while advancing cameraId during a switch.
     */
    private final Object cameraLock = new Object();
    /**
     * Non-null only between a successful Camera.open and stopCaptureOnCameraThread;
     * startCaptureOnCameraThread refuses to open another while it is set.
     */
    private Camera camera;
    private Camera.CameraInfo cameraInfo;
    private int cameraId;
    /**
     * Last requested format (not the chosen one), stored by startPreviewOnCameraThread and reused
     * by camera switch and foreground reopen.
     */
    private int captureWidth;
    private int captureHeight;
    private int captureFramerate;

    /**
     * Format actually applied; it is null after stop, which makes the next
     * startPreviewOnCameraThread treat the camera as freshly opened rather than reconfigured.
     */
    private CaptureConfig currentConfig;

    private int retryCount;
    private FrameRateCounter frameRateCounter;
    /**
     * Zoom state and torch support are filled by updateCameraCapabilities at each preview start
     * and zeroed by resetCaptureState on stop; while maxZoom is still 0, any requested zoom clamps
     * to 0.
     */
    private int currentZoom = 0;
    private int maxZoom = 0;
    private boolean torchSupported = false;
    /**
     * Set by initialize and cleared at the end of stopCapture, so a stopped capturer must be
     * initialized again before startCapture.
     */
    private volatile boolean initialized = false;
    /**
     * Set by the error callback on eviction, and on an unknown error while inBackground is false;
     * the foreground listener consumes it with getAndSet(false) to trigger one reopen.
     */
    private AtomicBoolean cameraFailed = new AtomicBoolean(false);
    private boolean inBackground = false;

    private IVideoCapturer.VideoCapturerObserver capturerObserver;
    private FocusAreaController focusAreaController;

    /**
     * Written under switchLock; true from the moment a switch is accepted until the posted switch
     * finishes or the post is refused.
     */
    private volatile boolean switchInProgress;
    private CreateCaptureCallback capturerEventsHandler;
    /**
     * Keyed by array identity, since byte arrays use identity equals and hashCode. It records the
     * callback buffers handed to the camera for the current config, so the preview callback can
     * reject arrays from an earlier configuration.
     */
    private HashMap<byte[], ByteBuffer> bufferQueue = new HashMap();

    public Camera1Capturer(boolean capturingToTexture, boolean defaultFrontCamera) {
        super(capturingToTexture, defaultFrontCamera);
    }

    /**
     * Handles asynchronous camera errors. Eviction always marks the camera failed, the generic
     * branch marks it only for CAMERA_ERROR_UNKNOWN while inBackground is false, and server death
     * is reported without marking. Each case is logged and forwarded to both the camera events
     * handler and the create-capture callback.
     */
    private final Camera.ErrorCallback cameraErrorCallback = (error, camera) -> {
        String errorMessage;
        if (error == Camera.CAMERA_ERROR_SERVER_DIED) {
            errorMessage = "Camera server died!";
        } else if (error == Camera.CAMERA_ERROR_EVICTED) {
            cameraFailed.set(true);
            errorMessage = "Camera error: " + error;
        } else {
            // 标记 Camera 失效，由前后台切换回调重新打开 Camera
            if (!inBackground && error == Camera.CAMERA_ERROR_UNKNOWN) {
                cameraFailed.set(true);
            }
            errorMessage = "Camera error: " + error;
        }
        Trace.e("Camera1Capturer", errorMessage);

        if (mCameraEventsHandler != null) mCameraEventsHandler.onCameraError(errorMessage);
        if (capturerEventsHandler != null)
            capturerEventsHandler.onFailure(CaptureErrorType.ERROR, errorMessage);
    };

    @Override
    public Type getType() {
        return Type.CAMERA1;
    }

    @Override
    public boolean hasMultipleCameras() {
        return Camera.getNumberOfCameras() > 1;
    }

    @Override
    public int getCurrentZoom() {
        return currentZoom;
    }

    @Override
    public int getMaxZoom() {
        return maxZoom;
    }

    @Override
    public void setZoom(int zoom) {
        Trace.i("Camera1Capturer", "setZoom -> " + zoom);

        // This check reads currentZoom off the camera thread. The posted task clamps the value
        // into [0, maxZoom] (maxZoom 30 turns 45 into 30 and -3 into 0) and stores the clamped
        // value even if setParameters then fails.
        if (zoom == currentZoom) {
            return;
        }

        // The post returns false only when capture is not running or the helper rejects it;
        // parameter failures inside the task are only logged.
        if (!postToCameraThread(() -> {
                    final Camera.Parameters parameters = getParametersSafe(camera);
                    if (camera == null || parameters == null) {
                        return;
                    }
                    try {
                        if (parameters.isZoomSupported()) {
                            currentZoom = zoom;
                            if (currentZoom > maxZoom) {
                                currentZoom = maxZoom;
                            } else if (currentZoom < 0) {
                                currentZoom = 0;
                            }
                            parameters.setZoom(currentZoom);
                            try {
                                camera.setParameters(parameters);
                            } catch (Exception e) {
                                Trace.w("Camera1Capturer", "setZoom failed: " + e);
                            }
                        } else {
                            Trace.w("Camera1Capturer", "setZoom failed: not supported");
                        }
                    } catch (Exception e) {
                        Trace.w("Camera1Capturer", "setZoom failed: " + e);
                        com.google.a.a.a.a.a.a.o(e);
                    }
                }
        )) {
            Trace.w("Camera1Capturer", "setZoom failed: camera may not running");
        }
    }

    /**
     * 设置闪光灯
     *
     * @return 0: 成功
     * 1: camera not running
     * 2: torch not supported
     */
    @Override
    public int setFlash(boolean on) {
        // Checked before posting, using the torch support captured at the last preview start; it
        // is false after stop and before the first preview.
        if (!torchSupported) {
            Trace.w("Camera1Capturer", "not supported torch flash");
            return 2;
        }
        // A return of 0 means only that the task was posted; the mode change happens later on the
        // camera thread, and a failure there is only logged.
        if (!postToCameraThread(() -> {
                    final Camera.Parameters parameters = getParametersSafe(camera);
                    if (camera == null || parameters == null) {
                        return;
                    }
                    List<String> supportedFlashModes = parameters.getSupportedFlashModes();
                    if (supportedFlashModes != null && supportedFlashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                        try {
                            camera.setParameters(parameters);
                        } catch (Exception e) {
                            Trace.w("Camera1Capturer", "setFlash failed " + e);
                        }
                    } else {
                        Trace.w("Camera1Capturer", "setFlash failed: not supported torch flash");
                    }
                }
        )) {
            Trace.w("Camera1Capturer", "setFlash failed: camera may not running");
            return 1;
        }
        Trace.i("Camera1Capturer", "setFlash -> " + on);
        return 0;
    }

    /**
     * switchCamera always returns 0; errors are reported through mCameraSwitchHandler.
     */
    @Override
    public int switchCamera() {
        Trace.i("Camera1Capturer", "switchCamera");
        // Fewer than two cameras is reported through the switch handler, not through the return
        // value.
        int numberOfCameras = CameraUtils.getCameraCount();
        if (numberOfCameras < 2) {
            if (mCameraSwitchHandler != null) {
                mCameraSwitchHandler.onCameraSwitchError("No camera to switch to.");
            }
            return 0;
        }

        // The switch is reserved under the lock before posting, so a second call arriving while
        // the first is still queued is rejected.
        synchronized (switchLock) {
            if (switchInProgress) {
                Trace.e("Camera1Capturer", "Ignoring camera switch request.");
                if (mCameraSwitchHandler != null) {
                    mCameraSwitchHandler.onCameraSwitchError("Pending camera switch already in progress.");
                }
                return 0;
            }
            switchInProgress = true;
        }
        // If the post is refused because capture is stopped, switchInProgress is cleared again.
        if (!postToCameraThread(() -> {
                    // onCameraSwitchDone runs even if the switch bailed out early; the facing it
                    // reports is read from cameraInfo as it stands after the attempt.
                    switchCameraOnCameraThread();
                    synchronized (switchLock) {
                        switchInProgress = false;
                    }
                    if (mCameraSwitchHandler != null) {
                        mCameraSwitchHandler.onCameraSwitchDone(CameraUtils.isFrontFacing(cameraInfo));
                    }
                }
        )) {
            synchronized (switchLock) {
                switchInProgress = false;
            }
            if (mCameraSwitchHandler != null) {
                mCameraSwitchHandler.onCameraSwitchError("Camera is stopped.");
            }
        }
        return 0;
    }

    @Override
    public void setMeteringAreas(float x, float y) {
        if (!initialized || camera == null) {
            Trace.w("Camera1Capturer", "setMeteringAreas failed because camera not initialized");
        }
        // The controller is created lazily and bound to the current camera;
        // startCaptureOnCameraThread rebinds an existing one to each newly opened camera, and
        // stopCaptureOnCameraThread releases it.
        if (focusAreaController == null) {
            focusAreaController = new FocusAreaController(mApplicationContext);
            focusAreaController.setCamera(camera);
        }
        // Same call as in setFocusAreas except the last argument, which is true here and false
        // there.
        focusAreaController.setArea(x, y, 200, true);
    }

    @Override
    public void setFocusAreas(float x, float y) {
        if (!initialized || camera == null) {
            Trace.w("Camera1Capturer", "setMeteringAreas failed because camera not initialized");
        }
        if (focusAreaController == null) {
            focusAreaController = new FocusAreaController(mApplicationContext);
            focusAreaController.setCamera(camera);
        }
        focusAreaController.setArea(x, y, 200, false);
    }


    /**
     * Closes the current camera without clearing capturing or removing queued tasks, then advances
     * cameraId cyclically (with two cameras, 1 becomes 0 and 0 becomes 1). It then reopens at the
     * last requested width, height and fps; because stop set currentConfig to null, the reopen
     * takes the full fresh-start path.
     */
    private void switchCameraOnCameraThread() {
        checkIsOnCameraThread();
        if (!capturing.get()) {
            Trace.e("Camera1Capturer", "switchCameraOnCameraThread: Camera is stopped");
            return;
        }

        Trace.i("Camera1Capturer", "switchCameraOnCameraThread");
        stopCaptureOnCameraThread(false /* stopHandler */);
        synchronized (cameraLock) {
            cameraId = (cameraId + 1) % Camera.getNumberOfCameras();
        }
        startCaptureOnCameraThread(captureWidth, captureHeight, captureFramerate);
        Trace.i("Camera1Capturer", "switchCameraOnCameraThread done");
    }

    @Override
    public Object getCurrentConfig() {
        return currentConfig;
    }

    @Override
    public void initialize(Context applicationContext, SurfaceTextureHelper surfaceTextureHelper,
                           IVideoCapturer.VideoCapturerObserver capturerObserver) {
        // A second call while initialized is ignored, so new arguments are not picked up until
        // stopCapture clears the flag.
        if (initialized) {
            Trace.w("Camera1Capturer", "duplicate initialize");
            return;
        }

        Trace.i("Camera1Capturer", "initialize");

        if (CameraUtils.getCameraCount() == 0) {
            throw new RuntimeException("No cameras available");
        }

        if (applicationContext == null) {
            throw new IllegalArgumentException("applicationContext not set.");
        }

        // Camera id 1 is used when a front camera is requested and at least two cameras exist;
        // otherwise id 0.
        if (mDefaultFrontCamera && CaptureUtils.getCameraCount() >= 2) {
            cameraId = 1;
        }else {
            cameraId = 0;
        }

        this.mSurfaceTextureHelper = surfaceTextureHelper;
        Trace.i("Camera1Capturer","Camera1Capturer isCapturingToTexture : " + mIsCapturingToTexture);
        this.capturerObserver = capturerObserver;
        this.mApplicationContext = applicationContext;
        initialized = true;
    }

    @Override
    public void startCapture(final int width, final int height, final int fps) {
        Trace.i("Camera1Capturer", "startCapture requested: " + (isFrontCamera(String.valueOf(cameraId)) ? "front " : "back ")
                + width + "x" + height + "@" + fps);

        if (!initialized) {
            throw new IllegalStateException("startCapture called in uninitialized state");
        }
        // getAndSet lets only the first caller proceed, and capturing must be true before posting
        // because postToCameraThread refuses otherwise.
        if (capturing.getAndSet(true)) {
            Trace.e("Camera1Capturer", "Camera has already been started.");
            return;
        }

        final boolean didPost = postToCameraThread(() -> {
            // retryCount is reset on every fresh start request.
            retryCount = 0;
            startCaptureOnCameraThread(width, height, fps);
        });
        // If the post is refused, start is reported as failed and capturing is rolled back, so a
        // later startCapture can try again.
        if (!didPost) {
            notifyCapturerStarted(false);
            if (mCameraEventsHandler != null) {
                mCameraEventsHandler.onCameraError("Could not post task to camera thread.");
            }
            capturing.set(false);
        } else {
            // Registered only after a successful post; stopCapture removes it first.
            com.netease.nrtc.monitor.ForegroundMonitor.getInstance().addListener(foregroundListener);
        }
    }

    /**
     * Opens the camera under cameraLock, binds it to the helper's SurfaceTexture and the error
     * callback, then configures and starts preview. Any IOException or RuntimeException along the
     * way tears everything down through stopCaptureOnCameraThread(true), which also clears
     * capturing, and reports failure to the observer and both handlers.
     */
    private void startCaptureOnCameraThread(final int width, final int height, final int fps) {
        checkIsOnCameraThread();
        if (!capturing.get()) {
            Trace.e("Camera1Capturer", "startCaptureOnCameraThread: Camera is stopped");
            return;
        }

        // An open camera means start already ran; switch and foreground reopen close the camera
        // first for this reason.
        if (camera != null) {
            Trace.e("Camera1Capturer", "startCaptureOnCameraThread: Camera has already been started.");
            return;
        }

        firstFrameReceived = false;

        try {
            try {
                synchronized (cameraLock) {
                    Trace.i("Camera1Capturer", "Opening camera " + cameraId);
                    if (mCameraEventsHandler != null) {
                        mCameraEventsHandler.onCameraOpening(String.valueOf(cameraId));
                    }
                    camera = Camera.open(cameraId);
                    if (focusAreaController != null) {
                        focusAreaController.setCamera(camera);
                    }
                    cameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(cameraId, cameraInfo);
                }
            } catch (RuntimeException e) {
                retryCount++;
                if (retryCount < 1) {
                    Trace.e("Camera1Capturer", "Camera.open failed, retrying " + e.getMessage());
                    postToCameraThreadDelayed(500, () -> startCaptureOnCameraThread(width, height, fps));
                    return;
                }
                // A rethrown open failure falls to the outer catch, which performs the full
                // teardown.
                throw e;
            }

            // The camera is attached to the helper's SurfaceTexture in both modes; in buffer mode,
            // frames are delivered to the observer through the preview callback instead.
            camera.setPreviewTexture(mSurfaceTextureHelper.getSurfaceTexture());
            camera.setErrorCallback(cameraErrorCallback);

            startPreviewOnCameraThread(width, height, fps);
            notifyCapturerStarted(true);
            if (capturerEventsHandler != null) {
                capturerEventsHandler.onDone();
            }
        } catch (IOException | RuntimeException e) {
            Trace.e("Camera1Capturer", "startCapture failed " + e.getMessage());
            stopCaptureOnCameraThread(true);
            notifyCapturerStarted(false);
            if (mCameraEventsHandler != null) {
                mCameraEventsHandler.onCameraError("Camera can not be started.");
            }
            if (capturerEventsHandler != null) {
                capturerEventsHandler.onFailure(CaptureErrorType.ERROR, "Open Camera1 failed");
            }
        }
    }

    /**
     * Reconciles the request with the camera's supported fps ranges and sizes, builds a
     * CaptureConfig and, if it differs from currentConfig, applies it and starts preview again.
     * changeCaptureFormat also uses it to reconfigure a running camera.
     */
    private void startPreviewOnCameraThread(final int width, final int height, final int fps) {
        checkIsOnCameraThread();
        if (!capturing.get() || camera == null) {
            Trace.e("Camera1Capturer", "startPreviewOnCameraThread: Camera is stopped");
            return;
        }
        Camera.Parameters parameters = getParametersSafe(camera);
        if (parameters == null) {
            Trace.e("Camera1Capturer", "startPreviewOnCameraThread: getParametersSafe failed");
            return;
        }

        Trace.i("Camera1Capturer", "startPreviewOnCameraThread requested: " + width + "x" + height + "@" + fps);

        updateCameraCapabilities(parameters);

        // Stored before the equality check, so the requested values are kept even when no
        // reconfiguration happens.
        captureWidth = width;
        captureHeight = height;
        captureFramerate = fps;

        // Find closest supported fps range.
        List<CaptureConfig.FramerateRange> supportedFramerates = CameraUtils.toFpsRanges(parameters.getSupportedPreviewFpsRange());
        Trace.i("Camera1Capturer", "Supported fps ranges: " + supportedFramerates);

        // 过滤比采集目标更低的帧率
        List<CaptureConfig.FramerateRange> filteredFps = new ArrayList<>();
        // Ranges are in thousandths of a frame per second, so fps 15 keeps any range whose max is
        // at least 15000: [7000,30000] stays and [7000,10000] is dropped. If every range is
        // dropped, the full list is used.
        for (int i = 0; i < supportedFramerates.size(); i++) {
            CaptureConfig.FramerateRange range = supportedFramerates.get(i);
            if (range.max >= fps * 1000) {
                filteredFps.add(supportedFramerates.get(i));
            }
        }
        if (!filteredFps.isEmpty()) {
            supportedFramerates = filteredFps;
        }
        Trace.i("Camera1Capturer", "Available fps ranges: " + supportedFramerates);

        final CaptureConfig.FramerateRange chosenFramerateRange = CaptureUtils.chooseFpsRange(supportedFramerates, fps);
        Trace.i("Camera1Capturer", "choose fps ranges: " + chosenFramerateRange);

        // Find closest supported size.
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        final Size chosenPreviewSize = CaptureUtils.chooseSize(
                CameraUtils.toCaptureSizes(supportedPreviewSizes), width, height);
        Trace.i("Camera1Capturer", "supported preview sizes: " + sizesToString(supportedPreviewSizes));
        Trace.i("Camera1Capturer", "request preview size (" + width + "x" + height
                + "), choose (" + chosenPreviewSize + ")");

        // Equality with currentConfig decides whether the camera is touched at all; the
        // capabilities and requested format above are updated either way.
        CaptureConfig captureConfig = new CaptureConfig("Camera1",
                chosenPreviewSize.getWidth(),
                chosenPreviewSize.getHeight(),
                chosenFramerateRange);

        // try compare with capture config and skip if same.
        if (captureConfig.equals(currentConfig)) {
            return;
        }

        // Flash, white balance, focus and similar defaults are set first, then the fps range,
        // sizes and format are set below.
        applyDefaultParameters(parameters);
        applyDeviceSpecificParameters(parameters);

        // set preview range
        if (captureConfig.framerate.max > 0) {
            parameters.setPreviewFpsRange(captureConfig.framerate.min, captureConfig.framerate.max);
        }
        // set preview size
        parameters.setPreviewSize(chosenPreviewSize.getWidth(), chosenPreviewSize.getHeight());
        // set preview format
        if (!mIsCapturingToTexture) {
            parameters.setPreviewFormat(captureConfig.imageFormat());
        }

        List<android.hardware.Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        // The picture size uses the same chooser as the preview, with the requested width and
        // height.
        final Size chosenPictureSize = CaptureUtils.chooseSize(
                CameraUtils.toCaptureSizes(supportedPictureSizes), width, height);
        // set picture size
        parameters.setPictureSize(chosenPictureSize.getWidth(), chosenPictureSize.getHeight());
        Trace.i("Camera1Capturer", "supported picture sizes: " + sizesToString(supportedPictureSizes));
        Trace.i("Camera1Capturer", "request picture size (" + width + "x" + height
                + "), choose (" + chosenPictureSize + ")");

        // clear buffer when preview size changed
        bufferQueue.clear();
        //  if reopen
        if (currentConfig != null) {
            camera.stopPreview();
            if (mIsCapturingToTexture) {
                mSurfaceTextureHelper.stopListening();
            } else {
                camera.setPreviewCallbackWithBuffer(null);
            }
        }

        Trace.i("Camera1Capturer", "Start capturing: " + captureConfig);
        // Frame callbacks read width, height and fps from currentConfig, so it is assigned before
        // the sink is attached.
        currentConfig = captureConfig;

        camera.setParameters(parameters);
        if (!mIsCapturingToTexture) {
            final int frameSize = captureConfig.frameSize();
            // Three buffers rotate between the camera and the callback; each one goes back through
            // addCallbackBuffer after its frame is delivered.
            for (int i = 0; i < 3; ++i) {
                final ByteBuffer buffer = ByteBuffer.allocateDirect(frameSize);
                camera.addCallbackBuffer(buffer.array());
                bufferQueue.put(buffer.array(), buffer);
            }
        }
        // Display orientation stays at 0; rotation travels with each frame as
        // cameraInfo.orientation.
        camera.setDisplayOrientation(0 /* degrees */);

        if (mIsCapturingToTexture) {
            startTextureCapture();
        } else {
            startBufferCapture();
        }

        camera.startPreview();
        // A new counter is made for each preview start, bound to the current camera events
        // handler; the old one is stopped first.
        if (frameRateCounter != null) {
            frameRateCounter.stop();
        }
        frameRateCounter = new FrameRateCounter(mCameraEventsHandler);
        Trace.i("Camera1Capturer", "Start capturing done");
    }

    private void startTextureCapture() {
        // The listener runs on the camera thread. A frame that arrives after capturing is cleared
        // is returned to the helper at once, so the SurfaceTexture can deliver the next one.
        mSurfaceTextureHelper.startListening((oesTextureId, transformMatrix, timestampNs) -> {
            checkIsOnCameraThread();
            if (!capturing.get()) {
                Trace.e("Camera1Capturer", "Texture frame captured but camera is no longer running.");
                mSurfaceTextureHelper.returnTextureFrame();
                return;
            }
            if (mCameraEventsHandler != null && !firstFrameReceived) {
                mCameraEventsHandler.onFirstFrameAvailable();
                firstFrameReceived = true;
            }

            Matrix matrix = RenderCommon.toAndroidMatrix(transformMatrix);
            // The buffer's release runnable returns the texture frame to the helper; width and
            // height come from currentConfig, not from the texture.
            com.netease.nrtc.video.frame.TextureBufferImpl buffer = new com.netease.nrtc.video.frame.TextureBufferImpl(
                    currentConfig.width, currentConfig.height,
                    VideoFrame.TextureBuffer.Type.OES,
                    oesTextureId, matrix,
                    mSurfaceTextureHelper,
                    new Runnable() {
                        @Override
                        public void run() {
                            mSurfaceTextureHelper.returnTextureFrame();
                        }
                    });
            // Front-facing frames are transformed with the third argument true; back-facing frames
            // with both flags false.
            final VideoFrame.TextureBuffer transformedBuffer = CameraUtils.isFrontFacing(cameraInfo)
                    ? com.netease.nrtc.video.frame.TextureBufferImpl.createTransformed(buffer, false, true, 0)
                    : com.netease.nrtc.video.frame.TextureBufferImpl.createTransformed(buffer, false, false, 0);
            // The timestamp is elapsedRealtime in milliseconds; the helper's timestampNs is not
            // used.
            final VideoFrame frame = new VideoFrame(transformedBuffer, cameraInfo.orientation, SystemClock.elapsedRealtime());
            reportCaptureDuration(frame.getTimestampMs());

            frameRateCounter.onFrame();
            // The fps passed is the chosen range's max in whole frames, so 30000 becomes 30. The
            // buffer and frame are released right after this call returns.
            if (capturerObserver != null)
                capturerObserver.onFrameCaptured(frame, currentConfig.framerate.max / 1000, CameraUtils.isFrontFacing(cameraInfo));
            buffer.release();
            frame.release();
        });
    }

    private void startBufferCapture() {
        // The flow matches texture capture, but for NV21 arrays. Frames after stop are dropped
        // without returning the array, arrays not in bufferQueue are dropped, and accepted arrays
        // are wrapped at currentConfig's size.
        camera.setPreviewCallbackWithBuffer((buffer, camera1) -> {
            checkIsOnCameraThread();
            if (!capturing.get()) {
                Trace.e("Camera1Capturer", "onPreviewFrame: Camera is stopped");
                return;
            }
            // Comparing the callback's camera with the field catches callbacks from a camera that
            // has since been replaced.
            if (camera != camera1) {
                throw new RuntimeException("Unexpected camera in callback!");
            }

            if (bufferQueue.get(buffer) == null) {
                Trace.e("Camera1Capturer", "buffer data is not in queue buffer " + ", " +
                        " config :" + currentConfig);
                return;
            }

            if (mCameraEventsHandler != null && !firstFrameReceived) {
                mCameraEventsHandler.onFirstFrameAvailable();
                firstFrameReceived = true;
            }

            final VideoFrame.Buffer frameBuffer = JavaNV21Buffer.wrap(
                    buffer, currentConfig.width, currentConfig.height);
            final VideoFrame frame = new VideoFrame(frameBuffer, cameraInfo.orientation, SystemClock.elapsedRealtime());
            reportCaptureDuration(frame.getTimestampMs());
            frameRateCounter.onFrame();
            if (capturerObserver != null)
                capturerObserver.onFrameCaptured(frame, currentConfig.framerate.max / 1000, CameraUtils.isFrontFacing(cameraInfo));
            // The array goes back to the camera once the observer call has returned.
            camera1.addCallbackBuffer(buffer);
            frame.release();
        });
    }

    /**
     * Records one capture duration entry and two send summaries with the same timestamp, one for
     * the High stream type and one for Base.
     */
    private void reportCaptureDuration(long timestampMs) {
        com.netease.nrtc.profile.Profiler.getInstance().addDuration("duration", "capture_duration", "", 0);
        com.netease.nrtc.profile.Profiler.getInstance().addSummary("summary", "sdk_send",
                String.valueOf(com.netease.nrtc.video.channel.VideoChannel.StreamType.High.videoType()),
                String.valueOf(timestampMs), 0);
        com.netease.nrtc.profile.Profiler.getInstance().addSummary("summary", "sdk_send",
                String.valueOf(com.netease.nrtc.video.channel.VideoChannel.StreamType.Base.videoType()),
                String.valueOf(timestampMs), 0);
    }

    /**
     * Each default is applied only when the camera lists it as supported. Focus prefers continuous
     * video and falls back to auto, and scene mode is changed only if it is not already auto.
     */
    private void applyDefaultParameters(Camera.Parameters parameters) {
        // 按支持情况逐项设置默认参数

        // Flash
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            Trace.i("Camera1Capturer", "set flash mode off");
        }

        // White Balance
        List<String> wb = parameters.getSupportedWhiteBalance();
        if (wb != null && wb.contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
            parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
            Trace.i("Camera1Capturer", "set white balance auto");
        }

        // Focus Mode
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null) {
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                Trace.i("Camera1Capturer", "set focus mode continuous-video");
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                Trace.i("Camera1Capturer", "set focus mode auto");
            }
        }

        // Anti-Banding
        List<String> antiBandingModes = parameters.getSupportedAntibanding();
        if (antiBandingModes != null && antiBandingModes.contains(Camera.Parameters.ANTIBANDING_AUTO)) {
            parameters.setAntibanding(Camera.Parameters.ANTIBANDING_AUTO);
            Trace.i("Camera1Capturer", "set anti banding auto");
        }

        // Video Stabilization
        if (parameters.isVideoStabilizationSupported()) {
            parameters.setVideoStabilization(true);
            Trace.i("Camera1Capturer", "set video stabilization true");
        }

        // Scene Mode
        List<String> sceneModes = parameters.getSupportedSceneModes();
        if (sceneModes != null && sceneModes.contains(Camera.Parameters.SCENE_MODE_AUTO) &&
                !(parameters.getSceneMode().equals(Camera.Parameters.SCENE_MODE_AUTO))) {
            parameters.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
            Trace.i("TAG", "set scene mode = " + Camera.Parameters.SCENE_MODE_AUTO);
        }
    }

    private void applyDeviceSpecificParameters(Camera.Parameters parameters) {
        // Extra keys are added only for one manufacturer and model match; exceptions from set are
        // swallowed, so a rejected key does not stop configuration.
        if (android.os.Build.MANUFACTURER.equals("XTC") && android.os.Build.MODEL.contains("Z1S")) {
            try {
                parameters.set("contrast", "2");
                Trace.i("Camera1Capturer", "set contrast 2");
                parameters.set("saturation", "2");
                Trace.i("Camera1Capturer", "set saturation 2");
                parameters.set("brightness", "2");
                Trace.i("Camera1Capturer", "set brightness 2");
            } catch (Exception e) {
                com.google.a.a.a.a.a.a.o(e);
            }
        }
    }

    @Override
    public void stopCapture() throws InterruptedException {
        Trace.i("Camera1Capturer", "stopCapture");
        // The listener is removed first, so no foreground reopen can be queued during teardown.
        com.netease.nrtc.monitor.ForegroundMonitor.getInstance().removeListener(foregroundListener);
        final CountDownLatch barrier = new CountDownLatch(1);
        // The teardown is posted while capturing is still true; a refused post means the camera is
        // already stopped, and the method returns without notifying the observer.
        final boolean didPost = postToCameraThread(() -> {
            stopCaptureOnCameraThread(true /* stopHandler */);
            barrier.countDown();
        });
        if (!didPost) {
            Trace.e("Camera1Capturer", "Calling stopCapture() for already stopped camera.");
            return;
        }

        // Clearing capturing here stops further posts. The caller then waits up to 3000 ms for the
        // teardown; on timeout the helper's thread is quit and an error is reported, and either
        // way the observer is told the capturer stopped and initialized is cleared.
        capturing.compareAndSet(true, false);
        final boolean didStop = barrier.await(3000, TimeUnit.MILLISECONDS);
        if (!didStop) {
            Trace.e("Camera1Capturer", "Camera stop timeout");
            forceStopCameraThread();
            if (mCameraEventsHandler != null) {
                mCameraEventsHandler.onCameraError("Camera stop timeout");
            }
        }
        notifyCapturerStopped();
        initialized = false;
        Trace.i("Camera1Capturer", "stopCapture done");
    }

    /**
     * stopHandler true is a final stop: it clears capturing and removes the callbacks posted with
     * this capturer as token. Switch and reopen pass false, which keeps capturing and queued work
     * alive.
     */
    private void stopCaptureOnCameraThread(boolean stopHandler) {
        checkIsOnCameraThread();
        Trace.i("Camera1Capturer", "stopCaptureOnCameraThread");

        bufferQueue.clear();

        if (stopHandler) {
            capturing.set(false);
            mSurfaceTextureHelper.removeCallbacks(this);
        }

        // Listening is stopped in both modes; preview errors during teardown are logged and do not
        // prevent releasing the camera.
        mSurfaceTextureHelper.stopListening();
        Trace.i("Camera1Capturer", "Stop preview.");

        if (camera != null) {
            try {
                camera.stopPreview();
                camera.setPreviewCallbackWithBuffer(null);
                camera.setPreviewTexture(null);
            } catch (Exception e) {
                Trace.e("Camera1Capturer", "stopPreview failed " + e.getMessage());
            }
        }

        // Clearing currentConfig makes the next preview start take the fresh path.
        // resetCaptureState zeros zoom and torch support, so setFlash reports unsupported until a
        // new preview starts.
        currentConfig = null;
        resetCaptureState();

        Trace.i("Camera1Capturer", "Release camera.");
        if (focusAreaController != null) {
            focusAreaController.release();
            focusAreaController = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
        if (frameRateCounter != null) {
            frameRateCounter.stop();
            frameRateCounter = null;
        }
        if (mCameraEventsHandler != null) {
            mCameraEventsHandler.onCameraClosed();
        }
        Trace.i("Camera1Capturer", "stopCaptureOnCameraThread done");
    }

    private boolean postToCameraThread(Runnable runnable) {
        return postToCameraThreadDelayed(0, runnable);
    }

    /**
     * Posts with this capturer as token, which removeCallbacks(this) relies on; fails when
     * capturing is false or the helper rejects the post.
     */
    private boolean postToCameraThreadDelayed(int delayMs, Runnable runnable) {
        return capturing.get()
                && mSurfaceTextureHelper.postAtTime(runnable, this, SystemClock.uptimeMillis() + delayMs);
    }

    private void checkIsOnCameraThread() {
        mSurfaceTextureHelper.checkIsOnHandlerThread();
    }

    /**
     * Used only after a stop timeout; it quits the helper's thread.
     */
    private void forceStopCameraThread() {
        mSurfaceTextureHelper.quit();
    }

    private void resetCaptureState() {
        currentZoom = 0;
        maxZoom = 0;
        torchSupported = false;
    }

    private void notifyCapturerStarted(boolean success) {
        if (capturerObserver != null) {
            capturerObserver.onCapturerStarted(success);
        }
    }

    private void notifyCapturerStopped() {
        if (capturerObserver != null) {
            capturerObserver.onCapturerStopped();
        }
    }

    private void updateCameraCapabilities(Camera.Parameters parameters) {
        // maxZoom is left as it was when zoom is unsupported, which is 0 after a stop.
        if (parameters.isZoomSupported()) {
            maxZoom = parameters.getMaxZoom();
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        torchSupported = flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    /**
     * Produces text such as "[640x480, 1280x720]"; an empty list gives "[]".
     */
    private static String sizesToString(List<Camera.Size> sizes) {
        final StringBuilder builder = new StringBuilder();
        builder.append("[");
        int size = sizes.size();
        for (int i = 0; i < size; i++) {
            Camera.Size s = sizes.get(i);
            builder.append(s.width);
            builder.append("x");
            builder.append(s.height);
            if (i != size - 1)
                builder.append(", ");
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Returns null for a null camera or when getParameters throws, so callers check for null
     * instead of catching.
     */
    private static Camera.Parameters getParametersSafe(Camera camera) {
        try {
            if (camera != null) {
                return camera.getParameters();
            }
        } catch (Exception e) {
            Trace.e("Camera1Capturer", "getParametersSafe failed, " + e.getMessage());
        }
        return null;
    }

    /**
     * On return to the foreground, a pending failure flag is cleared and one posted task closes
     * the camera without ending capture, then reopens it at the last requested format. If capture
     * has stopped, the post is refused and nothing happens.
     */
    private com.netease.nrtc.monitor.ForegroundMonitor.Listener foregroundListener = new com.netease.nrtc.monitor.ForegroundMonitor.Listener() {
        @Override
        public void onForegroundChanged(boolean isForeground) {
            Camera1Capturer.this.inBackground = isForeground;
            if (!isForeground) {
                return;
            }
            // 回到前台时重新打开出错的 Camera
            if (cameraFailed.getAndSet(false)) {
                Camera1Capturer.this.postToCameraThread(() -> {
                    retryCount = 0;
                    Camera1Capturer.this.stopCaptureOnCameraThread(false);
                    Camera1Capturer.this.startCaptureOnCameraThread(captureWidth, captureHeight, captureFramerate);
                });
            }
        }
    };

    /**
     * A non-numeric id or a failed lookup is treated as back-facing.
     */
    private static boolean isFrontCamera(String cameraId) {
        try {
            int id = Integer.parseInt(cameraId);
            return CameraUtils.isFrontFacing(id);
        } catch (Exception e) {
            Trace.e("GenericCameraVideoCapturer", "unknown camera");
            return false;
        }
    }

    @Override
    public void setCapturerEventsHandler(CreateCaptureCallback capturerEventsHandler) {
        this.capturerEventsHandler = capturerEventsHandler;
    }

    @Override
    public void changeCaptureFormat(int width, int height, int fps) {
        // Posted like the other operations, so it does nothing while capture is not running. The
        // config comparison skips the work when the chosen format is unchanged, and errors are
        // only logged.
        postToCameraThread(() -> {
            try {
                startPreviewOnCameraThread(width, height, fps);
            } catch (Exception e) {
                Trace.e("Camera1Capturer", "changeCaptureFormat failed " + e.getMessage());
            }
        });
    }
}
