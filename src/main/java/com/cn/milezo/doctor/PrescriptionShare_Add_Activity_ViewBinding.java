// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
 * Binds the views of PrescriptionShare_Add_Activity and routes clicks from the prescription form
 * to the activity. Five form text fields, the add text and the submit text go to onClick, and the
 * back action goes to action_back(View). The prescription-name text calls the no-argument onClick
 * while the other six call onClick(View), so the activity needs both forms. The constructor throws
 * IllegalStateException on a missing id or a wrong view type, and unbind nulls all sixteen fields
 * and the eight listeners, only once.
 */
public class PrescriptionShare_Add_Activity_ViewBinding implements Unbinder {
  private PrescriptionShare_Add_Activity target;

  /**
   * Each of the eight view fields keeps one clickable view found in the constructor, so unbind can
   * detach its listener after the activity's own fields are nulled.
   */
  private View view2131755947;

  private View view2131755948;

  private View view2131755949;

  private View view2131755950;

  private View view2131755951;

  private View view2131755418;

  private View view2131755419;

  private View view2131755612;

  @UiThread
  public PrescriptionShare_Add_Activity_ViewBinding(PrescriptionShare_Add_Activity target) {
    // The decor view is the search root, so this constructor works only once the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionShare_Add_Activity_ViewBinding(final PrescriptionShare_Add_Activity target,
      View source) {
    // Assigned before any lookup so unbind can work from it; the listeners below use the final
    // parameter instead.
    this.target = target;

    View view;
    target.tvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
    // Unlike the other form fields, this one calls the parameterless onClick overload, so that
    // handler gets no view telling it which field was tapped.
    view = Utils.findRequiredView(source, R.id.txt_presc_name, "field 'txtPrescName' and method 'onClick'");
    target.txtPrescName = Utils.castView(view, R.id.txt_presc_name, "field 'txtPrescName'", TextView.class);
    view2131755947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // From here on the tapped view is passed in, so onClick(View) has to use it to tell efficacy,
    // attending, directions, attentions, add and submit apart.
    view = Utils.findRequiredView(source, R.id.txt_efficacy, "field 'txtEfficacy' and method 'onClick'");
    target.txtEfficacy = Utils.castView(view, R.id.txt_efficacy, "field 'txtEfficacy'", TextView.class);
    view2131755948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_attending, "field 'txtAttending' and method 'onClick'");
    target.txtAttending = Utils.castView(view, R.id.txt_attending, "field 'txtAttending'", TextView.class);
    view2131755949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_directions, "field 'txtDirections' and method 'onClick'");
    target.txtDirections = Utils.castView(view, R.id.txt_directions, "field 'txtDirections'", TextView.class);
    view2131755950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_attentions, "field 'txtAttentions' and method 'onClick'");
    target.txtAttentions = Utils.castView(view, R.id.txt_attentions, "field 'txtAttentions'", TextView.class);
    view2131755951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131755418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bottom is display-only, so it is stored on the activity but not kept in this class.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131755419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back action has its own handler, action_back(View), rather than the shared onClick.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    // The remaining title-bar views are only bound, so taps on them reach no handler from this
    // class.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionShare_Add_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat call fail at the check above instead of running the
    // cleanup twice.
    this.target = null;

    target.tvTitleCheck = null;
    target.tvImageCheck = null;
    target.txtPrescName = null;
    target.txtEfficacy = null;
    target.txtAttending = null;
    target.txtDirections = null;
    target.txtAttentions = null;
    target.recyclerView = null;
    target.tvAdd = null;
    target.bottom = null;
    target.tvSubmit = null;
    target.actionBack = null;
    target.rlBack = null;
    target.titile = null;
    target.back = null;
    target.txtRight = null;

    // Each listener holds the activity through its captured target, so clearing the listener here
    // is what releases the activity from these views.
    view2131755947.setOnClickListener(null);
    view2131755947 = null;
    view2131755948.setOnClickListener(null);
    view2131755948 = null;
    view2131755949.setOnClickListener(null);
    view2131755949 = null;
    view2131755950.setOnClickListener(null);
    view2131755950 = null;
    view2131755951.setOnClickListener(null);
    view2131755951 = null;
    view2131755418.setOnClickListener(null);
    view2131755418 = null;
    view2131755419.setOnClickListener(null);
    view2131755419 = null;
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
