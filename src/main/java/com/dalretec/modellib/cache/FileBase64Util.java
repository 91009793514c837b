/*
 * Converts between files and Base64 text using Android's Base64 with DEFAULT flags, which wrap the
 * encoded output into lines. Encoding reads the whole file into memory in 2048-byte chunks.
 * Decoding writes the bytes to a named file in the app's external pictures directory. Errors are
 * printed as stack traces and the methods return null instead of throwing.
 */
package com.dalretec.modellib.cache;

import android.os.Environment;
import android.util.Base64;

import com.pingan.baselibs.AppContextProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileBase64Util {
    /**
     * encode file to base64 code.
     *
     * @param file file need to encode
     * @return base64 code.
     */
    public static String encodeFileToBase64(File file) {

        FileInputStream fi = null;

        ByteArrayOutputStream buffer = null;

        String encodeBase64 = null;
        try {
            fi = new FileInputStream(file);
            buffer = new ByteArrayOutputStream();

            byte[] b = new byte[2048];

            int len;
            // read returns -1 at end of file, and only the first len bytes of each chunk are
            // valid; a 5000-byte file arrives as chunks of 2048, 2048 and 904.
            while ((len = fi.read(b)) != -1) {
                buffer.write(b, 0, len);
            }

            encodeBase64 = Base64.encodeToString(buffer.toByteArray(), Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if (fi != null) {
                try {
                    fi.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (buffer != null) {
                try {
                    buffer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return encodeBase64;
    }

    /**
     * encode bytes to base64 code.
     *
     * @return base64 code.
     */
    public static String encodeBytesToBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * one-liner to encode path to base64 code
     *
     * @param path file path
     */
    public static String encodeFilePathToBase64(String path) {
        return encodeFileToBase64(new File(path));
    }

    /**
     * decode base64 code, convert it to file
     *
     * @param encodeBase64 base64 code to decode
     */
    public static String decodeBase64ToFile(String encodeBase64, String fileName) {
        File file = new File(AppContextProvider.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        ByteArrayInputStream bais = null;
        FileOutputStream fos = null;

        try {
            bais = new ByteArrayInputStream(Base64.decode(encodeBase64, Base64.DEFAULT));

            fos = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int len;
            while (-1 != (len = bais.read(buffer))) {
                fos.write(buffer, 0, len);
            }
            // Returning from inside try still runs the finally block, so the output stream is
            // closed before the caller receives the path.
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }

            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException e) {
                }
            }
        }

        return null;
    }


}
