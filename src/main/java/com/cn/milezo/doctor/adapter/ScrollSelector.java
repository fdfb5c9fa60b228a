/*
 * Draws a vertical wheel of strings with the selected item at the vertical center, and lets the
 * user drag to change the selection. onTouchEvent adds the drag distance into offset and moves
 * selected one step each time offset passes half an item height. onDraw lays the items out from
 * selected and offset. Releasing the finger snaps offset back to zero, and setItemContents resets
 * both values.
 */
package com.cn.milezo.doctor.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 滚轮选择器：上下拖动选项，居中的一项为选中项
 */
public class ScrollSelector extends View {

    /**
     * Number of rows the view asks for in height when the parent leaves it free: 5 × 40dp = 200dp.
     */
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 40dp in pixels; for example, at density 2 this is 80px, so the default height is 400px.
     */
    private final float itemHeight;
    private ArrayList<String> items = new ArrayList<>();
    private int selected;
    /**
     * offset is the drag distance in pixels not yet turned into a selection change; a positive
     * value means the items have moved down.
     */
    private float lastY, offset;

    public ScrollSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        paint.setTextSize(18 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItemContents(ArrayList<String> items) {
        // Keeps the list that was passed in rather than a copy, so later changes to it show on the
        // next redraw; an empty list leaves selected at 0 and draws only the two lines.
        this.items = items;
        selected = 0;
        offset = 0;
        invalidate();
    }

    public int getSelected() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        for (int i = 0; i < items.size(); i++) {
            // Item i sits (i - selected) rows from the center, shifted by offset; with itemHeight
            // 80, selected 2 and offset 10, item 3 is drawn at centerY + 90.
            float y = centerY + (i - selected) * itemHeight + offset;
            // Skips items lying more than one row outside the view.
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            paint.setColor(i == selected ? Color.BLACK : Color.GRAY);
            // Subtracting half of descent+ascent moves the baseline so that the text is centered
            // vertically on y.
            canvas.drawText(items.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(Color.LTGRAY);
        // The two lines mark the band of the center row.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops parents such as scroll containers from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // 拖过半个选项高度就换到相邻一项
                while (offset > itemHeight / 2 && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && selected < items.size() - 1) {
                    selected++;
                    offset += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the partial drag is discarded, so the wheel snaps to the selected row
                // without animation.
                offset = 0;
                invalidate();
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }
}
