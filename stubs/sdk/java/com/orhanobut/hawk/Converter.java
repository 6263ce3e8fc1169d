// Stands in for the Hawk library (com.orhanobut:hawk): the converter between values and bytes
// (HawkConverter does it over a parser).
package com.orhanobut.hawk;

interface Converter {

    <T> byte[] toBytes(T data);

    <T> T fromBytes(byte[] data, DataInfo dataInfo) throws Exception;
}
