// Stand-in for com.azimolabs.keyboardwatcher.KeyboardWatcher (KeyboardWatcher, not served): watches the activity's
// visible window area and reports the soft keyboard opening (with its height) or closing; needs adjustResize.
package com.azimolabs.keyboardwatcher;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class KeyboardWatcher {

    public interface OnKeyboardToggleListener {
        void onKeyboardShown(int keyboardSize);

        void onKeyboardClosed();
    }

    private final View root;
    private WeakReference<OnKeyboardToggleListener> listener = new WeakReference<>(null);
    private boolean shown;
    private final ViewTreeObserver.OnGlobalLayoutListener watch = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int hidden = root.getRootView().getHeight() - visible.bottom;
            boolean now = hidden > root.getRootView().getHeight() / 4;
            OnKeyboardToggleListener l = listener.get();
            if (now != shown && l != null) {
                if (now) {
                    l.onKeyboardShown(hidden);
                } else {
                    l.onKeyboardClosed();
                }
            }
            shown = now;
        }
    };

    /**
     * The library throws IllegalArgumentException when the activity's soft input mode is not
     * adjustResize; this stub registers its layout watch without that check.
     */
    public KeyboardWatcher(Activity activity) {
        root = activity.findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(watch);
    }

    public void setListener(OnKeyboardToggleListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    public void destroy() {
        root.getViewTreeObserver().removeOnGlobalLayoutListener(watch);
    }
}
