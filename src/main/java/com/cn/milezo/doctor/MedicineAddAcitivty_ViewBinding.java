// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MedicineAddAcitivty's seven view fields from a root view and routes clicks on action_back
 * and tv_submit to onBack and onSubmit, which take no view argument. The two clickable views are
 * kept in numbered fields so that unbind, called once, can detach their listeners after nulling
 * the fields.
 */
public class MedicineAddAcitivty_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MedicineAddAcitivty target;

  private View view2131755612;

  private View view2131755419;

  @UiThread
  public MedicineAddAcitivty_ViewBinding(MedicineAddAcitivty target) {
    // The window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineAddAcitivty_ViewBinding(final MedicineAddAcitivty target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, makes the lookup fail with the quoted field name.
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txt_unit, "field 'txtUnit'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtMaximum = Utils.findRequiredViewAsType(source, R.id.txt_maximum, "field 'txtMaximum'", TextView.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", EditText.class);
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'edtNote'", EditText.class);
    // action_back and tv_submit have handlers but no fields on the activity, so the numbered
    // fields are their only references here.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onBack'");
    view2131755612 = view;
    // The listener captures target until unbind clears it; the debouncing base class guards
    // against rapid repeat clicks, so one tap does not run onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmit'");
    view2131755419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineAddAcitivty target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titile = null;
    target.txtName = null;
    target.txtUnit = null;
    target.txtPrice = null;
    target.txtMaximum = null;
    target.edtNumber = null;
    target.edtNote = null;

    // Removing the listeners releases the activity they captured.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755419.setOnClickListener(null);
    view2131755419 = null;
  }
}
