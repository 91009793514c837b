/*
 * Computes MD5 digests of strings, byte arrays and input streams and renders them as hex. Strings
 * and arrays go through md5OfBytes, which returns null when MD5 is unavailable, and the hex
 * methods then return an empty string. Streams go through updateDigest, and md5HexOfStream uses
 * its own shortened upper-case encoding.
 */
package com.pingan.baselibs.utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    private static final String TAG = "l";
    private static final int BUFFER_SIZE = 1024;

    /**
     * Auxiliary method to calculate new message digest for given digest name.
     *
     * @param digestName name of digest algorithm.
     * @return digest object.
     * @throws NoSuchAlgorithmException
     */
    public static MessageDigest getMessageDigest(String digestName) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(digestName);
    }

    public static byte[] md5OfString(String src) {
        // getBytes() uses the platform default charset, so non-ASCII text can hash differently on
        // devices with different defaults.
        return md5OfBytes(src.getBytes());
    }

    public static String md5HexOfString(String src) {
        byte[] md5 = md5OfString(src);
        String md5HexStr = "";
        if (md5 != null) {

            // An MD5 digest is 16 bytes, so the result is 32 lowercase hex characters.
            StringBuilder md5HexStrBuilder = new StringBuilder(2 * md5.length);

            for (byte b : md5) {
                // Masking turns the signed byte into 0-255, e.g. -1 becomes 255 and prints as
                // "ff". Values below 16 get a leading zero so each byte is two digits, e.g. 10
                // gives "0a".
                int nonNegativeByte = b & 0xff;
                if (nonNegativeByte < 16) {
                    md5HexStrBuilder.append("0");
                }
                md5HexStrBuilder.append(Integer.toHexString(nonNegativeByte));
            }

            md5HexStr = md5HexStrBuilder.toString();
        }

        return md5HexStr;
    }

    /**
     * Gives the same 32-character lowercase result as md5HexOfString, but converts signed bytes by
     * adding 256 instead of masking, e.g. -16 becomes 240, "f0".
     */
    public static String md5HexOfStringBuffer(String src) {
        byte[] md5 = md5OfString(src);
        String md5HexStr = "";

        if (md5 != null) {
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < md5.length; i++) {
                int b = md5[i];
                if (b < 0) {
                    b += 256;
                }
                if (b < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(b));
            }
            md5HexStr = hexString.toString();
        }
        return md5HexStr;
    }

    /**
     * Hex form of the digest of an array, formatted exactly like md5HexOfStringBuffer; returns an
     * empty string if MD5 is unavailable.
     */
    public static String md5HexOfBytes(byte[] bytes) {
        byte[] md5 = md5OfBytes(bytes);
        String md5HexStr = "";

        if (md5 != null) {
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < md5.length; i++) {
                int b = md5[i];
                if (b < 0) {
                    b += 256;
                }
                if (b < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(b));
            }
            md5HexStr = hexString.toString();
        }
        return md5HexStr;
    }

    public static byte[] md5OfBytes(byte[] bytes) {
        try {
            MessageDigest digest = getMessageDigest("MD5");
            digest.update(bytes);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] md5OfStream(InputStream is) throws NoSuchAlgorithmException, IOException {
        MessageDigest digest = updateDigest(getMessageDigest("MD5"), is);
        return digest.digest();
    }

    /**
     * Reads the stream to its end in 1024-byte chunks. The stream is neither reset nor closed, so
     * the caller keeps ownership of it.
     */
    public static MessageDigest updateDigest(MessageDigest digest, InputStream data) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int read = data.read(buffer, 0, BUFFER_SIZE);

        // read returns -1 only at end of stream; a read of 0 bytes updates with nothing and loops
        // again.
        while (read > -1) {
            digest.update(buffer, 0, read);
            read = data.read(buffer, 0, BUFFER_SIZE);
        }
        return digest;
    }

    /**
     * Calculates the MD5 digest of the stream and returns a short upper-case hex form of it.
     *
     * @param data Data to digest
     * @return hex string built by {@link #toHex(byte[])}
     */
    public static String md5HexOfStream(InputStream data) throws NoSuchAlgorithmException, IOException {
        byte[] md5asByte = md5OfStream(data);
        return toHex(md5asByte);
    }

    // Encodes every fourth byte of the array as two upper-case hex digits.
    private static String toHex(byte[] array) {
        char[] hDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        // A 16-byte MD5 gives 8 characters: j visits bytes 0, 4, 8 and 12, and b fills positions
        // 0-1, 2-3, 4-5 and 6-7.
        char[] toReturn = new char[array.length / 2];

        int j = 0;
        for (int b = 0; j < array.length; b += 2) {
            toReturn[b] = hDigits[(array[j] >>> 4 & 15)];
            toReturn[(b + 1)] = hDigits[(array[j] & 15)];
            j += 4;
        }
        return new String(toReturn);
    }

}
