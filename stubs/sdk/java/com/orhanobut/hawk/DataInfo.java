// Stands in for the Hawk library (com.orhanobut:hawk): what is stored for a value. dataType is its
// shape, cipherText its encoded text, firstClass its class (a collection's element or key class),
// secondClass a map's value class. Stored as "SHAPE#class#class@text".
package com.orhanobut.hawk;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DataInfo {

    enum DataType {
        OBJECT, LIST, MAP, SET
    }

    final DataType dataType;
    final String cipherText;
    final Class<?> firstClass;
    final Class<?> secondClass;

    private DataInfo(DataType type, String cipherText, Class<?> first, Class<?> second) {
        dataType = type;
        this.cipherText = cipherText;
        firstClass = first;
        secondClass = second;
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

    static DataInfo decode(String stored) throws ClassNotFoundException {
        int at = stored.indexOf('@');
        String[] parts = stored.substring(0, at).split("#", -1);
        return new DataInfo(DataType.valueOf(parts[0]), stored.substring(at + 1), forName(parts[1]), forName(parts[2]));
    }

    private static Class<?> classOf(Object o) {
        return o == null ? null : o.getClass();
    }

    private static String name(Class<?> clazz) {
        return clazz == null ? "" : clazz.getName();
    }

    private static Class<?> forName(String name) throws ClassNotFoundException {
        return name.isEmpty() ? null : Class.forName(name, true, DataInfo.class.getClassLoader());
    }
}
