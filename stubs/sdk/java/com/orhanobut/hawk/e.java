// Stands in for the Hawk library (com.orhanobut:hawk): the converter between values and bytes
// (i does it over a parser).
package com.orhanobut.hawk;

interface e {

    <T> byte[] a(T data);

    <T> T a(byte[] data, d dataInfo) throws Exception;
}
