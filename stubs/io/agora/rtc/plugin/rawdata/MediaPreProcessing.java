// Stand-in for the Agora raw-data plugin's MediaPreProcessing: the hook into the engine's frame pipeline, which the plain engine does not have.
package io.agora.rtc.plugin.rawdata;

import java.nio.ByteBuffer;

public class MediaPreProcessing {

    public static void setCallback(MediaDataObserverPlugin callback) {
        // The plain engine produces no frames to pass to the plugin.
    }

    public static void setVideoCaptureByteBuffer(ByteBuffer byteBuffer) {
        // The plain engine produces no frames to write into the buffer.
    }

    public static void releasePoint() {
        // setCallback and setVideoCaptureByteBuffer kept nothing.
    }
}
