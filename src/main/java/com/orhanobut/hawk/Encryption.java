package com.orhanobut.hawk;

/**
 * Base64Encryption implements these as Base64 conversion between bytes and text.
 */
interface Encryption {

    boolean init();

    String encrypt(byte[] data);

    byte[] decrypt(String content);
}
