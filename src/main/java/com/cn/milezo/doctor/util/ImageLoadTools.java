/*
 * Shows an image in an ImageView through the Universal Image Loader singleton, from either a local
 * File or a URI string. Both paths end in the string overload, and errors are printed instead of
 * thrown.
 */
package com.cn.milezo.doctor.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import me.lxz.photopicker.tools.SimpleImageLoader;

public class ImageLoadTools {

    /**
     * Description: 圆形图片显示
     */
    public static void displayCircleImageView(final File file, ImageView display) {
        try {
            String imgUrl = "file://" + file.getAbsolutePath();
            displayCircleImageView(imgUrl, display);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Description: 圆形图片显示
     */
    public static void displayCircleImageView(String imgUrl, ImageView display) {
        try {
            // Null, empty or whitespace-only input returns before the loader is touched, leaving
            // the view as it was.
            if (imgUrl == null || "".equals(imgUrl.trim())) {
                return;
            }
            ImageLoader displayer = ImageLoader.getInstance();
            // Options are rebuilt on every call, with memory and disk caching on and bitmaps
            // decoded as ARGB_8888.
            DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                    .cacheOnDisc(true).bitmapConfig(Bitmap.Config.ARGB_8888)
                    .build();
            displayer.displayImage(imgUrl, display, options, SimpleImageLoader.animateFirstListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
