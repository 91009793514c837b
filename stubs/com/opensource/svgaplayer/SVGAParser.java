// Stand-in for SVGAPlayer's SVGAParser: reads a movie's frame rate and frame count from an .svga file (zipped 1.x or deflated 2.x).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    /** Decodes a file of the app's assets; the callback runs on the main thread. */
    public void parse(final String assetsName, ParseCompletion callback) {
        decodeInBackground(() -> context.getAssets().open(assetsName), true, callback);
    }

    /** Downloads and decodes the file; the callback runs on the main thread. */
    public void parse(final URL url, ParseCompletion callback) {
        // Each call downloads the file again, unlike the library, which first looks for a copy
        // cached under a key made from the URL.
        decodeInBackground(url::openStream, true, callback);
    }

    /** Decodes the stream; nothing is cached under cacheKey. The callback runs on the main thread. */
    public void decodeFromInputStream(final InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        decodeInBackground(() -> inputStream, closeInputStream, callback);
    }

    private void decodeInBackground(final Source source, final boolean close, final ParseCompletion callback) {
        new Thread(() -> {
            SVGAVideoEntity entity = null;
            InputStream in = null;
            try {
                in = source.open();
                entity = decode(readAll(in));
            } catch (IOException | JSONException | DataFormatException | RuntimeException e) {
                entity = null;
            } finally {
                if (close && in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            final SVGAVideoEntity result = entity;
            mainHandler.post(() -> {
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        }, "SVGAParser").start();
    }

    /** The movie, or null when the bytes hold no frame rate and frame count. */
    private static SVGAVideoEntity decode(byte[] bytes) throws IOException, JSONException, DataFormatException {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes));
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                // The first of movie.binary and movie.spec met in the archive wins, whereas the
                // library unzips the whole file and prefers movie.binary whenever both are
                // present.
                if ("movie.binary".equals(entry.getName())) {
                    return decodeMovieEntity(readAll(zip));
                }
                if ("movie.spec".equals(entry.getName())) {
                    JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                    return entity(movie.getInt("fps"), movie.getInt("frames"));
                }
            }
            return null;
        }
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int count = inflater.inflate(buffer);
            if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                throw new DataFormatException("Truncated movie");
            }
            out.write(buffer, 0, count);
        }
        inflater.end();
        return decodeMovieEntity(out.toByteArray());
    }

    /** Reads the movie's params (field 2) from the protobuf MovieEntity: fps is field 3, frames field 4. */
    private static SVGAVideoEntity decodeMovieEntity(byte[] message) {
        int[] position = {0};
        while (position[0] < message.length) {
            long key = readVarint(message, position);
            if (key >>> 3 == 2 && (key & 7) == 2) {
                int end = (int) readVarint(message, position) + position[0];
                int fps = 0;
                int frames = 0;
                while (position[0] < end) {
                    long paramKey = readVarint(message, position);
                    if (paramKey >>> 3 == 3 && (paramKey & 7) == 0) {
                        fps = (int) readVarint(message, position);
                    } else if (paramKey >>> 3 == 4 && (paramKey & 7) == 0) {
                        frames = (int) readVarint(message, position);
                    } else {
                        skip(message, position, (int) (paramKey & 7));
                    }
                }
                return entity(fps, frames);
            }
            skip(message, position, (int) (key & 7));
        }
        return null;
    }

    private static SVGAVideoEntity entity(int fps, int frames) {
        return fps > 0 && frames > 0 ? new SVGAVideoEntity(fps, frames) : null;
    }

    private static long readVarint(byte[] message, int[] position) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = message[position[0]++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("Malformed varint");
    }

    private static void skip(byte[] message, int[] position, int wireType) {
        switch (wireType) {
            case 0:
                readVarint(message, position);
                break;
            case 1:
                position[0] += 8;
                break;
            case 2:
                int length = (int) readVarint(message, position);
                position[0] += length;
                break;
            case 5:
                position[0] += 4;
                break;
            default:
                throw new IllegalArgumentException("Unknown wire type " + wireType);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int count = in.read(buffer); count != -1; count = in.read(buffer)) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
