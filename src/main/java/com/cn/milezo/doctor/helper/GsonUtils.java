/*
 * Converts an object to another type by turning it into JSON with Gson and parsing that JSON back.
 */
package com.cn.milezo.doctor.helper;

import com.google.gson.Gson;

public class GsonUtils {

    public static <T> T changeJsonObj(Object object, Class<T>  classOfT){
        T obj = new Gson().fromJson(new Gson().toJson(object), classOfT);
        return obj;
    }
}
