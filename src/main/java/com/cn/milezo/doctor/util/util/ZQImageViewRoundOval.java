/*
 * Clips an ImageView to a circle or a rounded rectangle by rebuilding a path on each draw and
 * clipping the canvas to it before the image is drawn; each setter redraws at once.
 */
package com.cn.milezo.doctor.util.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形（type 0）或圆角矩形（type 1）图片
 */
public class ZQImageViewRoundOval extends ImageView {

    /**
     * Only 1 selects the rounded rectangle; 0, the default, and any other value draw a circle.
     */
    private int type;
    private int roundRadius = 10;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    /**
     * 圆角半径（dp）
     */
    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        if (type == 1) {
            // Converts dp to pixels: 10 dp at density 2 gives a 20 px corner radius.
            float r = roundRadius * getResources().getDisplayMetrics().density;
            path.addRoundRect(rect, r, r, Path.Direction.CW);
        } else {
            // A centred circle with a radius of half the shorter side: a 200 x 100 view gets
            // radius 50 at (100, 50).
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        }
        // Save and restore keep the clip from applying to anything drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
