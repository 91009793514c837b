/*
 * Routes camera calls to one inner CameraXCapture that is created lazily. initialize() only stores
 * the context, texture helper and observer, and it re-initializes an inner capture only if one
 * already exists. The first startCapture() asks CameraUtils whether Camera2 supports the requested
 * size and rate, builds a Camera2 or Camera1 capture, and hands it the stored values and the two
 * wrapping handlers. Every other call forwards to the inner capture, and before one exists or
 * after dispose() it does nothing or returns a default. The wrappers stay the same for every inner
 * capture, so handlers can be registered before or after capture starts.
 */
package com.netease.nrtc.sdk.video;

import android.content.Context;

import com.netease.nrtc.video.util.CameraUtils;
import com.netease.nrtc.video.capture.AbstractCameraCapturer;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;

/**
 * 摄像头路由采集器，按需创建 Camera1 或 Camera2 的实际采集实现
 */
public class CameraPolicyCapturer extends AbstractCameraCapturer {

    private final String TAG = "CameraPolicyCapturer";

    private CameraXCapture cameraXCapture;
    private Context applicationContext;
    private SurfaceTextureHelper surfaceTextureHelper;
    private VideoCapturerObserver capturerObserver;
    /**
     * These two wrappers are created once and passed to every inner capture, so events reach
     * whichever handlers registerEventsHandler() set most recently.
     */
    private final WrappedCameraEventsHandler mWrappedCameraEventsHandler = new WrappedCameraEventsHandler();
    private final WrappedCameraSwitchHandler mWrappedSwitchHandler = new WrappedCameraSwitchHandler();

    public CameraPolicyCapturer(boolean captureToTexture) {
        super(captureToTexture, false);
    }

    @Override
    public void initialize(Context context, SurfaceTextureHelper surfaceTextureHelper, VideoCapturerObserver capturerObserver) {
        this.applicationContext = context;
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.capturerObserver = capturerObserver;
        // On a first initialize() this does nothing, because the inner capture is only created in
        // startCapture().
        initCameraX();
    }

    @Override
    public Object getCurrentConfig() {
        return cameraXCapture == null ? null : cameraXCapture.getCurrentConfig();
    }

    @Override
    public void startCapture(int width, int height, int frameRate) {
        // The Camera1 or Camera2 choice is made once, from the first requested width, height and
        // frame rate. Later startCapture() calls reuse it until dispose(). For example, starting
        // at 1280x720, stopping, then starting at 640x480 keeps the first choice.
        if (cameraXCapture == null) {
            //初始化Camera
            boolean camera2Supported = CameraUtils.isCamera2Supported(width, height, frameRate);
            cameraXCapture = new CameraXCapture(mDefaultFrontCamera, camera2Supported ? IVideoCapturer.Type.CAMERA2 : IVideoCapturer.Type.CAMERA1, camera2Supported);
            // Gives the new capture the stored context, texture helper, observer and wrapping
            // handlers before it starts capturing.
            initCameraX();
        }
        this.cameraXCapture.startCapture(width, height, frameRate);
    }

    private void initCameraX() {
        if (cameraXCapture == null) {
            return;
        }
        // The handlers are registered on the inner capture before its initialize() call.
        cameraXCapture.registerEventsHandler(mWrappedCameraEventsHandler, mWrappedSwitchHandler);
        cameraXCapture.initialize(applicationContext, surfaceTextureHelper, capturerObserver);
    }


    @Override
    public void stopCapture() throws InterruptedException {
        if (cameraXCapture == null) {
            return;
        }
        cameraXCapture.stopCapture();
    }

    @Override
    public void changeCaptureFormat(int width, int height, int frameRate) {
        if (cameraXCapture == null) {
            return;
        }
        cameraXCapture.changeCaptureFormat(width, height, frameRate);
    }

    @Override
    public void dispose() {
        if (cameraXCapture == null) {
            return;
        }
        cameraXCapture.dispose();
        // Clearing the reference makes the next startCapture() choose Camera1 or Camera2 again for
        // the size and rate it requests.
        cameraXCapture = null;
    }

    @Override
    public Type getType() {
        // With no inner capture this reports CAMERA1, and getName() reports "AUTO".
        return cameraXCapture == null ? Type.CAMERA1 : cameraXCapture.getType();
    }

    @Override
    public String getName() {
        return cameraXCapture == null ? "AUTO" : cameraXCapture.getName();
    }

    @Override
    public final void registerEventsHandler(final CameraEventsHandler eventsHandler, CameraSwitchHandler switchHandler) {
        // Only the cores inside the wrappers are replaced, so an inner capture that already exists
        // reports to the new handlers without registering again.
        mWrappedCameraEventsHandler.setCore(eventsHandler);
        mWrappedSwitchHandler.setCore(switchHandler);
    }

    @Override
    public void setZoom(int zoom) {
        if (cameraXCapture == null) {
            return;
        }
        cameraXCapture.setZoom(zoom);
    }

    @Override
    public int getCurrentZoom() {
        // Until a capture exists, zoom, max zoom, flash and switchCamera return 0, and
        // hasMultipleCameras returns false.
        return cameraXCapture == null ? 0 : cameraXCapture.getCurrentZoom();
    }

    @Override
    public int getMaxZoom() {
        return cameraXCapture == null ? 0 : cameraXCapture.getMaxZoom();
    }

    @Override
    public int setFlash(boolean flash) {
        return cameraXCapture == null ? 0 : cameraXCapture.setFlash(flash);
    }

    @Override
    public int switchCamera() {
        return cameraXCapture == null ? 0 : cameraXCapture.switchCamera();
    }

    @Override
    public boolean hasMultipleCameras() {
        return cameraXCapture == null ? false : cameraXCapture.hasMultipleCameras();
    }

    @Override
    public void setMeteringAreas(float x, float y) {
        if (cameraXCapture == null) {
            return;
        }
        cameraXCapture.setMeteringAreas(x, y);
    }

    @Override
    public void setFocusAreas(float x, float y) {
        if (cameraXCapture == null) {
            return;
        }
        cameraXCapture.setFocusAreas(x, y);
    }

    /**
     * Forwards switch results to the current core and drops them while no core is set.
     */
    private static class WrappedCameraSwitchHandler implements CameraSwitchHandler {
        private CameraSwitchHandler core;

        public void setCore(CameraSwitchHandler core) {
            this.core = core;
        }

        @Override
        public void onCameraSwitchDone(boolean b) {
            if (core == null) {
                return;
            }
            core.onCameraSwitchDone(b);
        }

        @Override
        public void onCameraSwitchError(String s) {
            if (core == null) {
                return;
            }
            core.onCameraSwitchError(s);
        }
    }

    /**
     * Forwards camera lifecycle events to the current core with the same null guard, so setting a
     * null core silences all events.
     */
    private static class WrappedCameraEventsHandler implements CameraEventsHandler {

        private CameraEventsHandler core;

        public void setCore(CameraEventsHandler core) {
            this.core = core;
        }

        @Override
        public void onCameraError(String s) {
            if (core == null) {
                return;
            }
            core.onCameraError(s);
        }

        @Override
        public void onCameraFreezed(String s) {
            if (core == null) {
                return;
            }
            core.onCameraFreezed(s);
        }

        @Override
        public void onCameraOpening(String cameraName) {
            if (core == null) {
                return;
            }
            core.onCameraOpening(cameraName);
        }

        @Override
        public void onFirstFrameAvailable() {
            if (core == null) {
                return;
            }
            core.onFirstFrameAvailable();
        }

        @Override
        public void onCameraClosed() {
            if (core == null) {
                return;
            }
            core.onCameraClosed();
        }
    }
}
