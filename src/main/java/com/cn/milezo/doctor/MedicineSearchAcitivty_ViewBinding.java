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
 * Binds nine view fields of MedicineSearchAcitivty from a root view and wires only action_back,
 * through a debounced listener, to the target's no-argument onClick. unbind, allowed once, nulls
 * the fields and detaches that single listener.
 */
public class MedicineSearchAcitivty_ViewBinding implements Unbinder {
  /**
   * Null after unbind; because of that, a second unbind throws.
   */
  private MedicineSearchAcitivty target;

  /**
   * Holds action_back only so unbind can remove its listener.
   */
  private View view2131755612;

  @UiThread
  public MedicineSearchAcitivty_ViewBinding(MedicineSearchAcitivty target) {
    // The decor view covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineSearchAcitivty_ViewBinding(final MedicineSearchAcitivty target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the view is absent or of the wrong type.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mRlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'onClick'");
    target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onClick takes no argument.
        target.onClick();
      }
    });
    target.mTitile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'mTitile'", TextView.class);
    target.mTxtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'mTxtRight'", TextView.class);
    target.mTvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'mTvImageCheck'", ImageView.class);
    // tv_title_check is bound here as a plain field, with no click handler.
    target.mTvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'mTvTitleCheck'", TextView.class);
    // The et_put_in view must be an EditText for this cast to succeed.
    target.edt = Utils.findRequiredViewAsType(source, R.id.et_put_in, "field 'edt'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineSearchAcitivty target = this.target;
    // Repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRlBack = null;
    target.mActionBack = null;
    target.mTitile = null;
    target.mTxtRight = null;
    target.mTvImageCheck = null;
    target.mTvTitleCheck = null;
    target.edt = null;
    target.mRecyclerView = null;

    // Only one listener was installed, so only one is removed.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
