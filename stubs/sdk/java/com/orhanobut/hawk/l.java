// Stands in for the Hawk library (com.orhanobut:hawk): the parser between objects and JSON text
// (g does it with Gson).
package com.orhanobut.hawk;

import java.lang.reflect.Type;

public interface l {

    <T> T a(String content, Type type) throws Exception;

    String a(Object body);
}
