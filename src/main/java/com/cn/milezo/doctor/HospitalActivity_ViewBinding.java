// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of HospitalActivity, found under a root view, to its fields, including an input
 * EditText and a RecyclerView. Only the back control gets a click listener, which calls onClick()
 * with no argument. That control is also kept in a field of this class, so unbind can remove its
 * listener after nulling every activity field. Build this once after the layout is set; unbind
 * throws if it runs again.
 */
public class HospitalActivity_ViewBinding implements Unbinder {
  private HospitalActivity target;

  private View view2131755612;

  @UiThread
  public HospitalActivity_ViewBinding(HospitalActivity target) {
    // The decor view is the window root, so views are found only once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalActivity_ViewBinding(final HospitalActivity target, View source) {
    this.target = target;

    View view;
    // actionBack is both a field and a click target; the description names both so a missing id is
    // reported clearly.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onClick'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick gets no view, which works here because only the back control is wired to it.
        target.onClick();
      }
    });
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    // tvImageCheck is bound as an ImageView; castView throws IllegalStateException if the layout
    // uses another type.
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
    target.tvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    // etPutIn is an EditText here and gets no listener from this class.
    target.etPutIn = Utils.findRequiredViewAsType(source, R.id.et_put_in, "field 'etPutIn'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.back = null;
    target.rlBack = null;
    target.titile = null;
    target.tvImageCheck = null;
    target.tvTitleCheck = null;
    target.txtRight = null;
    target.etPutIn = null;
    target.recyclerView = null;

    // Removing the listener releases the anonymous class that captures the activity.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
