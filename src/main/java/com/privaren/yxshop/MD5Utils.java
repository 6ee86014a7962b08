package com.privaren.yxshop;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string as lower-case hex, e.g. for the pay password sent to the server.
 */
public class MD5Utils {

    public static String MD5Lower(String text) {
        try {
            // The text is always encoded as UTF-8, so the digest does not depend on the device's
            // default charset. A null text throws.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // & 0xff turns each byte into 0 to 255, and %02x pads it to two digits. For
                // example, 0x0a gives "0a", and the 16 bytes give 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
