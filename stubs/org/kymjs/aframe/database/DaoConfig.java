// Stand-in for org.kymjs.aframe.database.DaoConfig (KJFrameForAndroid, not served): where KJDB keeps its database.
package org.kymjs.aframe.database;

import android.content.Context;

public class DaoConfig {
    private Context context;
    private final String dbName = "KJLibrary.db";

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getDbName() {
        return dbName;
    }
}
