// Stands in for the Hawk library (com.orhanobut:hawk): what is stored for a value. a is its shape,
// b its encoded text, c its class (a collection's element or key class), d a map's value class.
// Stored as "SHAPE#class#class@text".
package com.orhanobut.hawk;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class d {

    enum DataType {
        OBJECT, LIST, MAP, SET
    }

    final DataType a;
    final String b;
    final Class<?> c;
    final Class<?> d;

    private d(DataType type, String cipherText, Class<?> first, Class<?> second) {
        a = type;
        b = cipherText;
        c = first;
        d = second;
    }

    static String encode(Object value, String cipherText) {
        DataType type = DataType.OBJECT;
        Class<?> first = value.getClass();
        Class<?> second = null;
        if (value instanceof Map) {
            type = DataType.MAP;
            first = null;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                first = classOf(entry.getKey());
                second = classOf(entry.getValue());
                break;
            }
        } else if (value instanceof List || value instanceof Set) {
            type = value instanceof List ? DataType.LIST : DataType.SET;
            first = null;
            for (Object element : (Collection<?>) value) {
                first = classOf(element);
                break;
            }
        }
        return type + "#" + name(first) + "#" + name(second) + "@" + cipherText;
    }

    static d decode(String stored) throws ClassNotFoundException {
        int at = stored.indexOf('@');
        String[] parts = stored.substring(0, at).split("#", -1);
        return new d(DataType.valueOf(parts[0]), stored.substring(at + 1), forName(parts[1]), forName(parts[2]));
    }

    private static Class<?> classOf(Object o) {
        return o == null ? null : o.getClass();
    }

    private static String name(Class<?> clazz) {
        return clazz == null ? "" : clazz.getName();
    }

    private static Class<?> forName(String name) throws ClassNotFoundException {
        return name.isEmpty() ? null : Class.forName(name, true, d.class.getClassLoader());
    }
}
