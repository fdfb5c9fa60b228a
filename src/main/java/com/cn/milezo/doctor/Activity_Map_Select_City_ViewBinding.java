/*
 * Binds Activity_Map_Select_City's actionBack and btn fields and routes clicks on actionBack to
 * action_back, passing the clicked view. Unbind clears both fields and the listener.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Activity_Map_Select_City_ViewBinding implements Unbinder {
    private Activity_Map_Select_City target;

    private View viewActionBack;

    @UiThread
    public Activity_Map_Select_City_ViewBinding(Activity_Map_Select_City target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activity_Map_Select_City_ViewBinding(final Activity_Map_Select_City target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click handler, so the description names
        // both for the error raised when the id is missing. castView then checks that the view is
        // a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
        target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
        viewActionBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.action_back(p0);
            }
        });
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Activity_Map_Select_City target = this.target;
        // A second unbind throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBack = null;
        target.btn = null;

        viewActionBack.setOnClickListener(null);
        viewActionBack = null;
    }
}
