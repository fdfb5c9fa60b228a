// Stand-in for me.lxz.photopicker.tools.GalleryDialog (lxz photo picker, not served): a full-screen viewer that pages
// through images (Universal Image Loader shows each uri), starting at the given one; a tap closes it.
package me.lxz.photopicker.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GalleryDialog extends Dialog {

    public GalleryDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    /** Shows uris from index; with showIndex a "n/total" label follows the page. */
    public void startUri(final List<Uri> uris, int index, boolean showIndex) {
        FrameLayout root = new FrameLayout(getContext());
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(getContext());
        final TextView label = new TextView(getContext());
        label.setTextColor(Color.WHITE);
        label.setVisibility(showIndex ? View.VISIBLE : View.GONE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> dismiss());
                ImageLoader.getInstance().displayImage(String.valueOf(uris.get(position)), iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                label.setText((position + 1) + "/" + uris.size());
            }
        });
        pager.setCurrentItem(index, false);
        label.setText((pager.getCurrentItem() + 1) + "/" + uris.size());
        root.addView(pager);
        root.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        show();
    }
}
