/*
 * Wraps content in a frame that starts a load-more when the user drags upward while no descendant
 * can scroll further down. dispatchTouchEvent records the down position. On a move past the touch
 * slop with nothing left to scroll, it sets loading, shows the bottom ProgressBar and calls the
 * listener. The caller ends the cycle with setRefreshing(false), which clears loading so that the
 * next pull can fire again.
 */
package com.cn.milezo.doctor.adapter.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 上拉加载更多：内容已到底部仍向上拖动时回调 onLoadMore，并在底部显示加载圈，
 * setRefreshing(false) 收起。
 */
public class PullRefreshLayout extends FrameLayout {

    private final ProgressBar footer;
    /**
     * System minimum drag distance, in pixels, before a move counts as a pull.
     */
    private final int touchSlop;
    private OnPullListener onPullListener;
    /**
     * Stops onLoadMore from being called again on each later move event of the same drag.
     */
    private boolean loading;
    private float downY;

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footer = new ProgressBar(context);
        footer.setVisibility(GONE);
        // The footer is added in the constructor, so children inflated later draw over it; for
        // that reason it is brought to the front when loading starts.
        addView(footer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnPullListener(OnPullListener onPullListener) {
        this.onPullListener = onPullListener;
    }

    public void setRefreshing(boolean refreshing) {
        loading = refreshing;
        footer.setVisibility(refreshing ? VISIBLE : GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !loading && onPullListener != null
                && downY - ev.getY() > touchSlop && !canScrollDown(this)) {
            setRefreshing(true);
            footer.bringToFront();
            onPullListener.onLoadMore(this);
        }
        // The event is always passed on, so the content still scrolls and receives touches while a
        // pull is detected.
        return super.dispatchTouchEvent(ev);
    }

    private boolean canScrollDown(View v) {
        if (v instanceof ViewGroup) {
            // The layout itself is skipped; any nested view that can still scroll down means the
            // content has not reached its end.
            if (v != this && v.canScrollVertically(1)) return true;
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // The footer is excluded so that the spinner never counts as scrollable content.
                if (g.getChildAt(i) != footer && canScrollDown(g.getChildAt(i))) return true;
            }
        }
        return false;
    }

    public interface OnPullListener {
        void onLoadMore(PullRefreshLayout layout);
    }
}
