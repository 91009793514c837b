package com.dalretec.modellib.util;

import android.os.Build;
import android.util.Base64;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.UserRepository;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Request signatures, password hashing, the device name and the headers that identify the
 * signed-in user to the service.
 */
public class SignUtils {

    /**
     * Signs name/value pairs in the order given: the MD5 of "name=value&name=value...".
     */
    public static String sign(Object... keyValues) {
        StringBuilder text = new StringBuilder();
        // Steps two at a time over name/value pairs. An odd count leaves the last name with an
        // empty value: ("a", 1, "b") hashes "a=1&b=".
        for (int i = 0; i < keyValues.length; i += 2) {
            if (i > 0) {
                text.append('&');
            }
            // Values go through StringBuilder.append, so a null value becomes the text "null".
            text.append(keyValues[i]).append('=').append(i + 1 < keyValues.length ? keyValues[i + 1] : "");
        }
        return md5(text.toString());
    }

    /**
     * Signs values alone, in the order given.
     */
    public static String signValues(Object... values) {
        StringBuilder text = new StringBuilder();
        for (Object value : values) {
            // Values are joined with nothing between them: signValues("a", 1) hashes "a1".
            text.append(value);
        }
        return md5(text.toString());
    }

    /**
     * Message text travels Base64-encoded (UTF-8), so the signature covers exactly what is sent.
     */
    public static String encodeContent(String content) {
        return content == null ? null : Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String encryptPassword(String password) {
        // Null stays null rather than hashing the text "null".
        return password == null ? null : md5(password);
    }

    public static String getDevice() {
        return String.format("%s %s", Build.MANUFACTURER, Build.MODEL);
    }

    public static String getUserAgent() {
        return String.format("Android %s; %s", Build.VERSION.RELEASE, getDevice());
    }

    /**
     * Headers of a request to the service (API calls and its web pages): the signed-in user's id
     * and token, the device and the user agent.
     */
    public static Map<String, String> buildHeaders(String url) {
        Map<String, String> headers = new HashMap<>();
        AccountInfo user = UserRepository.getCachedUser();
        // The identity headers go out only when a token is held. Device and User-Agent are always
        // sent.
        if (user != null && user.token != null) {
            headers.put("userid", user.userid);
            headers.put("token", user.token);
        }
        headers.put("device", getDevice());
        headers.put("User-Agent", getUserAgent());
        return headers;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x writes two digits per byte, negative bytes included, so the result is
                // always 32 lowercase hex characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }
}
