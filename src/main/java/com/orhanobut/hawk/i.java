package com.orhanobut.hawk;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class i implements e {

    private final Parser a;

    /**
     * A null parser is rejected here, so later calls never check it.
     */
    public i(Parser parser) {
        if (parser == null) {
            throw new NullPointerException("Parser should not be null");
        }
        this.a = parser;
    }

    @Override
    public <T> byte[] a(T data) {
        // Null data stays null instead of becoming "null". getBytes here and new String below both
        // use the platform default charset, so they must stay matched.
        return data == null ? null : a.toJson(data).getBytes();
    }

    @Override
    public <T> T a(byte[] data, d dataInfo) throws Exception {
        if (data == null) {
            return null;
        }

        T deserialized = null;
        j.a("data info", dataInfo);
        String body = new String(data);

        Class<?> firstClass = dataInfo.c;
        Class<?> secondClass = dataInfo.d;

        // Any shape outside these four cases returns null.
        switch (dataInfo.a) {
            case OBJECT:
                deserialized = a(body, firstClass);
                break;
            case LIST:
                deserialized = b(body, firstClass);
                break;
            case MAP:
                deserialized = a(body, firstClass, secondClass);
                break;
            case SET:
                deserialized = c(body, firstClass);
                break;
        }
        return deserialized;
    }

    @SuppressWarnings("unchecked")
    private <T> T a(String content, Class<?> firstClass) throws Exception {
        return (T) a.fromJson(content, firstClass);
    }

    /**
     * The TypeToken's T is erased, so Gson fills the list with generic JSON values. Each element
     * is written back to JSON and reparsed as firstClass. A null firstClass yields an empty list
     * and ignores the content.
     */
    @SuppressWarnings("unchecked")
    private <T> T b(String content, Class<?> firstClass) throws Exception {
        List<T> list;

        if (firstClass == null) {
            list = new ArrayList<>();
        } else {
            list = a.fromJson(content, new TypeToken<List<T>>() {
            }.getType());
            final int size = list.size();
            for (int index = 0; index < size; index++) {
                final String stringElement = a.toJson(list.get(index));
                final Object element = a.fromJson(stringElement, firstClass);
                list.set(index, (T) element);
            }
        }

        return (T) list;
    }

    /**
     * Elements that convert to equal values collapse into one entry of the HashSet.
     */
    @SuppressWarnings("unchecked")
    private <T> T c(String content, Class<?> firstClass) throws Exception {
        Set<T> set = new HashSet<>();
        if (firstClass == null) {
            return (T) set;
        }

        Set<T> parsedList = a.fromJson(content, new TypeToken<Set<T>>() {
        }.getType());

        for (T element : parsedList) {
            final String stringElement = a.toJson(element);
            set.add(a.fromJson(stringElement, firstClass));
        }
        return (T) set;
    }

    /**
     * Keys and values are both round-tripped through JSON to their classes. If either class is
     * null, an empty map is returned. Keys that convert to the same value keep the last value.
     */
    @SuppressWarnings("unchecked")
    private <K, V, T> T a(String content, Class<?> firstClass, Class<?> secondClass) throws Exception {
        Map<K, V> items = new HashMap<>();
        if (firstClass == null || secondClass == null) {
            return (T) items;
        }

        Map<K, V> parsedMap = a.fromJson(content, new TypeToken<Map<K, V>>() {
        }.getType());

        for (Map.Entry<K, V> entry : parsedMap.entrySet()) {
            final String stringKey = a.toJson(entry.getKey());
            final Object mapKey = a.fromJson(stringKey, firstClass);

            final String stringValue = a.toJson(entry.getValue());
            final Object collectionValue = a.fromJson(stringValue, secondClass);

            items.put((K) mapKey, (V) collectionValue);
        }
        return (T) items;
    }
}
