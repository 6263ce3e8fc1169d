package com.ht.htmanager.utils;

import java.security.MessageDigest;

/**
 * SHA digests.
 */
public class SHAMakerUtils {

    /** SHA-256 of the UTF-8 text. */
    public static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
