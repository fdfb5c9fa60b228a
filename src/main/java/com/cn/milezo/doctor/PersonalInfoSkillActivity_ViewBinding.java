// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PersonalInfoSkillActivity's views to its fields by looking each id up under a root view
 * and casting it. Only action_back and tv_title_check get click listeners, and both forward to
 * onClick(View). unbind nulls the eleven bound fields and detaches the two listeners through the
 * references this binding kept.
 */
public class PersonalInfoSkillActivity_ViewBinding implements Unbinder {
  private PersonalInfoSkillActivity target;

  private View view2131755612;

  private View view2131755690;

  @UiThread
  public PersonalInfoSkillActivity_ViewBinding(PersonalInfoSkillActivity target) {
    // Requires the content view to be set first, because every lookup starts from the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoSkillActivity_ViewBinding(final PersonalInfoSkillActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException carrying this description if action_back is missing or is
    // not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onClick'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    // Both listeners call the same onClick, so the activity distinguishes a back tap from a title
    // tap by the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_check, "field 'tvTitleCheck' and method 'onClick'");
    target.tvTitleCheck = Utils.castView(view, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
    view2131755690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    // iv_delete is bound here as a plain field, and this binding attaches no listener to it.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.etPutIn = Utils.findRequiredViewAsType(source, R.id.et_put_in, "field 'etPutIn'", EditText.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoSkillActivity target = this.target;
    // Guards against a second unbind; target is read into a local first so the field can be
    // cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.back = null;
    target.txtRight = null;
    target.tvTitleCheck = null;
    target.tvImageCheck = null;
    target.titile = null;
    target.rlBack = null;
    target.gridView = null;
    target.ivDelete = null;
    target.etPutIn = null;
    target.llEdit = null;

    // Detaches through the binding's own references because the target's fields are already null;
    // this drops the listeners' captured reference to the activity.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755690.setOnClickListener(null);
    view2131755690 = null;
  }
}
