// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import me.lxz.photopicker.view.NoScrollGridview;

/**
 * Wires the views of Personal_JobInfo_Acivity's screen into the activity and routes their clicks
 * back to it, then undoes both on unbind. The constructor looks up each view by id under a root
 * view and stores it in the activity's field. For each clickable view it also keeps the view in a
 * private field and attaches a debouncing listener that calls the activity. unbind nulls the
 * activity's fields and removes every listener it attached. The binding must be built after the
 * activity's layout is in place, and it can be unbound only once.
 */
public class Personal_JobInfo_Acivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  private Personal_JobInfo_Acivity target;

  /**
   * Holds a clickable view found in the constructor so unbind can detach its listener even after
   * the activity's own field has been nulled; each view field below does the same for another
   * clickable view.
   */
  private View view2131755612;

  private View view2131755180;

  private View view2131755548;

  private View view2131755552;

  private View view2131755558;

  private View view2131755350;

  private View view2131755561;

  private View view2131755547;

  private View view2131755550;

  private View view2131755554;

  private View view2131755557;

  private View view2131755566;

  private View view2131755560;

  private View view2131755613;

  private View view2131755690;

  private View view2131755689;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found; calling this before the content is set makes the first required lookup throw.
   */
  @UiThread
  public Personal_JobInfo_Acivity_ViewBinding(Personal_JobInfo_Acivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup or cast throws IllegalStateException, with the field or method
   * description string in its message, when the id is missing or the view is of another type, so a
   * layout change fails here rather than leaving a null field for later.
   */
  @UiThread
  public Personal_JobInfo_Acivity_ViewBinding(final Personal_JobInfo_Acivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack', method 'action_back', and method 'onViewClicked'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    // The listener captures the final target parameter, not this.target, so it keeps reaching the
    // activity until unbind removes it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same click then also reaches onViewClicked, after action_back has returned; swapping
        // these two calls changes which handler sees the other's effects.
        target.action_back(p0);
        target.onViewClicked(p0);
      }
    });
    // Every clickable view from here on calls the single onViewClicked(View), which has to tell
    // the sources apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131755180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and are not kept in this class, since
    // there is no listener to remove later.
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_hospital_name, "field 'txtHospitalName' and method 'onViewClicked'");
    target.txtHospitalName = Utils.castView(view, R.id.txt_hospital_name, "field 'txtHospitalName'", TextView.class);
    view2131755548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this fixed order; the first missing id aborts the constructor, leaving the
    // fields and listeners before it set and the later ones untouched.
    target.arrowHospital = Utils.findRequiredViewAsType(source, R.id.arrow_hospital, "field 'arrowHospital'", ImageView.class);
    target.arrowJobName = Utils.findRequiredViewAsType(source, R.id.arrow_job_name, "field 'arrowJobName'", ImageView.class);
    target.arrowJobSkill = Utils.findRequiredViewAsType(source, R.id.arrow_job_skill, "field 'arrowJobSkill'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_job_name, "field 'txtJobName' and method 'onViewClicked'");
    target.txtJobName = Utils.castView(view, R.id.txt_job_name, "field 'txtJobName'", TextView.class);
    view2131755552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arrowHospitalLib = Utils.findRequiredViewAsType(source, R.id.arrow_hospital_lib, "field 'arrowHospitalLib'", ImageView.class);
    target.txtJobHospital = Utils.findRequiredViewAsType(source, R.id.txt_job_hospital, "field 'txtJobHospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_job_subject, "field 'txtJobSubject' and method 'onViewClicked'");
    target.txtJobSubject = Utils.castView(view, R.id.txt_job_subject, "field 'txtJobSubject'", TextView.class);
    view2131755558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arrowJobSubject = Utils.findRequiredViewAsType(source, R.id.arrow_job_subject, "field 'arrowJobSubject'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_sign, "field 'imgSign' and method 'onViewClicked'");
    target.imgSign = Utils.castView(view, R.id.img_sign, "field 'imgSign'", ImageView.class);
    view2131755350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSignArrow = Utils.findRequiredViewAsType(source, R.id.img_sign_arrow, "field 'imgSignArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_job_skill, "field 'txtJobSkill' and method 'onViewClicked'");
    target.txtJobSkill = Utils.castView(view, R.id.txt_job_skill, "field 'txtJobSkill'", TextView.class);
    view2131755561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three grids are cast to NoScrollGridview, so a layout that uses another view class for
    // any of these ids fails here.
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", NoScrollGridview.class);
    target.gridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", NoScrollGridview.class);
    target.gridview3 = Utils.findRequiredViewAsType(source, R.id.gridview3, "field 'gridview3'", NoScrollGridview.class);
    // The row layouts are bound as clickable in addition to the text views inside them; both call
    // onViewClicked, passing whichever view received the tap.
    view = Utils.findRequiredView(source, R.id.lay_hospital_name, "field 'layHospitalName' and method 'onViewClicked'");
    target.layHospitalName = Utils.castView(view, R.id.lay_hospital_name, "field 'layHospitalName'", LinearLayout.class);
    view2131755547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_job_name, "field 'layJobName' and method 'onViewClicked'");
    target.layJobName = Utils.castView(view, R.id.lay_job_name, "field 'layJobName'", LinearLayout.class);
    view2131755550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_job_hospital_lib, "field 'layJobHospitalLib' and method 'onViewClicked'");
    target.layJobHospitalLib = Utils.castView(view, R.id.lay_job_hospital_lib, "field 'layJobHospitalLib'", LinearLayout.class);
    view2131755554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_job_subject, "field 'layJobSubject' and method 'onViewClicked'");
    target.layJobSubject = Utils.castView(view, R.id.lay_job_subject, "field 'layJobSubject'", LinearLayout.class);
    view2131755557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_sign, "field 'relativeSign' and method 'onViewClicked'");
    target.relativeSign = Utils.castView(view, R.id.relative_sign, "field 'relativeSign'", RelativeLayout.class);
    view2131755566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_job_skill, "field 'layJobSkill' and method 'onViewClicked'");
    target.layJobSkill = Utils.castView(view, R.id.lay_job_skill, "field 'layJobSkill'", LinearLayout.class);
    view2131755560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back, tv_title_check and txt_right are also sent to onViewClicked, so its handling has to
    // cover these ids as well as the form rows.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131755613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_check, "field 'tvTitleCheck' and method 'onViewClicked'");
    target.tvTitleCheck = Utils.castView(view, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
    view2131755690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    view2131755689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup; after it, every activity field that unbind clears has been
    // assigned.
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
  }

  /**
   * After this returns, the activity's bound fields read null and none of the bound views holds a
   * listener that points at the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    Personal_JobInfo_Acivity target = this.target;
    // A second call finds target already null and throws; for example, unbind followed by unbind
    // raises IllegalStateException on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding has stopped referencing the activity even if
    // a later line throws.
    this.target = null;

    // Once these are null, code that runs after unbind and touches these fields gets a
    // NullPointerException rather than a detached view.
    target.actionBack = null;
    target.rlBack = null;
    target.titile = null;
    target.txtHospitalName = null;
    target.arrowHospital = null;
    target.arrowJobName = null;
    target.arrowJobSkill = null;
    target.txtJobName = null;
    target.arrowHospitalLib = null;
    target.txtJobHospital = null;
    target.txtJobSubject = null;
    target.arrowJobSubject = null;
    target.imgSign = null;
    target.imgSignArrow = null;
    target.txtJobSkill = null;
    target.gridview1 = null;
    target.gridview2 = null;
    target.gridview3 = null;
    target.layHospitalName = null;
    target.layJobName = null;
    target.layJobHospitalLib = null;
    target.layJobSubject = null;
    target.relativeSign = null;
    target.layJobSkill = null;
    target.back = null;
    target.textView2 = null;
    target.tvTitleCheck = null;
    target.txtRight = null;
    target.tvImageCheck = null;

    // Removing each listener is needed because the listener holds the activity through its
    // captured target; the view field is then nulled so this class drops the view too.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755180.setOnClickListener(null);
    view2131755180 = null;
    view2131755548.setOnClickListener(null);
    view2131755548 = null;
    view2131755552.setOnClickListener(null);
    view2131755552 = null;
    view2131755558.setOnClickListener(null);
    view2131755558 = null;
    view2131755350.setOnClickListener(null);
    view2131755350 = null;
    view2131755561.setOnClickListener(null);
    view2131755561 = null;
    view2131755547.setOnClickListener(null);
    view2131755547 = null;
    view2131755550.setOnClickListener(null);
    view2131755550 = null;
    view2131755554.setOnClickListener(null);
    view2131755554 = null;
    view2131755557.setOnClickListener(null);
    view2131755557 = null;
    view2131755566.setOnClickListener(null);
    view2131755566 = null;
    view2131755560.setOnClickListener(null);
    view2131755560 = null;
    view2131755613.setOnClickListener(null);
    view2131755613 = null;
    view2131755690.setOnClickListener(null);
    view2131755690 = null;
    view2131755689.setOnClickListener(null);
    view2131755689 = null;
  }
}
