package com.orhanobut.hawk;

import android.util.Base64;

/**
 * Plain Base64 encoding and decoding.
 */
class Base64Encryption implements Encryption {
    @Override
    public boolean init() {
        return true;
    }

    @Override
    public String encrypt(byte[] data) {
        return encodeBase64(data);
    }

    @Override
    public byte[] decrypt(String data) {
        return decodeBase64(data);
    }

    /**
     * DEFAULT flags wrap the output with line breaks. On any exception, including null input, the
     * message goes to Logger.error and null is returned.
     */
    String encodeBase64(byte[] data) {
        String encode = null;
        try {
            encode = android.util.Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        return encode;
    }

    byte[] decodeBase64(String data) {
        byte[] decode = null;
        try {
            // Malformed input throws IllegalArgumentException, which is logged and yields null.
            decode = android.util.Base64.decode(data, Base64.DEFAULT);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        return decode;
    }
}
