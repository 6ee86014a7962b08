package com.example.base.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string, as the server expects the pay password.
 */
public class md5Utils {

    private md5Utils() {
    }

    /**
     * The MD5 of the string's UTF-8 bytes, as 32 lower-case hex digits.
     */
    public static String StringToMd5(String str) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide MD5, so this is not expected to be thrown.
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder();
        // A null str throws NullPointerException.
        for (byte b : digest.digest(str.getBytes(StandardCharsets.UTF_8))) {
            // b & 0xff turns the signed byte into 0..255, so -1 prints "ff" rather than
            // "ffffffff".
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
