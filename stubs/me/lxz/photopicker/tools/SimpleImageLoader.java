// Stand-in for me.lxz.photopicker.tools.SimpleImageLoader (lxz photo picker, not served): its listener that fades an
// image in the first time Universal Image Loader shows it.
package me.lxz.photopicker.tools;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SimpleImageLoader {

    public static final ImageLoadingListener animateFirstListener = new SimpleImageLoadingListener() {
        private final Set<String> shown = Collections.synchronizedSet(new HashSet<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null && view instanceof ImageView && shown.add(imageUri)) {
                FadeInBitmapDisplayer.animate(view, 500);
            }
        }
    };
}
