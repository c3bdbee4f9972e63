/*
 * Static helper that turns a string into its MD5 digest as hex text.
 */
package com.PrineTix.AboveStramer2.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /** Lowercase hex MD5 (32 chars) of the UTF-8 bytes. */
    public static String MD5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                // %02x pads to two digits and prints a negative byte unsigned, so 0x0a gives "0a",
                // -1 gives "ff", and 16 digest bytes make 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Wrapped unchecked so callers need no handling; a null s fails earlier with
            // NullPointerException at getBytes.
            throw new RuntimeException(e);
        }
    }
}
