// Stand-in for org.lxz.utils.log.L (lxz utils library, not served): logcat output of any values.
package org.lxz.utils.log;

import android.util.Log;

import java.util.Arrays;

public final class L {
    private static final String TAG = "L";

    private L() {
    }

    public static void d(Object... o) {
        Log.d(TAG, Arrays.deepToString(o));
    }

    public static void e(Object... o) {
        Log.e(TAG, Arrays.deepToString(o));
    }
}
