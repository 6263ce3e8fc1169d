package com.ht.htmanager.utils;

import java.security.MessageDigest;

/**
 * MD5 digests as lower-case hex text.
 */
public class MD5Util {

    /** MD5 of the UTF-8 text, with nothing added to it. */
    public static String encodeWithoutSalt(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return HexUtils.encodeHexStr(md.digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
