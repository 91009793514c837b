/*
 * Presents a Camera1 or Camera2 capturer behind one capturer interface and rebuilds it when the
 * inner capturer reports a failure. The constructors pick the inner capturer. initialize hands it
 * the context, texture helper and observer, then hooks in the failure callback. startCapture arms
 * a timeout and starts it. Failures post a switch on the main looper: the switch stops the inner
 * capturer, builds a new one, reinitializes it, and after a delay restarts it with the saved
 * width, height and frame rate. Two atomic flags enforce the call order: initialize before
 * startCapture, and only one start until stop.
 */
package com.netease.nrtc.sdk.video;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.netease.nrtc.config.CameraFeatureChecker;
import com.netease.nrtc.config.CompatKeys;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.video.capture.Camera1Capturer;
import com.netease.nrtc.video.capture.Camera2Capturer;
import com.netease.nrtc.video.capture.AbstractCameraCapturer;
import com.netease.nrtc.video.capture.CaptureConfig;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public class CameraXCapture extends AbstractCameraCapturer {

    private final static String TAG = "CameraXCapture";

    /**
     * The delays are milliseconds passed to Handler.postDelayed. Failure handling waits
     * SWITCH_CAMERA_DELAY/2 (500 ms) before rebuilding, and the rebuild waits the full 1000 ms
     * before restarting.
     */
    private final int OPEN_CAMERA_TIMEOUT = 4000;   //if open camera timeout, print notice message
    private final int OPEN_CAMERA_DELAY = 500;
    private final int SWITCH_CAMERA_DELAY = 1000;   //delay before capture restarts on the new camera type
    /**
     * With a value of 1, each camera type gets one rebuild on the same type before the next step
     * in the fallback chain.
     */
    private final int MAX_OPEN_CAMERA_ATTEMPTS = 1; //retries on the same camera type before falling back to camera1
    /**
     * Set by initialize and cleared by onFailure, switchCameraType and stopCapture; startCapture
     * throws while it is false.
     */
    private final AtomicBoolean mIsInitialized = new AtomicBoolean();
    /**
     * Set by startCapture and again by onDone; while true, further startCapture calls only log a
     * warning.
     */
    private final AtomicBoolean mIsCameraRunning = new AtomicBoolean();
    private CameraVideoCapturer mCameraVideoCapturer;
    private Context mApplicationContext;

    private Type mCurrentCaptureType;
    /**
     * Target type that switchCameraTypeRunnable reads when it runs, not when it is posted.
     */
    private Type mSwitchCaptureType;
    private CaptureConfig mCaptureConfig;
    private SurfaceTextureHelper mSurfaceTextureHelper;
    private IVideoCapturer.VideoCapturerObserver mCapturerObserver;

    private Handler uiHandler;
    /**
     * Last requested format, reused by startNewCameraTypeRunnable; switchCameraType overwrites it
     * from the saved CaptureConfig when one exists.
     */
    private int mWidth;
    private int mHeight;
    private int mFrameRate;
    private boolean mCaptureToTexture;
    private int mOpenAttemptsRemaining;


    /**
     * Set on the inner capturer during initialize. onDone cancels the pending timeout notice and
     * any pending restart.
     */
    CreateCaptureCallback mCreateCaptureCB = new CreateCaptureCallback() {
        @Override
        public void onDone() {
            Trace.info(TAG,"createCapture:  " + mCurrentCaptureType + " Done ! isTexture: " + mCaptureToTexture);
            mIsCameraRunning.set(true);
            uiHandler.removeCallbacks(openCameraTimeoutRunnable);
            uiHandler.removeCallbacks(startNewCameraTypeRunnable);
        }

        @Override
        public void onFailure(CaptureErrorType type, String error) {
            Trace.info(TAG,"onFailure type: " + type + " , " + error);
            // Both flags are cleared so that the initialize call inside switchCameraType is not
            // rejected as a duplicate.
            mIsInitialized.set(false);
            mIsCameraRunning.set(false);
            uiHandler.removeCallbacks(openCameraTimeoutRunnable);
            uiHandler.removeCallbacks(startNewCameraTypeRunnable);
            switch (type) {

                // Falls back to Camera1 without consuming a retry.
                case NO_CAMERA2:    //force switch camera1
                    mSwitchCaptureType = Type.CAMERA1;
                    uiHandler.postDelayed(switchCameraTypeRunnable, SWITCH_CAMERA_DELAY/2);
                    break;

                case FREEZE:
                case ERROR:
                    // Trace starting on Camera2 with one attempt: the first ERROR drops attempts
                    // to 0 and rebuilds Camera2. A second ERROR moves to Camera1 and resets
                    // attempts to 1. Camera1 then gets one rebuild, and a further failure only
                    // logs.
                    if (mOpenAttemptsRemaining > 0){
                        mOpenAttemptsRemaining--;
                        mSwitchCaptureType = mCurrentCaptureType;
                        uiHandler.postDelayed(switchCameraTypeRunnable, SWITCH_CAMERA_DELAY/2);
                    }else{
                        if (mCurrentCaptureType == Type.CAMERA2) {
                            mSwitchCaptureType = Type.CAMERA1;
                            uiHandler.postDelayed(switchCameraTypeRunnable, SWITCH_CAMERA_DELAY/2);
                            mOpenAttemptsRemaining = MAX_OPEN_CAMERA_ATTEMPTS;
                        } else {
                            mIsInitialized.set(false);
                            mIsCameraRunning.set(false);
                            Trace.error(TAG, "very bad luck, both Camera1 and Camera2 are failed!!!");
                        }
                    }
                    break;
                case LOW_PERFORMANCE: //switch to GL-TEXTURE
                    // Switches to texture capture only once; a second LOW_PERFORMANCE while
                    // already on texture is ignored. The rebuild keeps the current camera type.
                    if(!mCaptureToTexture){
                        mCaptureToTexture = true;
                        mSwitchCaptureType = mCurrentCaptureType;
                        uiHandler.postDelayed(switchCameraTypeRunnable, SWITCH_CAMERA_DELAY/2);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Only reports a slow open; onDone, onFailure and stopCapture cancel it before it fires.
     */
    private final Runnable openCameraTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Trace.error(TAG,"Notice this device!!! It takes " + OPEN_CAMERA_TIMEOUT + " to open " + mCurrentCaptureType);
            if (mCameraEventsHandler != null) {
                mCameraEventsHandler.onCameraError("Camera failed to start within timeout !!!");
            }
        }
    };

    private final Runnable switchCameraTypeRunnable = new Runnable() {
        @Override
        public void run() {
            switchCameraType(mCurrentCaptureType, mSwitchCaptureType, mCaptureToTexture);
        }
    };
    /**
     * Restarts with the stored format, because the new inner capturer has not been started yet.
     */
    private final Runnable startNewCameraTypeRunnable = new Runnable() {
        @Override
        public void run() {
            startCapture(mWidth, mHeight, mFrameRate);
        }
    };


    /**
     * Camera2 is chosen only when it is requested and supported; any other request, or no support,
     * yields Camera1.
     */
    public CameraXCapture(boolean defaultFrontCamera, Type defaultCaptureType, boolean captureToTexture) {
        super(defaultFrontCamera, captureToTexture);
        if(isCamera2Support() && defaultCaptureType == Type.CAMERA2){
            mCameraVideoCapturer = new Camera2Capturer(defaultFrontCamera, captureToTexture);
            mCurrentCaptureType = mCameraVideoCapturer.getType();
            mCaptureToTexture   = captureToTexture;

        } else{
            mCameraVideoCapturer = new Camera1Capturer(defaultFrontCamera, captureToTexture);
            mCurrentCaptureType = mCameraVideoCapturer.getType();
            mCaptureToTexture   = captureToTexture;
        }
        mOpenAttemptsRemaining = MAX_OPEN_CAMERA_ATTEMPTS;
        // Bound to the main looper, so the timeout, switch and restart runnables all run on the UI
        // thread.
        uiHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Prefers Camera2 whenever isCamera2Support allows it.
     */
    public CameraXCapture(boolean defaultFrontCamera, boolean captureToTexture) {
        super(defaultFrontCamera, captureToTexture);
        if(isCamera2Support()){
            mCameraVideoCapturer = new Camera2Capturer(defaultFrontCamera, captureToTexture);
            mCurrentCaptureType = mCameraVideoCapturer.getType();
            mCaptureToTexture   = captureToTexture;

        } else{
            mCameraVideoCapturer = new Camera1Capturer(defaultFrontCamera, captureToTexture);
            mCurrentCaptureType = mCameraVideoCapturer.getType();
            mCaptureToTexture   = captureToTexture;
        }
        mOpenAttemptsRemaining = MAX_OPEN_CAMERA_ATTEMPTS;
        uiHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void initialize(Context applicationContext, SurfaceTextureHelper surfaceTextureHelper, VideoCapturerObserver capturerObserver) {
        Trace.info(TAG, "initialize  start");
        // The null check comes before the flag is touched, so a failed call leaves the capturer
        // uninitialized.
        if (applicationContext == null) {
            throw new RuntimeException("applicationContext is null.");
        }
        // getAndSet makes repeated calls no-ops. switchCameraType clears the flag first so that
        // its call goes through.
        if (mIsInitialized.getAndSet(true)) {
            Trace.warn(TAG,"duplicate initialize");
            return;
        }
        mApplicationContext = applicationContext;
        mSurfaceTextureHelper = surfaceTextureHelper;
        mCapturerObserver = capturerObserver;
        if (mCameraVideoCapturer != null) {
            mCameraVideoCapturer.initialize(applicationContext, surfaceTextureHelper, capturerObserver);
            // Only inner capturers implementing CreateCaptureAware receive the callback; for
            // others, failures trigger no fallback.
            if (mCameraVideoCapturer instanceof CreateCaptureAware) {
                if (mCreateCaptureCB != null) {
                    ((CreateCaptureAware) mCameraVideoCapturer).setCreateCaptureCallback(mCreateCaptureCB);
                }
            }
            if (mCameraVideoCapturer instanceof AbstractCameraCapturer) {
                // Handlers are forwarded only when at least one is non-null.
                if ((mCameraEventsHandler != null) || (mCameraSwitchHandler != null)) {
                    ((AbstractCameraCapturer) mCameraVideoCapturer).registerEventsHandler(mCameraEventsHandler, mCameraSwitchHandler);
                }
            }
        }
        Trace.info(TAG, "initialize  end");
    }

    /**
     * Runs from switchCameraTypeRunnable. It replaces the inner capturer, reinitializes it with
     * the stored context, helper and observer, and schedules the restart.
     */
    private void switchCameraType(Type fromType, Type toType, boolean captureToTexture){
        Trace.info(TAG,"switch fromType:  " + fromType + " toType: " + toType);
        if (mCameraVideoCapturer!= null){
            try {
                // The config is read before stopping so that the format survives into the restart.
                mCaptureConfig = (CaptureConfig) mCameraVideoCapturer.getCurrentConfig();
                mCameraVideoCapturer.stopCapture();
                mCameraVideoCapturer = null;
                mIsInitialized.set(false);
                mIsCameraRunning.set(false);
            }catch (Exception e){
                // An exception from getCurrentConfig or stopCapture is logged, and the rebuild
                // continues with whatever fields were already set.
                ThrowableExtension.printStackTrace(e);
            }
        }
        if (mCaptureConfig != null) {
            mWidth       = mCaptureConfig.width;
            mHeight      = mCaptureConfig.height;
            // fpsMilli holds frames per second times 1000. For example, 30000 becomes 30, and
            // 29970 becomes 29 through integer division.
            mFrameRate   = mCaptureConfig.frameRate.fpsMilli / 1000;
        }
        switch (toType){
            case CAMERA1:
                // Uses the field mCaptureToTexture, which the LOW_PERFORMANCE branch has already
                // set to true before posting, so the new capturer is built in texture mode.
                mCameraVideoCapturer = new Camera1Capturer(mDefaultFrontCamera, mCaptureToTexture);
                break;

            case CAMERA2:
                mCameraVideoCapturer = new Camera2Capturer(mDefaultFrontCamera, mCaptureToTexture);
                break;

            default:
                mCameraVideoCapturer = new Camera1Capturer(mDefaultFrontCamera, mCaptureToTexture);
                break;
        }

        // Succeeds because the flags were cleared above or in onFailure.
        initialize(mApplicationContext, mSurfaceTextureHelper, mCapturerObserver);
        uiHandler.removeCallbacks(startNewCameraTypeRunnable);
        // Any earlier pending restart is cancelled first, so only one restart fires; onDone
        // cancels this one once capture is confirmed.
        uiHandler.postDelayed(startNewCameraTypeRunnable, SWITCH_CAMERA_DELAY);
        mCurrentCaptureType = toType;
        mCaptureToTexture   = captureToTexture;
    }

    @Override
    public Object getCurrentConfig() {
        // Refreshes the cached config when an inner capturer exists; otherwise returns the last
        // cached value, which may be null.
        if (mCameraVideoCapturer != null) {
            mCaptureConfig = (CaptureConfig) mCameraVideoCapturer.getCurrentConfig();
        }
        return mCaptureConfig;
    }

    @Override
    public void startCapture(int width, int height, int frameRate) {
        Trace.info(TAG,"startCapture start");
        // initialize must come first, including after stopCapture, which clears this flag.
        if (!mIsInitialized.get()) {
            throw new IllegalStateException("startCapture called in uninitialized state");
        }
        // getAndSet both checks and claims the running state, so a second call returns before
        // anything is posted.
        if (mIsCameraRunning.getAndSet(true)) {
            Trace.warn(TAG,"Camera has already been started,pls stop camera before start camera again");
            return;
        }
        // The timeout is armed before the inner start, so a start that never reports done still
        // produces the notice.
        uiHandler.postDelayed(openCameraTimeoutRunnable, OPEN_CAMERA_TIMEOUT);
        mWidth      = width;
        mHeight     = height;
        mFrameRate  = frameRate;

        if (mCameraVideoCapturer != null) {
            mCameraVideoCapturer.startCapture(width, height, frameRate);
            // Cached so that a later switch can restore this format.
            mCaptureConfig = (CaptureConfig) mCameraVideoCapturer.getCurrentConfig();
        }
        Trace.info(TAG,"startCapture end");
    }

    @Override
    public void stopCapture() throws InterruptedException{
        // Cancelling the switch and restart runnables keeps a pending fallback from reopening the
        // camera after stop.
        uiHandler.removeCallbacks(openCameraTimeoutRunnable);
        uiHandler.removeCallbacks(startNewCameraTypeRunnable);
        uiHandler.removeCallbacks(switchCameraTypeRunnable);
        if (mCameraVideoCapturer != null) {
            mCameraVideoCapturer.stopCapture();
        }
        // Clearing both flags means initialize must be called again before the next startCapture.
        mIsInitialized.set(false);
        mIsCameraRunning.set(false);
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
        // Stored so that a restart after a type switch uses the new format rather than the old
        // one.
        mWidth      = width;
        mHeight     = height;
        mFrameRate  = framerate;

        if (mCameraVideoCapturer != null) {
            mCameraVideoCapturer.changeCaptureFormat(width, height, framerate);
        }
    }

    @Override
    public void dispose() {
        // Null removes every pending runnable and message on this handler, including the timeout,
        // switch and restart.
        uiHandler.removeCallbacksAndMessages(null);
        if (mCameraVideoCapturer != null) {
            mCameraVideoCapturer.dispose();
        }
    }

    @Override
    public Type getType() {
        // Returns null if the inner capturer was nulled and not replaced.
        if (mCameraVideoCapturer != null) {
            return mCameraVideoCapturer.getType();
        }
        return null;
    }

    @Override
    public void setZoom(int value) {
        if (mCameraVideoCapturer != null) {
            mCameraVideoCapturer.setZoom(value);
        }
    }

    @Override
    public int getCurrentZoom() {
        // -1 signals that no inner capturer exists; getMaxZoom, setFlash and switchCamera use the
        // same value.
        if (mCameraVideoCapturer != null) {
            return mCameraVideoCapturer.getCurrentZoom();
        } else {
            return -1;
        }

    }

    @Override
    public int getMaxZoom() {
        if (mCameraVideoCapturer != null) {
            return mCameraVideoCapturer.getMaxZoom();
        } else {
            return -1;
        }
    }

    @Override
    public int setFlash(boolean value) {
        if (mCameraVideoCapturer != null) {
            return mCameraVideoCapturer.setFlash(value);
        }
        return -1;
    }

    @Override
    public int switchCamera() {
        if (mCameraVideoCapturer != null) {
            return mCameraVideoCapturer.switchCamera();
        }
        return -1;
    }

    @Override
    public boolean hasMultipleCameras() {
        if (mCameraVideoCapturer != null) {
            return mCameraVideoCapturer.hasMultipleCameras();
        }
        return  false;
    }

    @Override
    public void setMeteringAreas(float x, float y) {
        if (mCameraVideoCapturer != null) {
            mCameraVideoCapturer.setMeteringAreas(x, y);
        }
    }

    @Override
    public void setFocusAreas(float x, float y) {
        if (mCameraVideoCapturer != null) {
            mCameraVideoCapturer.setFocusAreas(x, y);
        }
    }

    @Override
    public String getName() {
        if (mCameraVideoCapturer != null) {
            // The suffix reports the wrapper's texture flag, e.g. "_TEX" after a LOW_PERFORMANCE
            // switch.
            return mCameraVideoCapturer.getName() + (mCaptureToTexture ? "_TEX" : "_BUF");
        }
        return null;
    }

    /**
     * True on API 21 or later unless the compat key DISABLE_CAMERA2 is present and set to true; an
     * absent key leaves Camera2 allowed.
     */
    private boolean isCamera2Support() {
        boolean forceUseCamera1 = false;
        if (CameraFeatureChecker.contains(CompatKeys.DISABLE_CAMERA2)) {
            forceUseCamera1 = CameraFeatureChecker.getBoolean(CompatKeys.DISABLE_CAMERA2, false);
        }
        return Build.VERSION.SDK_INT >= 21 && !forceUseCamera1;
    }
}
