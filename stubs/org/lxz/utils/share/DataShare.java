// Stand-in for org.lxz.utils.share.DataShare (lxz utils library, not served): static key/value and
// object store on SharedPreferences. Objects are Gson JSON under their class name, one slot per class
// for both the Serializable and the Json methods.
package org.lxz.utils.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.Serializable;

public final class DataShare {
    private static final Gson GSON = new Gson();
    private static SharedPreferences sp;

    private DataShare() {
    }

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("DataShare", Context.MODE_PRIVATE);
    }

    public static String get(String key) {
        return sp.getString(key, null);
    }

    public static String get(String key, String def) {
        return sp.getString(key, def);
    }

    public static void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static <T> T getJsonObject(Class<T> c) {
        String json = sp.getString(c.getName(), null);
        return json == null ? null : GSON.fromJson(json, c);
    }

    public static void saveJsonObject(Object o) {
        put(o.getClass().getName(), GSON.toJson(o));
    }

    public static <T> T getSerializableObject(Class<T> c) {
        return getJsonObject(c);
    }

    public static void saveSerializableObject(Serializable o) {
        saveJsonObject(o);
    }

    public static void clean(Class<?> c) {
        sp.edit().remove(c.getName()).apply();
    }
}
