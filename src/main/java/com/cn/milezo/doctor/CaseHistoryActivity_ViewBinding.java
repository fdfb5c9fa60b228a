// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the views of CaseHistoryActivity under a root view and stores them on its fields. Taps on
 * the back control go to onClick(View) with the tapped view. That control is kept only in this
 * class, for unbind to detach its listener after nulling the activity's fields. unbind may run
 * once.
 */
public class CaseHistoryActivity_ViewBinding implements Unbinder {
  private CaseHistoryActivity target;

  private View view2131755612;

  @UiThread
  public CaseHistoryActivity_ViewBinding(CaseHistoryActivity target) {
    // The window's decor view is the search root, so call this after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseHistoryActivity_ViewBinding(final CaseHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // recyclerView is cast to the support RecyclerView; a layout using another class under this id
    // fails here with IllegalStateException.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back control is bound only for its click and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onClick'");
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onClick can read its id; a rapid second tap is dropped
        // by the debouncing listener.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseHistoryActivity target = this.target;
    // Throws on any call after the first, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.titile = null;
    target.back = null;
    target.recyclerView = null;

    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
