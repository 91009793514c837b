/*
 * Copies a time window of a media file into a new MP4 without decoding. `clip` opens an extractor
 * on inputPath, mirrors every track into a muxer at outputPath, and then, on a new thread, copies
 * samples from the keyframe at or before the start until a sample passes the end. inputPath and
 * outputPath must be set before clip. The listener is read on the worker thread when the copy
 * ends, whether it worked or not.
 */
package com.dalretec.record.editor;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import com.dalretec.record.gpufilter.helper.MagicFilterType;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 视频剪辑：把输入视频中一段时间内的音视频帧复制到输出文件（不重新编码，滤镜需GPU渲染，这里不绘制）
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class VideoEditor {

    private String inputPath;
    private String outputPath;
    private MagicFilterType filterType;
    private OnEditorListener onEditorListener;

    public void setInputPath(String inputPath) {
        this.inputPath = inputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setFilterType(MagicFilterType filterType) {
        this.filterType = filterType;
    }

    public void setOnEditorListener(OnEditorListener onEditorListener) {
        this.onEditorListener = onEditorListener;
    }

    /**
     * 剪出[startMs, endMs]毫秒的片段，在后台线程写文件，完成后回调onFinish
     */
    public void clip(final long startMs, final long endMs) throws IOException {
        final MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(inputPath);
        // The output's missing folders are created first, before the muxer opens the file.
        File parent = new File(outputPath).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        final MediaMuxer muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        // Maps each extractor track index to the muxer track index that addTrack returned; it is
        // read back for every sample.
        final int[] tracks = new int[extractor.getTrackCount()];
        // The buffer starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE any track
        // declares, so one buffer holds any single sample.
        int maxInputSize = 1024 * 1024;
        for (int i = 0; i < tracks.length; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            // Every track is selected, so readSampleData returns samples of all tracks interleaved
            // by time.
            extractor.selectTrack(i);
            tracks[i] = muxer.addTrack(format);
            if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                maxInputSize = Math.max(maxInputSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
            }
        }
        final ByteBuffer buffer = ByteBuffer.allocate(maxInputSize);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    muxer.start();
                    // Times are in microseconds, hence the factor of 1000. Seeking to the previous
                    // sync frame makes the clip open on a keyframe, which may lie before startMs.
                    extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    while (true) {
                        info.size = extractor.readSampleData(buffer, 0);
                        // Stops at the end of input (negative size) or at the first sample later
                        // than endMs. For example, with endMs 5000 a sample at 5000000 µs is kept
                        // and one at 5000001 stops the loop.
                        if (info.size < 0 || extractor.getSampleTime() > endMs * 1000) {
                            break;
                        }
                        info.offset = 0;
                        // Timestamps are shifted so that startMs becomes 0. Samples before it,
                        // left over from the keyframe seek, are clamped to 0; for example, with
                        // startMs 2000 a sample at 1500000 µs is written at 0.
                        info.presentationTimeUs = Math.max(0, extractor.getSampleTime() - startMs * 1000);
                        // Only the sync flag is carried over, as the muxer's key-frame flag.
                        info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                                ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                        muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                        extractor.advance();
                    }
                    muxer.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    // Release and the callback sit in finally, so onFinish is called after a
                    // failure as well.
                    muxer.release();
                    extractor.release();
                    if (onEditorListener != null) {
                        onEditorListener.onFinish();
                    }
                }
            }
        }).start();
    }

    public interface OnEditorListener {
        void onFinish();
    }
}
