// Stands in for the Hawk library (com.orhanobut:hawk): the parser between objects and JSON text
// (GsonParser does it with Gson).
package com.orhanobut.hawk;

import java.lang.reflect.Type;

public interface Parser {

    <T> T fromJson(String content, Type type) throws Exception;

    String toJson(Object body);
}
