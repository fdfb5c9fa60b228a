// Stand-in for org.lxz.utils.log.D (lxz utils library, not served): toasts posted to the main looper.
package org.lxz.utils.log;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class D {
    private static Context context;
    private static Handler handler;

    private D() {
    }

    public static void init(Context c) {
        context = c.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
    }

    public static void show(final String msg) {
        handler.post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }

    public static void show(int resId) {
        show(context.getString(resId));
    }

    /** 与 show 相同：调用处用它提示用户 */
    public static void test(String msg) {
        show(msg);
    }
}
