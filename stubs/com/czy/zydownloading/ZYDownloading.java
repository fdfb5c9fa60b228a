// Stand-in for com.czy.zydownloading.ZYDownloading (a download-progress animation view, not served): the app only
// declares a field of this type, so a plain view is enough.
package com.czy.zydownloading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ZYDownloading extends View {

    public ZYDownloading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
