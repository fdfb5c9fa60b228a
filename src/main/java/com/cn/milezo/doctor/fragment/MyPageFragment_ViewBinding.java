/*
 * Binds the views of a MyPageFragment layout to the fragment's fields and routes clicks on ten of
 * them to fragment methods, then undoes all of it in unbind. The constructor looks up each view
 * under the given source root by resource ID and casts it to the field's type. For each clickable
 * view it keeps a private reference and attaches a DebouncingOnClickListener that forwards the
 * click to the target. unbind is expected once after construction: it clears the target's fields,
 * detaches every listener and drops the kept references, and a second call throws.
 */
package com.cn.milezo.doctor.fragment;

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

import com.cn.milezo.doctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyPageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and cleared by unbind, which uses null here
   * to detect a repeated unbind.
   */
  private MyPageFragment target;

  /**
   * Keeps the clickable view so unbind can remove its listener; each view field below plays the
   * same role for its own clickable view.
   */
  private View view2131755835;

  private View view2131755838;

  private View view2131755839;

  private View view2131755841;

  private View view2131755843;

  private View view2131755846;

  private View view2131755849;

  private View view2131755850;

  private View view2131755851;

  private View view2131755469;

  /**
   * Must run on the UI thread; if any required ID is absent from source or has an incompatible
   * type, Utils throws, so the layout must contain every one of these views.
   */
  @UiThread
  public MyPageFragment_ViewBinding(final MyPageFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the target field, stored in its view
    // field, then given its listener.
    View view;
    target.headimage = Utils.findRequiredViewAsType(source, R.id.headimage, "field 'headimage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    // The description names both the field and the click method, so a lookup failure message
    // points at both.
    view = Utils.findRequiredView(source, R.id.img_msg, "field 'imgMsg' and method 'img_msg'");
    target.imgMsg = Utils.castView(view, R.id.img_msg, "field 'imgMsg'", ImageView.class);
    view2131755835 = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // re-enabled on the next frame, so a quick double tap calls img_msg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed through as the argument.
        target.img_msg(p0);
      }
    });
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'redPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_edt, "field 'txtEdt' and method 'onEdit'");
    target.txtEdt = Utils.castView(view, R.id.txt_edt, "field 'txtEdt'", TextView.class);
    view2131755838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit(p0);
      }
    });
    // Display-only views like this one get no listener and no kept reference; only the target
    // field holds them.
    target.txtSeeDoctorNum = Utils.findRequiredViewAsType(source, R.id.txt_see_doctor_num, "field 'txtSeeDoctorNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_see_doctor, "field 'laySeeDoctor' and method 'lay_see_doctor'");
    target.laySeeDoctor = Utils.castView(view, R.id.lay_see_doctor, "field 'laySeeDoctor'", LinearLayout.class);
    view2131755839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lay_see_doctor(p0);
      }
    });
    target.txtMyPatient = Utils.findRequiredViewAsType(source, R.id.txt_my_patient, "field 'txtMyPatient'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_my_patient, "field 'layMyPatient' and method 'lay_my_patient'");
    target.layMyPatient = Utils.castView(view, R.id.lay_my_patient, "field 'layMyPatient'", LinearLayout.class);
    view2131755841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lay_my_patient(p0);
      }
    });
    target.txtMyComment = Utils.findRequiredViewAsType(source, R.id.txt_my_comment, "field 'txtMyComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_my_comment, "field 'layMyComment' and method 'layComment'");
    target.layMyComment = Utils.castView(view, R.id.lay_my_comment, "field 'layMyComment'", LinearLayout.class);
    view2131755843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layComment(p0);
      }
    });
    target.txtMyIncome = Utils.findRequiredViewAsType(source, R.id.txt_my_income, "field 'txtMyIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_my_income, "field 'layMyIncome' and method 'layIncome'");
    target.layMyIncome = Utils.castView(view, R.id.lay_my_income, "field 'layMyIncome'", LinearLayout.class);
    view2131755846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layIncome(p0);
      }
    });
    // rlEditMyJob is bound as a field only, so clicks on it are not routed anywhere by this
    // binding.
    target.rlEditMyJob = Utils.findRequiredViewAsType(source, R.id.rl_edit_my_job, "field 'rlEditMyJob'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onFeedBack'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    view2131755849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_config, "field 'rlConfig' and method 'onConfig'");
    target.rlConfig = Utils.castView(view, R.id.rl_config, "field 'rlConfig'", RelativeLayout.class);
    view2131755850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfig(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onAbout'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    view2131755851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbout(p0);
      }
    });
    // Last clickable binding; the three views after it are plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.txt_tel, "field 'txtTel' and method 'onTel'");
    target.txtTel = Utils.castView(view, R.id.txt_tel, "field 'txtTel'", TextView.class);
    view2131755469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTel(p0);
      }
    });
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    target.imgCommentRed = Utils.findRequiredViewAsType(source, R.id.img_comment_red, "field 'imgCommentRed'", ImageView.class);
    target.imgAboutRed = Utils.findRequiredViewAsType(source, R.id.img_about_red, "field 'imgAboutRed'", ImageView.class);
  }

  /**
   * Runs in a fixed order: guard and clear the target reference, null every target field, then
   * detach each listener and drop its view.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyPageFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding counts as unbound from this point on.
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without keeping those views
    // reachable.
    target.headimage = null;
    target.tvName = null;
    target.tvJob = null;
    target.imgMsg = null;
    target.redPoint = null;
    target.txtEdt = null;
    target.txtSeeDoctorNum = null;
    target.laySeeDoctor = null;
    target.txtMyPatient = null;
    target.layMyPatient = null;
    target.txtMyComment = null;
    target.layMyComment = null;
    target.txtMyIncome = null;
    target.layMyIncome = null;
    target.rlEditMyJob = null;
    target.rlFeedback = null;
    target.rlConfig = null;
    target.rlAbout = null;
    target.txtTel = null;
    target.txtScore = null;
    target.imgCommentRed = null;
    target.imgAboutRed = null;

    // Removing each listener drops the anonymous listener's captured reference to the fragment, so
    // a view held elsewhere no longer keeps the fragment alive.
    view2131755835.setOnClickListener(null);
    view2131755835 = null;
    view2131755838.setOnClickListener(null);
    view2131755838 = null;
    view2131755839.setOnClickListener(null);
    view2131755839 = null;
    view2131755841.setOnClickListener(null);
    view2131755841 = null;
    view2131755843.setOnClickListener(null);
    view2131755843 = null;
    view2131755846.setOnClickListener(null);
    view2131755846 = null;
    view2131755849.setOnClickListener(null);
    view2131755849 = null;
    view2131755850.setOnClickListener(null);
    view2131755850 = null;
    view2131755851.setOnClickListener(null);
    view2131755851 = null;
    // Same as the others; after this every kept view field is null and the binding cannot be
    // reused.
    view2131755469.setOnClickListener(null);
    view2131755469 = null;
  }
}
