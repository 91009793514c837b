/*
 * Compresses a video with ffmpeg by building one command line, splitting it into arguments and
 * running it on the FFmpeg instance, with the output size taken from the source's metadata. The
 * caller's callback gets onFailure or onSuccess with a fixed message, then onFinish. If another
 * ffmpeg command is already running, the exception is only printed and the callback is not called.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;

public class VideoCompressor {

   public static void compress(Context context, String srcPath, String targetPath,
                               final VideoCompressCallback callback) {
       // 用ffmpeg以libx264压缩视频，短边缩放至不超过544
       String scale = String.format("-s %s", computeScaledSize(srcPath));
       String cmd = String.format("-threads 8 -y -i %s -strict -2 -vcodec libx264 -preset ultrafast -crf 28 -acodec copy -ac 2 -r 20 %s %s", srcPath, scale, targetPath);
       // Splitting on single spaces means neither path may contain a space.
       String[] command = cmd.split(" ");
       try {

           FFmpeg.getInstance(context).execute(command, new ExecuteBinaryResponseHandler() {
               @Override
               public void onFailure(String message) {
                   callback.onFailure("Compress video failed!");
                   callback.onFinish();
               }

               @Override
               public void onSuccess(String message) {
                   callback.onSuccess("Compress video successed!");
                   callback.onFinish();
               }
           });
       } catch (FFmpegCommandAlreadyRunningException e1) {
           e1.printStackTrace();
       }
   }

    private static String computeScaledSize(String srcPath) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(srcPath);
        String rotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        String heightVideo = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String widthVideo = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);

        // The shorter side is scaled to 544 and never enlarged, then each side is rounded up to
        // even: 1920x1088 gives scale 2 and 960x544, while 480x361 keeps scale 1 and becomes
        // 480x362.
        float width = Float.valueOf(widthVideo);
        float height = Float.valueOf(heightVideo);
        float scale;
        if (width > height) {
            scale = height / 544.0f;
        }else {
            scale = width / 544.0f;
        }

        if (scale < 1) {
            scale = 1;
        }
        int scaleWidth = (int) (width / scale);
        int scaleHeight = (int) (height / scale);

        if (scaleHeight % 2 != 0) {
            scaleHeight += 1;
        }

        if (scaleWidth % 2 != 0) {
            scaleWidth += 1;
        }

        // For 90 or 270 degrees the two sides are swapped, e.g. 960x544 becomes 544x960; a
        // rotation value not listed here yields an empty string.
        if (rotation.equals("90") || rotation.equals("270")) {
            return String.format("%dx%d", scaleHeight, scaleWidth);
        } else if (rotation.equals("0") || rotation.equals("180") || rotation.equals("360")) {
            return String.format("%dx%d", scaleWidth, scaleHeight);
        }
        return "";
    }
}
