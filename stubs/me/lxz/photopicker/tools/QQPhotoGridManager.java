// Stand-in for me.lxz.photopicker.tools.QQPhotoGridManager (lxz photo picker, not served): QQ-style photo grid on a
// NoScrollGridview: square photo cells (Universal Image Loader), an add cell while fewer than max, a long press starts
// the shaking delete mode with a delete mark per photo, a tap on a photo opens it in a GalleryDialog.
package me.lxz.photopicker.tools;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import me.lxz.photopicker.view.NoScrollGridview;

public class QQPhotoGridManager extends PhotoGridManager {
    private final int max;
    private int drawableAdd = android.R.drawable.ic_input_add;
    private int drawableDel = android.R.drawable.ic_delete;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return urls.size() + (showAddIcon && urls.size() < max ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position < urls.size() ? urls.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Context ctx = parent.getContext();
            FrameLayout cell = new FrameLayout(ctx) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            ImageView photo = new ImageView(ctx);
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(photo, new FrameLayout.LayoutParams(-1, -1));
            if (position >= urls.size()) {
                photo.setImageResource(drawableAdd);
                cell.setOnClickListener(v -> {
                    if (addAction != null) {
                        addAction.onItemAciton(QQPhotoGridManager.this);
                    }
                });
                return cell;
            }
            ImageLoader.getInstance().displayImage(String.valueOf(urls.get(position)), photo);
            cell.setOnClickListener(v -> {
                if (!shakeAnim) {
                    new GalleryDialog(v.getContext()).startUri(urls, position, true);
                }
            });
            cell.setOnLongClickListener(v -> {
                setShakeAnim(true);
                return true;
            });
            if (shakeAnim) {
                ImageView del = new ImageView(ctx);
                del.setImageResource(drawableDel);
                del.setOnClickListener(v -> {
                    urls.remove(position);
                    if (urls.isEmpty()) {
                        shakeAnim = false;
                    }
                    notifyDataSetChanged();
                    if (delAction != null) {
                        delAction.onItemAciton(QQPhotoGridManager.this);
                    }
                });
                cell.addView(del, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.RIGHT));
                RotateAnimation shake = new RotateAnimation(-2, 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                shake.setDuration(100);
                shake.setRepeatCount(Animation.INFINITE);
                shake.setRepeatMode(Animation.REVERSE);
                photo.startAnimation(shake);
            }
            return cell;
        }
    };

    public QQPhotoGridManager(NoScrollGridview gridview, int max, int columns) {
        this.max = max;
        gridview.setNumColumns(columns);
        gridview.setAdapter(adapter);
    }

    @Override
    public BaseAdapter getAdapter() {
        return adapter;
    }

    public void setDrawableAdd(int drawableAdd) {
        this.drawableAdd = drawableAdd;
        adapter.notifyDataSetChanged();
    }

    public void setDrawableDel(int drawableDel) {
        this.drawableDel = drawableDel;
        adapter.notifyDataSetChanged();
    }
}
