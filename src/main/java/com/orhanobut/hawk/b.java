package com.orhanobut.hawk;

import android.util.Base64;

/**
 * Plain Base64 encoding and decoding.
 */
class b implements f {
    @Override
    public boolean a() {
        return true;
    }

    @Override
    public String a(byte[] data) {
        return b(data);
    }

    @Override
    public byte[] a(String data) {
        return b(data);
    }

    /**
     * DEFAULT flags wrap the output with line breaks. On any exception, including null input, the
     * message goes to k.c and null is returned.
     */
    String b(byte[] data) {
        String encode = null;
        try {
            encode = android.util.Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            k.c(e.getMessage());
        }
        return encode;
    }

    byte[] b(String data) {
        byte[] decode = null;
        try {
            // Malformed input throws IllegalArgumentException, which is logged and yields null.
            decode = android.util.Base64.decode(data, Base64.DEFAULT);
        } catch (Exception e) {
            k.c(e.getMessage());
        }
        return decode;
    }
}
