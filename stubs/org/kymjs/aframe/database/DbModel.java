// Stand-in for org.kymjs.aframe.database.DbModel (KJFrameForAndroid, not served): one row of a raw SQL query,
// column name to value.
package org.kymjs.aframe.database;

import java.util.HashMap;

public class DbModel {
    private final HashMap<String, Object> values = new HashMap<>();

    public Object get(String column) {
        return values.get(column);
    }

    void set(String column, Object value) {
        values.put(column, value);
    }
}
