// Stands in for the door-camera SDK (device and server not available): the digest of the login
// challenge, MD5 in hex over colon-joined parts as in HTTP digest authentication.
package com.brivaro.icvss.auth;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtil {

    private DigestUtil() {
    }

    /** MD5 of the parts joined with ':'. */
    public static String hash(String... parts) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            joined.append(i == 0 ? "" : ":").append(parts[i]);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(joined.toString().getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The answer to a challenge: MD5(ha1:nonce:nc:cnonce:qop:ha2). */
    public static String response(String ha1, String ha2, String nonce, String nc, String cnonce, String qop) {
        return hash(ha1, nonce, nc, cnonce, qop, ha2);
    }
}
