// Stand-in for the Agora raw-data plugin's MediaDataObserverPlugin: the frame buffer and observers; the plain engine captures and renders no frames, so observers are never called.
package io.agora.rtc.plugin.rawdata;

import java.nio.ByteBuffer;

public class MediaDataObserverPlugin {

    /** Room for one 1280x720 I420 frame. */
    private static final int CAPTURE_BUFFER_SIZE = 1280 * 720 * 3 / 2;

    private static MediaDataObserverPlugin instance;

    public final ByteBuffer byteBufferCapture = ByteBuffer.allocateDirect(CAPTURE_BUFFER_SIZE);

    private MediaDataObserverPlugin() {
    }

    public static synchronized MediaDataObserverPlugin the() {
        if (instance == null) {
            instance = new MediaDataObserverPlugin();
        }
        return instance;
    }

    public void addVideoObserver(MediaDataVideoObserver observer) {
        // No frames pass through the plain engine, so there is nothing to hand the observer.
    }

    public void removeVideoObserver(MediaDataVideoObserver observer) {
        // addVideoObserver kept nothing.
    }

    public void removeAllBuffer() {
        byteBufferCapture.clear();
    }
}
