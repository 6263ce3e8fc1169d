package com.orhanobut.hawk;

/**
 * b implements these as Base64 conversion between bytes and text.
 */
interface f {

    boolean a();

    String a(byte[] data);

    byte[] a(String content);
}
