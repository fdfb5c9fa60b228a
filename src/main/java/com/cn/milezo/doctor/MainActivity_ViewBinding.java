/*
 * Binds MainActivity's views into its fields with ButterKnife helpers and connects five clickable
 * views to the activity's handler methods; unbind undoes this. The constructor finds each id under
 * the source view and fails if a required view is missing or has the wrong type. Views that get
 * listeners are also kept in private fields so unbind can detach them. Construction runs first and
 * unbind at most once after it, both on the UI thread; a second unbind throws.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Non-null while bound; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * Views that carry click listeners are stored here so unbind can remove them; btnRootView has no
   * matching activity field, so this is its only reference.
   */
  private View rlVisitView;

  private View rlCaseHistoryView;

  private View rlMyView;

  private View rlLearnView;

  private View btnRootView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so each bound id may be anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", ImageView.class);
    // This view is both a field and a click target, so it is found once as a plain View, cast for
    // the field, then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_visit, "field 'rlVisit' and method 'onClickInquiryFramge'");
    target.rlVisit = Utils.castView(view, R.id.rl_visit, "field 'rlVisit'", RelativeLayout.class);
    rlVisitView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again, so a
    // rapid double tap calls onClickInquiryFramge once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInquiryFramge(p0);
      }
    });
    target.tvCaseHistory = Utils.findRequiredViewAsType(source, R.id.tv_case_history, "field 'tvCaseHistory'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_case_history, "field 'rlCaseHistory' and method 'onHistory'");
    target.rlCaseHistory = Utils.castView(view, R.id.rl_case_history, "field 'rlCaseHistory'", RelativeLayout.class);
    rlCaseHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistory(p0);
      }
    });
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_my, "field 'rlMy' and method 'onMy'");
    target.rlMy = Utils.castView(view, R.id.rl_my, "field 'rlMy'", RelativeLayout.class);
    rlMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMy(p0);
      }
    });
    target.tvLearn = Utils.findRequiredViewAsType(source, R.id.tv_learn, "field 'tvLearn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_learn, "field 'rlLearn' and method 'onLearn'");
    target.rlLearn = Utils.castView(view, R.id.rl_learn, "field 'rlLearn'", RelativeLayout.class);
    rlLearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLearn(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.txtChu = Utils.findRequiredViewAsType(source, R.id.txt_chu, "field 'txtChu'", TextView.class);
    target.txtBingli = Utils.findRequiredViewAsType(source, R.id.txt_bingli, "field 'txtBingli'", TextView.class);
    target.txtStudy = Utils.findRequiredViewAsType(source, R.id.txt_study, "field 'txtStudy'", TextView.class);
    target.txtMy = Utils.findRequiredViewAsType(source, R.id.txt_my, "field 'txtMy'", TextView.class);
    // btn_root is bound only for its click handler, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_root, "method 'onBtnRoot'");
    btnRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRoot(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released so any later call fails at the check above.
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbinding.
    target.tvVisit = null;
    target.rlVisit = null;
    target.tvCaseHistory = null;
    target.rlCaseHistory = null;
    target.tvMy = null;
    target.rlMy = null;
    target.tvLearn = null;
    target.rlLearn = null;
    target.container = null;
    target.txtChu = null;
    target.txtBingli = null;
    target.txtStudy = null;
    target.txtMy = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    rlVisitView.setOnClickListener(null);
    rlVisitView = null;
    rlCaseHistoryView.setOnClickListener(null);
    rlCaseHistoryView = null;
    rlMyView.setOnClickListener(null);
    rlMyView = null;
    rlLearnView.setOnClickListener(null);
    rlLearnView = null;
    btnRootView.setOnClickListener(null);
    btnRootView = null;
  }
}
