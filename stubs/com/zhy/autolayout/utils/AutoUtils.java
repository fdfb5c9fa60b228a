// Stand-in for com.zhy.autolayout.utils.AutoUtils (AutoLayout, not on Maven Central): the design size it scales
// from is unknown, so views keep the sizes their layouts give them.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    public static void auto(View view) {
    }

    public static void autoSize(View view) {
    }
}
