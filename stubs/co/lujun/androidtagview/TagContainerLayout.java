// Stand-in for co.lujun.androidtagview.TagContainerLayout (AndroidTagView, not served): shows a list of texts as
// rounded tags that wrap onto as many rows as they need. Theme -1 (NONE) draws tags in the colours set on the
// container; any other theme in the library's cyan scheme.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class TagContainerLayout extends ViewGroup {
    private final float dp = getResources().getDisplayMetrics().density;
    private int theme = 1;
    private int tagBackgroundColor = 0xFFFFFFFF;

    public TagContainerLayout(Context context) {
        super(context);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTheme(int theme) {
        this.theme = theme;
        style();
    }

    public void setTagBackgroundColor(int color) {
        tagBackgroundColor = color;
        style();
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (String tag : tags) {
            TextView tv = new TextView(getContext());
            tv.setText(tag);
            // Text size and padding are fixed here; the library lets them be set on the container,
            // for example with setTagTextSize.
            tv.setTextSize(13);
            tv.setPadding((int) (10 * dp), (int) (4 * dp), (int) (10 * dp), (int) (4 * dp));
            addView(tv);
        }
        style();
    }

    /**
     * Every tag gets the same fixed text colour, border and corner radius, and only two themes are
     * told apart. The library's ColorFactory also offers RANDOM, which gives each tag its own
     * colours, and PURE_TEAL.
     */
    private void style() {
        boolean none = theme == -1;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(12 * dp);
            bg.setColor(none ? tagBackgroundColor : 0x3300BCD4);
            bg.setStroke((int) dp, none ? 0xFFAAAAAA : 0xFF00BCD4);
            tv.setBackground(bg);
            tv.setTextColor(none ? 0xFF666666 : 0xFF00838F);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int gap = (int) (8 * dp), x = 0, y = 0, rowH = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            c.measure(MeasureSpec.makeMeasureSpec(Math.max(0, Math.min(max, 1 << 20)), MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            if (x > 0 && x + c.getMeasuredWidth() > max) {
                x = 0;
                y += rowH + gap;
                rowH = 0;
            }
            x += c.getMeasuredWidth() + gap;
            widest = Math.max(widest, x - gap);
            rowH = Math.max(rowH, c.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int max = r - l - getPaddingRight(), gap = (int) (8 * dp);
        int x = getPaddingLeft(), y = getPaddingTop(), rowH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (x > getPaddingLeft() && x + c.getMeasuredWidth() > max) {
                x = getPaddingLeft();
                y += rowH + gap;
                rowH = 0;
            }
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + gap;
            rowH = Math.max(rowH, c.getMeasuredHeight());
        }
    }
}
