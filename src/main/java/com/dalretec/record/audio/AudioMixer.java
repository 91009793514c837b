/*
 * Builds the audio track for a recording from a list of clips and hands it to a MixOutput as track
 * 1 through onOutputFormat, onOutputData and onFinished. With no background file configured, run
 * copies the clips' compressed audio samples back to back under new timestamps. With a background
 * file, two TrackDecoder threads decode the clip audio and the background audio into temporary PCM
 * files. Once both report done, an AacEncoder thread reads the two files in 8192-byte chunks,
 * mixes them with PcmMixer and encodes AAC. The threads share this object's byte counters, finish
 * flags and per-clip duration lists, so the clip decoder must fill trackDurations and
 * frameDurations before the encoder starts, which mixAudioFile provides by waiting on both done
 * flags.
 */
package com.dalretec.record.audio;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.dalretec.record.RecordPathUtil;
import com.dalretec.record.bean.ClipInfo;
import com.dalretec.record.bean.VideoSource;
import com.dalretec.record.clip.ClipSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AudioMixer extends Thread {

    /**
     * Clip descriptions passed in; prepare reads path, startSeconds, lengthSeconds and duration
     * from each entry.
     */
    private List<ClipSource> sources;
    /**
     * One VideoSource per clip, built by prepare in the order of sources, each with its own
     * MediaExtractor; videoTrack carries the trim start and audioTrack the trim length, both
     * compared against sample times in milliseconds.
     */
    private List<VideoSource> tracks;
    /**
     * Byte offset given to readSampleData, so each sample is written at the start of the buffer.
     */
    final int startOffset = 0;
    private VideoSource currentTrack;
    /**
     * Audio track index selected in each clip's extractor, in clip order; TrackDecoder pairs entry
     * i with tracks entry i.
     */
    private List<Integer> audioTrackIndexes;
    private ClipInfo config;
    /**
     * Set by prepare when the summed clip durations are shorter than the background file; it
     * decides whether the background decoder stops early and how the encoder treats the end of
     * each input.
     */
    private boolean bgmLonger;
    private AtomicBoolean bgmFinished;
    /**
     * Set by the clip-audio decoder when its decode loop ends; the background decoder checks it
     * before stopping early.
     */
    private AtomicBoolean audioFinished;
    /**
     * Bytes of PCM written so far by each decoder, counted after mono-to-stereo expansion;
     * compared to stop background decoding at the length of the clip audio.
     */
    private AtomicInteger bgmBytes;
    private AtomicInteger audioBytes;
    private MixOutput output;
    private int audioTrackIndex = -1;
    private MediaFormat audioFormat;
    /**
     * Microseconds added to each encoded AAC frame's timestamp; the encoder replaces this starting
     * value with the first clip's entry in frameDurations.
     */
    private long frameDurationUs = 23219;
    /**
     * Container duration of each clip in milliseconds, filled from metadata by the clip-audio
     * decoder.
     */
    private List<Long> trackDurations;
    /**
     * Microseconds per decoded input sample for each clip, computed by the clip-audio decoder
     * after its loop.
     */
    private List<Long> frameDurations;
    /**
     * Number of samples each clip actually sent to its decoder, one entry per clip.
     */
    private List<Integer> sampleCounts;
    /**
     * Cumulative end in milliseconds of the clip whose frame duration the encoder is applying;
     * grows by one clip's duration each time timestamps pass it.
     */
    private long loopDuration;
    /**
     * Index into trackDurations and frameDurations for the clip being timed; wraps to 0 after the
     * last clip.
     */
    private int trackPosition;

    /**
     * Only stores the arguments and creates the empty shared lists; no file is opened until run
     * calls prepare.
     */
    public AudioMixer(List<ClipSource> sources, ClipInfo config, MixOutput mOutput) {
        audioTrackIndexes = new ArrayList<Integer>();
        tracks = new ArrayList<VideoSource>();
        bgmFinished = new AtomicBoolean(false);
        audioFinished = new AtomicBoolean(false);
        bgmBytes = new AtomicInteger(0);
        audioBytes = new AtomicInteger(0);
        trackDurations = new ArrayList<Long>();
        frameDurations = new ArrayList<Long>();
        sampleCounts = new ArrayList<Integer>();
        trackPosition = 0;
        loopDuration = 0;
        output = mOutput;
        this.config = config;
        this.sources = sources;
    }

    /**
     * prepare opens every clip first, then the pass-through copy runs when there is no config or
     * its filePath is empty, otherwise the decode, mix and encode path. An IOException can only
     * come from prepare here, and it ends the run before any output call.
     */
    @Override
    public void run() {
        try {
            prepare();
            if (config == null || TextUtils.isEmpty(config.filePath))
                mixTracks();
            else
                mixAudioFile();
        } catch (IOException e) {
            com.google.a.a.a.a.a.a.o(e);
        }
    }

    /**
     * Durations come from METADATA_KEY_DURATION in milliseconds; for clips of 4000 and 6000 ms and
     * a 12000 ms background, 10000 < 12000 so bgmLonger is true.
     */
    private void prepare() throws IOException {
        if (config != null && !TextUtils.isEmpty(config.filePath)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            long duration = 0;
            for (int i = 0; i < sources.size(); i++) {
                retriever.setDataSource(sources.get(i).path);
                duration += Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            }
            retriever.setDataSource(config.filePath);
            long bgmDuration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            bgmLonger = duration < bgmDuration;
        }
        // Each clip gets a fresh extractor, and the trim start and length are copied under the
        // names videoTrack and audioTrack.
        for (int i = 0; i < sources.size(); i++) {
            MediaExtractor extractor = new MediaExtractor();
            ClipSource source = sources.get(i);
            extractor.setDataSource(source.path);
            VideoSource video = new VideoSource();
            video.extractor = extractor;
            video.path = source.path;
            video.videoTrack = source.startSeconds;
            video.audioTrack = source.lengthSeconds;
            video.duration = source.duration;
            tracks.add(video);
        }
        // Only the first audio track of each clip is selected, so later readSampleData calls
        // return samples from that track alone; a clip with no audio track adds no index.
        for (int i = 0; i < tracks.size(); i++) {
            MediaExtractor extractor = tracks.get(i).extractor;
            int count = extractor.getTrackCount();
            for (int j = 0; j < count; j++) {
                MediaFormat format = extractor.getTrackFormat(j);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("audio/")) {
                    extractor.selectTrack(j);
                    audioTrackIndexes.add(j);
                    break;
                }
            }
        }
    }

    /**
     * Runs on the mixer thread and blocks it until both PCM files exist, then hands encoding to a
     * third thread and returns.
     */
    private void mixAudioFile() {
        MediaExtractor bgm = new MediaExtractor();
        try {
            bgm.setDataSource(config.filePath);
            boolean success = false;
            int limits = -1;
            // Only the first audio track of the background file is used; limits keeps its index.
            for (int i = 0; i < bgm.getTrackCount(); i++) {
                MediaFormat format = bgm.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (!success && mime.startsWith("audio/")) {
                    success = true;
                    limits = i;
                    break;
                }
            }
            if (success) {
                bgm.selectTrack(limits);
                // Both decoders write to fixed names under video/temp/, and the encoder deletes
                // these files when it ends.
                String audio = RecordPathUtil.getCodecFilePath("video/temp/", "audio.pcm");
                String bgmName = RecordPathUtil.getCodecFilePath("video/temp/", "bgm.pcm");
                final boolean[] aaudioDone = { false };
                final boolean[] bgmDone = { false };
                // The clip-audio decoder covers every clip in order on its own thread; its
                // listener only sets the flag polled below.
                TrackDecoder audioDecoder = new TrackDecoder(tracks, audioTrackIndexes, audio, false, new DoneListener() {
                    @Override
                    public void onDone() {
                        aaudioDone[0] = true;
                    }
                });
                new Thread(audioDecoder).start();
                // The background file is wrapped as a single VideoSource with only its extractor
                // set; the decoder runs it with isBgm true, which skips the metadata reads and the
                // first-clip seek that use path and trim values.
                List<VideoSource> sources = new ArrayList<VideoSource>();
                VideoSource video = new VideoSource();
                video.extractor = bgm;
                sources.add(video);
                List<Integer> indexes = new ArrayList<Integer>();
                indexes.add(limits);
                TrackDecoder bgmDecoder = new TrackDecoder(sources, indexes, bgmName, true, new DoneListener() {
                    @Override
                    public void onDone() {
                        bgmDone[0] = true;
                    }
                });
                new Thread(bgmDecoder).start();
                // Polls every 50 ms until both decoders have called onDone, since the encoder
                // needs the complete PCM files and the duration lists filled by the clip decoder.
                do {
                    Thread.sleep(50);
                } while (!aaudioDone[0] || !bgmDone[0]);
                // Path order matters: the encoder treats input 0 as clip audio and input 1 as
                // background.
                AacEncoder encoder = new AacEncoder(new String[]{audio, bgmName}, new FinishListener() {
                    @Override
                    public void onFinish() {
                        output.onFinished();
                    }
                });
                new Thread(encoder).start();
            } else
                Log.e("hero", " select audio file has no auido track");
        } catch (IOException | InterruptedException e) {
            com.google.a.a.a.a.a.a.o(e);
        }
    }

    /**
     * Picks the log tag from isBgm so the two decoders' messages can be told apart.
     */
    public void log(boolean isBgm, String msg) {
        if (!isBgm)
            Log.e("audioo", msg);
        else
            Log.e("bgm", msg);
    }

    // Copies the audio samples of all clips one after another without re-encoding.
    private void mixTracks() {
        // The output format comes from the first clip's first audio track, and samples of every
        // later clip are written under that same format without any change.
        MediaExtractor extractor = tracks.get(0).extractor;
        currentTrack = tracks.get(0);
        int count = extractor.getTrackCount();
        for (int i = 0; i < count; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                audioTrackIndex = i;
                audioFormat = format;
                break;
            }
        }
        if (audioTrackIndex == -1) {
            output.onFinished();
            return;
        }
        output.onOutputFormat(1, audioFormat);
        // Each sample is read whole into this 51200-byte buffer and handed to output before
        // advance, so one buffer serves every sample.
        ByteBuffer buffer = ByteBuffer.allocate(51200);
        int index = 0;
        boolean newTrack = false;
        boolean trimmedStart = false;
        boolean first = true;
        // The trim seek happens only when a length is set and start plus length fits in the clip;
        // start 2000 and length 3000 in a 10000 ms clip seeks to 2,000,000 µs, landing on the
        // previous sync sample.
        if (currentTrack.audioTrack > 0 && currentTrack.videoTrack + currentTrack.audioTrack <= currentTrack.duration) {
            currentTrack.extractor.seekTo(currentTrack.videoTrack * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            trimmedStart = true;
        }
        long presentationTimeUs = 0;
        long prePresentationTimeUs = 0;
        while (true) {
            int sampleSize = currentTrack.extractor.readSampleData(buffer, startOffset);
            if (sampleSize >= 0) {
                long nSampleTime = currentTrack.extractor.getSampleTime();
                // A sample is kept while the clip is untrimmed or its time in whole milliseconds
                // is below start plus length; with start 2000 and length 3000, a sample at
                // 4,990,000 µs is written and one at 5,000,000 µs ends the clip.
                if (currentTrack.audioTrack <= 0 || currentTrack.videoTrack + currentTrack.audioTrack > nSampleTime / 1000) {
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    info.offset = 0;
                    info.size = sampleSize;
                    info.flags = MediaCodec.BUFFER_FLAG_SYNC_FRAME;
                    // The first sample of a following clip is placed 23219 µs after the last
                    // written one; otherwise gaps between source sample times are added, so
                    // untrimmed samples at 0, 23219 and 46439 µs come out as 0, 23219 and 46439.
                    if (newTrack) {
                        info.presentationTimeUs = presentationTimeUs + 23219;
                        newTrack = false;
                    } else if (trimmedStart) {
                        info.presentationTimeUs = 0;
                        trimmedStart = false;
                    } else if (first) {
                        info.presentationTimeUs = 0;
                        first = false;
                    } else {
                        info.presentationTimeUs = presentationTimeUs + (currentTrack.extractor.getSampleTime() - prePresentationTimeUs);
                    }
                    presentationTimeUs = info.presentationTimeUs;
                    // Keeps the source time of the sample just written, so the next gap is
                    // measured within the same clip; after a clip switch the newTrack branch does
                    // not use it.
                    prePresentationTimeUs = currentTrack.extractor.getSampleTime();
                    output.onOutputData(1, buffer, info);
                    currentTrack.extractor.advance();
                    continue;
                }
            }
            // the current clip is exhausted or past its trimmed end, go on with the next one
            index++;
            // The last clip's extractor is still open when the loop breaks and is released after
            // the loop.
            if (index >= tracks.size())
                break;
            // Each finished clip's extractor is released before moving to the next one.
            currentTrack.extractor.release();
            currentTrack = tracks.get(index);
            // Later clips use the same trim test as the first one.
            if (currentTrack.audioTrack > 0 && currentTrack.videoTrack + currentTrack.audioTrack <= currentTrack.duration) {
                currentTrack.extractor.seekTo(currentTrack.videoTrack * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
            newTrack = true;
        }
        currentTrack.extractor.release();
        output.onFinished();
    }

    /**
     * Called by AacEncoder after its codec is released and the temporary PCM files are deleted.
     */
    interface FinishListener {
        void onFinish();
    }

    /**
     * Called by TrackDecoder after its PCM file is closed and its codec released.
     */
    interface DoneListener {
        void onDone();
    }

    // Decodes the audio of the given tracks one after another into a raw PCM file.
    private class TrackDecoder implements Runnable {
        /**
         * Sources decoded in order; entry i of trackIndexes picks the audio track of entry i here.
         */
        private List<VideoSource> tracks;
        private List<Integer> trackIndexes;
        /**
         * Decoder currently in use; replaced by the next entry of codecs each time a clip reaches
         * end of stream.
         */
        private MediaCodec mMediaCodec;
        private VideoSource currentTrack;
        private String outputPath;
        private boolean isBgm;
        private DoneListener listener;
        /**
         * One configured decoder per track, created before decoding starts, in the same order as
         * tracks.
         */
        private List<MediaCodec> codecs;

        public TrackDecoder(List<VideoSource> strings, List<Integer> trackIndexes, String output, boolean isBgm, DoneListener listener) {
            tracks = strings;
            this.trackIndexes = trackIndexes;
            this.isBgm = isBgm;
            outputPath = output;
            this.listener = listener;
        }

        /**
         * Decoding runs clip by clip on one output stream: a clip's codec is fed until its samples
         * end, drained until its end-of-stream buffer appears, then swapped for the next clip's
         * codec. Samples outside the trim window are skipped, and timestamps continue across
         * clips.
         */
        @Override
        public void run() {
            codecs = new ArrayList<MediaCodec>();
            for (int i = 0; i < tracks.size(); i++) {
                // Each decoder is configured with its own clip's audio format, so clips with
                // different codecs or sample rates each get a matching decoder.
                MediaFormat audioFormat = tracks.get(i).extractor.getTrackFormat(trackIndexes.get(i));
                try {
                    MediaCodec codec = MediaCodec.createDecoderByType(audioFormat.getString(MediaFormat.KEY_MIME));
                    codec.configure(audioFormat, null, null, 0);
                    codecs.add(codec);
                } catch (IOException e) {
                    com.google.a.a.a.a.a.a.o(e);
                }
            }
            // Only the clip-audio decoder records durations, one per track in track order, for the
            // encoder's timing.
            if (!isBgm) {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                for (int i = 0; i < tracks.size(); i++) {
                    mmr.setDataSource(tracks.get(i).path);
                    String album = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    Long.parseLong(album);
                    trackDurations.add(Long.parseLong(album));
                }
            }

            // Only the first codec is started here; the rest are started one at a time as earlier
            // clips finish.
            mMediaCodec = codecs.get(0);
            mMediaCodec.start();
            currentTrack = tracks.get(0);
            // The seek test reads the mixer's own first clip, which for the clip decoder is the
            // same VideoSource as tracks.get(0).
            if (!isBgm && AudioMixer.this.tracks.get(0).audioTrack > 0 && AudioMixer.this.tracks.get(0).videoTrack + AudioMixer.this.tracks.get(0).audioTrack <= AudioMixer.this.tracks.get(0).duration) {
                currentTrack.extractor.seekTo(AudioMixer.this.tracks.get(0).videoTrack * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
            ByteBuffer[] inputBuffers = mMediaCodec.getInputBuffers();
            ByteBuffer[] outputBuffers = mMediaCodec.getOutputBuffers();
            MediaCodec.BufferInfo outBuffInfo = new MediaCodec.BufferInfo();
            MediaCodec.BufferInfo inBufferInfo = new MediaCodec.BufferInfo();
            try {
                FileOutputStream fstream = new FileOutputStream(outputPath);
                long startMs = System.currentTimeMillis();
                boolean newTrack = false;
                int endTrackCount = 0;
                int sampleCount = 0;
                long presentationTimeUs = 0;
                long prePresentationTimeUs = 0;
                boolean first = true;
                boolean EOS1 = false, EOS2 = false;
                // Each pass feeds every free input buffer, then drains all ready output, until the
                // last clip's end-of-stream buffer comes out.
                while (!EOS2) {
                    if (!EOS1) {
                        // dequeueInputBuffer with timeout 0 returns at once, so each pass fills at
                        // most inputBuffers.length slots without blocking.
                        for (int i = 0; i < inputBuffers.length; i++) {
                            int inIndex = mMediaCodec.dequeueInputBuffer(0);
                            if (inIndex >= 0) {
                                ByteBuffer buffer = inputBuffers[inIndex];
                                buffer.clear();
                                int sampleSize = currentTrack.extractor.readSampleData(buffer, startOffset);
                                // When a clip runs out of samples an empty end-of-stream buffer is
                                // queued, and feeding pauses until that flag comes out on the
                                // output side.
                                if (sampleSize < 0) {
                                    mMediaCodec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                    EOS1 = true;
                                } else {
                                    long nSampleTime = currentTrack.extractor.getSampleTime();
                                    boolean needSend = true;

                                    // Samples before the trim start or past start plus length are
                                    // queued as empty buffers, which returns the slot undecoded;
                                    // with start 2000 and length 3000 only samples from 2000 to
                                    // 5000 ms inclusive reach the codec.
                                    if (currentTrack.audioTrack > 0 && nSampleTime / 1000 < currentTrack.videoTrack) {
                                        mMediaCodec.queueInputBuffer(inIndex, 0, 0, 0, 0);
                                        needSend = false;
                                    }

                                    if (currentTrack.audioTrack > 0 && nSampleTime / 1000 > (currentTrack.videoTrack + currentTrack.audioTrack)) {
                                        mMediaCodec.queueInputBuffer(inIndex, 0, 0, 0, 0);
                                        needSend = false;
                                    }

                                    if (needSend) {
                                        inBufferInfo.offset = startOffset;
                                        inBufferInfo.size = sampleSize;
                                        inBufferInfo.flags = MediaCodec.BUFFER_FLAG_SYNC_FRAME;
                                        // On the first sent sample of a following clip, the
                                        // previous clip's count is stored and the timestamp moves
                                        // one 23219 µs step past the last one sent.
                                        if (newTrack) {
                                            newTrack = false;
                                            if (!isBgm) {
                                                sampleCounts.add(sampleCount);
                                                sampleCount = 0;
                                            }
                                            // the next clip continues one AAC frame after the previous one
                                            presentationTimeUs += 23219;
                                            inBufferInfo.presentationTimeUs = presentationTimeUs;
                                        } else if (first) {
                                            first = false;
                                            presentationTimeUs = 0;
                                            inBufferInfo.presentationTimeUs = presentationTimeUs;
                                        } else {
                                            presentationTimeUs += (currentTrack.extractor.getSampleTime() - prePresentationTimeUs);
                                            inBufferInfo.presentationTimeUs = presentationTimeUs;
                                        }
                                        // Counts only samples actually sent, which is the divisor
                                        // for that clip's frame duration.
                                        sampleCount += 1;
                                        mMediaCodec.queueInputBuffer(inIndex, inBufferInfo.offset,
                                                sampleSize, inBufferInfo.presentationTimeUs, 0);
                                    }
                                    // Updated for skipped samples too, so the first sent sample
                                    // after skipped ones adds the gap from the last skipped
                                    // sample.
                                    prePresentationTimeUs = currentTrack.extractor.getSampleTime();
                                    currentTrack.extractor.advance();
                                }
                            }
                        }
                    }
                    boolean outEOS = false;
                    // Drains until the codec has nothing ready; a new output format is read but
                    // not used.
                    while (!outEOS) {
                        int outIndex = mMediaCodec.dequeueOutputBuffer(outBuffInfo, 0);
                        if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                            outEOS = true;
                        } else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                            outputBuffers = mMediaCodec.getOutputBuffers();
                        } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                            mMediaCodec.getOutputFormat();
                        } else if (outIndex >= 0) {
                            ByteBuffer outputBuffer;
                            // From Lollipop the per-index getter is used; older versions index the
                            // array refreshed on INFO_OUTPUT_BUFFERS_CHANGED.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                outputBuffer = mMediaCodec.getOutputBuffer(outIndex);
                            } else {
                                outputBuffer = outputBuffers[outIndex];
                            }

                            // Copies outBuffInfo.size bytes starting at the buffer's current
                            // position.
                            byte[] outData = new byte[outBuffInfo.size];
                            outputBuffer.get(outData);
                            outputBuffer.clear();
                            // short buffers are taken as mono and every 16-bit sample is duplicated to stereo
                            if (outData.length < 4096) {
                                byte[] bts = new byte[outBuffInfo.size * 2];
                                // Each 2-byte sample is written twice; mono bytes a0 a1 b0 b1
                                // become a0 a1 a0 a1 b0 b1 b0 b1, doubling the length.
                                for (int index = 0; index < outData.length; index += 2) {
                                    bts[2 * index + 0] = outData[index];
                                    bts[2 * index + 1] = outData[index + 1];
                                    bts[2 * index + 2] = outData[index];
                                    bts[2 * index + 3] = outData[index + 1];
                                }
                                outData = bts;
                            }
                            // Counts bytes after any expansion, matching what is written to the
                            // file.
                            if (isBgm)
                                bgmBytes.set(bgmBytes.get() + outData.length);
                            else
                                audioBytes.set(audioBytes.get() + outData.length);
                            fstream.write(outData);
                            fstream.flush();
                            mMediaCodec.releaseOutputBuffer(outIndex, false);
                            // An end-of-stream flag means the current clip is fully decoded; after
                            // the last clip the final sample count is stored and both loop flags
                            // are set.
                            if ((outBuffInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                endTrackCount++;
                                if (endTrackCount >= tracks.size()) {
                                    if (!isBgm)
                                        sampleCounts.add(sampleCount);
                                    EOS1 = true;
                                    EOS2 = true;
                                    continue;
                                }
                                // The next clip's extractor is moved to its trim start when a trim
                                // length is set; here only the length is tested.
                                currentTrack.extractor.release();
                                currentTrack = tracks.get(endTrackCount);
                                if (currentTrack.audioTrack > 0) {
                                    currentTrack.extractor.seekTo(currentTrack.videoTrack * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                                }
                                // The finished codec is stopped and released and the next
                                // preconfigured one started; its buffer arrays must be fetched
                                // again because they belong to the new codec.
                                mMediaCodec.stop();
                                mMediaCodec.release();
                                mMediaCodec = codecs.get(endTrackCount);
                                mMediaCodec.start();
                                inputBuffers = mMediaCodec.getInputBuffers();
                                outputBuffers = mMediaCodec.getOutputBuffers();
                                // Clearing the flags resumes feeding, and newTrack offsets the
                                // next sent sample by 23219 µs.
                                EOS1 = false;
                                EOS2 = false;
                                newTrack = true;
                            }
                        }
                    }
                    // a longer background track stops once it covers the decoded clip audio
                    if (isBgm && bgmLonger && audioFinished.get() && bgmBytes.get() >= audioBytes.get())
                        break;
                }
                // audioFinished lets a longer background decoder stop once its byte count reaches
                // the clip audio's.
                if (isBgm)
                    bgmFinished.set(true);
                else
                    audioFinished.set(true);
                if (!isBgm) {
                    for (int i = 0; i < sampleCounts.size(); i++) {
                        // Microseconds per decoded input sample of clip i, from the trimmed length
                        // (or the container duration when untrimmed) in ms and the number of
                        // samples sent to the decoder. For
                        // example, a 10000 ms clip with 431 samples gives 10,000,000 / 431 = 23201
                        // µs. sampleCounts gets one entry per clip, because the count is pushed
                        // when each next clip starts and once more at the final end of stream.
                        long clipDuration = tracks.get(i).audioTrack > 0 ? Math.min(tracks.get(i).audioTrack, trackDurations.get(i) - tracks.get(i).videoTrack) : trackDurations.get(i);
                        // When the trim runs past the end, min uses what remains; start 8000 and
                        // length 5000 in a 10000 ms clip give min(5000, 2000) = 2000 ms.
                        long frameDuration = clipDuration * 1000 / sampleCounts.get(i);
                        // Appended in clip order, so entry i matches entry i of trackDurations
                        // when the encoder switches clips.
                        frameDurations.add(frameDuration);
                    }
                }
                // The listener fires only after the file is closed and the codec released; an
                // IOException skips it.
                fstream.close();
                mMediaCodec.stop();
                mMediaCodec.release();
                if (listener != null)
                    listener.onDone();
            } catch (IOException e) {
                com.google.a.a.a.a.a.a.o(e);
            }
        }
    }

    // Mixes the decoded PCM files and encodes the result to AAC.
    private class AacEncoder implements Runnable {
        /**
         * Entry 0 is the clip-audio PCM and entry 1 the background PCM; both are read in step, one
         * chunk each per input buffer.
         */
        private String[] inputPaths;
        private FinishListener onFinish;
        /**
         * Counts frames passed to output.
         */
        private int encodedFrames = 0;

        public AacEncoder(String[] paths, FinishListener listener) {
            inputPaths = paths;
            onFinish = listener;
        }

        /**
         * Encodes 44100 Hz stereo AAC-LC at 128000 bit/s, accepting up to 512000 bytes per input
         * buffer, and writes each frame to output as track 1.
         */
        @Override
        public void run() {
            MediaFormat outformat = null;
            // Read buffer of 8192 bytes; every successful read is copied whole into datas.
            byte[] orgBytes = new byte[8192];
            try {
                long startMs = System.currentTimeMillis();
                MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2);
                format.setInteger(MediaFormat.KEY_BIT_RATE, 128000);
                format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 512000);
                MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                codec.start();
                boolean EOS1 = false, EOS2 = false;
                ByteBuffer[] codecInputBuffers;
                ByteBuffer[] codecOutputBuffers;
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                codecInputBuffers = codec.getInputBuffers();
                codecOutputBuffers = codec.getOutputBuffers();

                // One input stream per path is opened before encoding; all are closed when an end
                // of stream is queued.
                int sources = inputPaths.length;
                FileInputStream[] fisArray = new FileInputStream[sources];
                int index = 0;
                String inputPath;
                FileInputStream fis;
                for (int i = 0; i < sources; i++) {
                    inputPath = inputPaths[i];
                    fis = new FileInputStream(inputPath);
                    fisArray[i] = fis;
                }
                byte[][] datas = new byte[sources][];
                boolean[] ends = new boolean[sources];
                // Timing starts with the first clip's duration and frame duration, which the clip
                // decoder stored before signalling done.
                loopDuration = trackDurations.get(trackPosition);
                frameDurationUs = frameDurations.get(trackPosition);
                long presentationTimeUs = 0;
                boolean first = true;
                // Each pass queues at most one mixed chunk, then drains every ready output frame.
                while (!EOS2) {
                    if (ends[0] && ends[1]) {
                        EOS1 = true;
                    }
                    if (!EOS1) {
                        int inputIndex = codec.dequeueInputBuffer(0);
                        if (inputIndex >= 0) {
                            ByteBuffer buffer = codecInputBuffers[inputIndex];
                            buffer.clear();
                            byte[] mixed = null;
                            // Reads one chunk from each input in turn; index goes back to 0 after
                            // the pass so the next pass starts with the clip audio.
                            while (index < sources) {
                                fis = fisArray[index];
                                int bytes = -1;
                                if (!ends[index] && (bytes = fis.read(orgBytes)) != -1) {
                                    datas[index] = Arrays.copyOf(orgBytes, orgBytes.length);
                                    index++;
                                } else {
                                    // With a longer background, the end of the clip audio queues
                                    // end of stream and closes both streams, while an ended
                                    // background input keeps its previous chunk in datas.
                                    if (bgmLonger) {
                                        if (index != 0) {
                                            index++;
                                            continue;
                                        } else {
                                            ends[index] = true;
                                            ends[1] = true;
                                            EOS1 = true;
                                            codec.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                            for (int i = 0; i < fisArray.length; i++)
                                                fisArray[i].close();
                                            break;
                                        }
                                    }
                                    // With a shorter background, an ended background is read once
                                    // more, and when no bytes come a zeroed 8192-byte chunk is
                                    // mixed as silence.
                                    if (index == 1) {
                                        // a shorter background track is continued with silence
                                        long skip = fis.skip(0);
                                        bytes = fis.read(orgBytes);
                                        if (bytes > 0)
                                            datas[index] = Arrays.copyOf(orgBytes, orgBytes.length);
                                        else
                                            datas[index] = new byte[8192];
                                        index++;
                                        continue;
                                    } else {
                                        // In this branch too, the end of the clip audio ends the
                                        // encoding.
                                        ends[index] = true;
                                        ends[1] = true;
                                        EOS1 = true;
                                        codec.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                        for (int i = 0; i < fisArray.length; i++)
                                            fisArray[i].close();
                                        break;
                                    }
                                }
                            }
                            // After an end of stream was queued both ends are true and nothing
                            // more is queued; otherwise the current chunks are mixed.
                            if (ends[0] && ends[1]) {
                                EOS1 = true;
                            } else {
                                // PcmMixer.mix gets one chunk per input plus config.startMs and
                                // config.endMs as floats; a null result leaves the encode loop at
                                // once, skipping further draining.
                                mixed = PcmMixer.mix(datas, (float) config.startMs, (float) config.endMs);
                                if (mixed == null)
                                    break;
                                buffer.put(mixed);
                                int queueSize = mixed.length;
                                // Mixed chunks are queued with timestamp 0; output timestamps are
                                // rebuilt below.
                                codec.queueInputBuffer(inputIndex, 0, queueSize, 0, 0);
                            }
                        }
                        index = 0;
                    }
                    boolean outEOS = false;
                    while (!outEOS) {
                        int outIndex = codec.dequeueOutputBuffer(bufferInfo, 0);
                        if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                            outEOS = true;
                        } else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                            codecOutputBuffers = codec.getOutputBuffers();
                        } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                            // The encoder's output format is passed to output before any encoded
                            // data.
                            outformat = codec.getOutputFormat();
                            output.onOutputFormat(1, outformat);
                        } else if (outIndex >= 0) {
                            // The end-of-stream buffer ends the loop without being written.
                            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                EOS2 = true;
                                break;
                            }
                            // Codec config buffers are released unwritten and end this drain pass.
                            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                codec.releaseOutputBuffer(outIndex, false);
                                break;
                            }
                            ByteBuffer outputBuffer;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                outputBuffer = codec.getOutputBuffer(outIndex);
                            else
                                outputBuffer = codecOutputBuffers[outIndex];
                            // timestamps follow the frame duration of the clip that is currently playing
                            if (first) {
                                first = false;
                                presentationTimeUs = 0;
                            } else
                                presentationTimeUs += frameDurationUs;
                            // With trackDurations 10000 and 5000 ms and frameDurations 23201 and
                            // 23300 µs, frames step by 23201 until 10,000,000 µs, then by 23300
                            // until 15,000,000 µs, then wrap to the first clip with loopDuration
                            // at 25000.
                            if (presentationTimeUs >= loopDuration * 1000) {
                                trackPosition++;
                                if (trackPosition >= trackDurations.size())
                                    trackPosition = 0;
                                loopDuration += trackDurations.get(trackPosition);
                                frameDurationUs = frameDurations.get(trackPosition);
                            }
                            bufferInfo.presentationTimeUs = presentationTimeUs;
                            encodedFrames++;
                            output.onOutputData(1, outputBuffer, bufferInfo);
                            codec.releaseOutputBuffer(outIndex, false);
                        }
                    }

                }
                // Once the codec is released, the temporary PCM files are deleted and onFinish is
                // called.
                codec.stop();
                codec.release();
                long endMs = System.currentTimeMillis();
                for (int i = 0; i < inputPaths.length; i++) {
                    File oldFile = new File(inputPaths[i]);
                    if (oldFile.exists())
                        oldFile.delete();
                }
                if (onFinish != null)
                    onFinish.onFinish();
            } catch (
                    IOException e) {
                // An IOException anywhere above, including opening the PCM files, is logged and
                // onFinish is not called.
                Log.e("hero", " init encoder error ");
            }
        }
    }
}
