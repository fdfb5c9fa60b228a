// Stand-in for org.lxz.utils.http.$ (lxz utils library, not served): a type token, new $<T>(){}.
package org.lxz.utils.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class $<T> {
    public Type getType() {
        return typeOf(this);
    }

    /** The type argument of an anonymous subclass such as new $<List<X>>(){}. */
    static Type typeOf(Object o) {
        return ((ParameterizedType) o.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
