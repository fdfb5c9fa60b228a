// Stand-in for com.eugeneek.smilebar.SmileBar (SmileBar, not served): five faces from frowning to smiling; touching or
// sliding over them sets the rating 1..5 (reported as pending while it changes, final on release, cancel when the
// gesture is cancelled); the faces up to the rating are coloured.
package com.eugeneek.smilebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SmileBar extends View {

    public interface OnRatingSliderChangeListener {
        void onPendingRating(int rating);

        void onFinalRating(int rating);

        void onCancelRating();
    }

    private static final int[] COLORS = {0xFFE53935, 0xFFFF7043, 0xFFFFB300, 0xFF9CCC65, 0xFF43A047};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mouth = new Path();
    private int rating;
    private OnRatingSliderChangeListener listener;

    public SmileBar(Context context) {
        super(context);
    }

    /**
     * SmileBar's own XML attributes, which the library reads, are ignored here; the attribute set
     * only reaches the base View.
     */
    public SmileBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingSliderChangeListener(OnRatingSliderChangeListener listener) {
        this.listener = listener;
    }

    /** 0 shows no rating. */
    public void setRating(int rating) {
        this.rating = Math.max(0, Math.min(5, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = resolveSize((int) (40 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(resolveSize(h * 5, widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 5f, r = Math.min(cell, getHeight()) * 0.4f, cy = getHeight() / 2f;
        for (int i = 0; i < 5; i++) {
            float cx = cell * i + cell / 2;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(i < rating ? COLORS[rating - 1] : 0xFFCCCCCC);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(cx - r * 0.35f, cy - r * 0.25f, r * 0.12f, paint);
            canvas.drawCircle(cx + r * 0.35f, cy - r * 0.25f, r * 0.12f, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(r * 0.12f);
            mouth.reset();
            mouth.moveTo(cx - r * 0.45f, cy + r * 0.35f);
            mouth.quadTo(cx, cy + r * 0.35f + (i - 2) * r * 0.2f, cx + r * 0.45f, cy + r * 0.35f);
            canvas.drawPath(mouth, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int r = Math.max(1, Math.min(5, (int) (event.getX() / (getWidth() / 5f)) + 1));
                if (r != rating) {
                    setRating(r);
                    if (listener != null) {
                        listener.onPendingRating(r);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null && rating > 0) {
                    listener.onFinalRating(rating);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onCancelRating();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
