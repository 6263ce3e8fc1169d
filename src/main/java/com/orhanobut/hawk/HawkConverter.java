/*
 * Turns values into bytes and back through the Parser's JSON. toBytes writes JSON and encodes it
 * with the platform default charset; fromBytes decodes with the same default and picks the OBJECT,
 * LIST, MAP or SET route from DataInfo. Collections are parsed twice: once generically, then each
 * element is written back to JSON and read again as the recorded class.
 */
package com.orhanobut.hawk;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HawkConverter implements Converter {

    private final Parser parser;

    public HawkConverter(Parser parser) {
        if (parser == null) {
            throw new NullPointerException("Parser should not be null");
        }
        this.parser = parser;
    }

    @Override
    public <T> byte[] toBytes(T data) {
        // Null data gives null bytes, which fromBytes turns back into null.
        return data == null ? null : parser.toJson(data).getBytes();
    }

    @Override
    public <T> T fromBytes(byte[] data, DataInfo dataInfo) throws Exception {
        // Checked before dataInfo, so null bytes return null even when dataInfo is null.
        if (data == null) {
            return null;
        }

        T deserialized = null;
        HawkUtils.checkNull("data info", dataInfo);
        String body = new String(data);

        Class<?> firstClass = dataInfo.firstClass;
        Class<?> secondClass = dataInfo.secondClass;

        switch (dataInfo.dataType) {
            case OBJECT:
                deserialized = toObject(body, firstClass);
                break;
            case LIST:
                deserialized = toList(body, firstClass);
                break;
            case MAP:
                deserialized = toMap(body, firstClass, secondClass);
                break;
            case SET:
                deserialized = toSet(body, firstClass);
                break;
        }
        // A dataType outside the four cases leaves this null.
        return deserialized;
    }

    @SuppressWarnings("unchecked")
    private <T> T toObject(String content, Class<?> firstClass) throws Exception {
        return (T) parser.fromJson(content, firstClass);
    }

    @SuppressWarnings("unchecked")
    private <T> T toList(String content, Class<?> firstClass) throws Exception {
        List<T> list;

        // With no element class, the stored JSON is not read and an empty list comes back.
        if (firstClass == null) {
            list = new ArrayList<>();
        } else {
            // T is a type variable here, so Gson builds the elements in its generic forms. The
            // loop below round-trips each one through JSON into firstClass, in place and keeping
            // order.
            list = parser.fromJson(content, new TypeToken<List<T>>() {
            }.getType());
            final int size = list.size();
            for (int index = 0; index < size; index++) {
                final String stringElement = parser.toJson(list.get(index));
                final Object element = parser.fromJson(stringElement, firstClass);
                list.set(index, (T) element);
            }
        }

        return (T) list;
    }

    @SuppressWarnings("unchecked")
    private <T> T toSet(String content, Class<?> firstClass) throws Exception {
        Set<T> set = new HashSet<>();
        if (firstClass == null) {
            return (T) set;
        }

        Set<T> parsedSet = parser.fromJson(content, new TypeToken<Set<T>>() {
        }.getType());

        for (T element : parsedSet) {
            final String stringElement = parser.toJson(element);
            // Elements that convert to equal objects merge in the HashSet, so the result can be
            // smaller than the stored set.
            set.add(parser.fromJson(stringElement, firstClass));
        }
        return (T) set;
    }

    @SuppressWarnings("unchecked")
    private <K, V, T> T toMap(String content, Class<?> firstClass, Class<?> secondClass) throws Exception {
        Map<K, V> items = new HashMap<>();
        // Both key and value classes are needed; if either is missing, an empty map is returned.
        if (firstClass == null || secondClass == null) {
            return (T) items;
        }

        Map<K, V> parsedMap = parser.fromJson(content, new TypeToken<Map<K, V>>() {
        }.getType());

        for (Map.Entry<K, V> entry : parsedMap.entrySet()) {
            final String stringKey = parser.toJson(entry.getKey());
            final Object mapKey = parser.fromJson(stringKey, firstClass);

            final String stringValue = parser.toJson(entry.getValue());
            final Object collectionValue = parser.fromJson(stringValue, secondClass);

            // Keys that convert to equal objects overwrite each other, so the later entry in
            // iteration wins.
            items.put((K) mapKey, (V) collectionValue);
        }
        return (T) items;
    }
}
