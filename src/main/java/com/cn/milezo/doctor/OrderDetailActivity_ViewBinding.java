// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Resolves the activity's views by id under a root view into its fields. Clicks from six views
 * (rl_bingli, rl_cufang, action_back, btn_cancel, btn_submit and rl_address) go to the single
 * onClick(View), which receives the clicked view and so can branch on its id. rl_address is bound
 * only for its click and gets no activity field. Construction must come after the layout is set,
 * since a missing id or a wrong view type throws. unbind nulls every field, then detaches all six
 * listeners, and may be called only once.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Each of these six fields holds a view that got a click listener and is kept only so unbind can
   * detach it.
   */
  private View view2131756084;

  private View view2131756085;

  private View view2131755612;

  private View view2131756086;

  private View view2131756087;

  private View view2131756081;

  /**
   * Uses the window's decor view as the search root, so every id below must be present in the
   * activity's content when this runs.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDoctorTime = Utils.findRequiredViewAsType(source, R.id.tv_doctor_time, "field 'tvDoctorTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // For clickable fields, the view is found untyped first and then cast, because the uncast
    // reference is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_bingli, "field 'rlBingli' and method 'onClick'");
    target.rlBingli = Utils.castView(view, R.id.rl_bingli, "field 'rlBingli'", RelativeLayout.class);
    view2131756084 = view;
    // Debounced, so a double tap on, for example, the submit button produces one onClick call
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cufang, "field 'rlCufang' and method 'onClick'");
    target.rlCufang = Utils.castView(view, R.id.rl_cufang, "field 'rlCufang'", RelativeLayout.class);
    view2131756085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onClick'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    view2131756086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view2131756087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    // rl_address is not stored on the activity; only its listener reference is kept here.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    view2131756081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws here; the target is cleared right after, so this check covers every
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titile = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvDoctorTime = null;
    target.tvAddress = null;
    target.tvId = null;
    target.rlBingli = null;
    target.rlCufang = null;
    target.rlBack = null;
    target.actionBack = null;
    target.btnCancel = null;
    target.btnSubmit = null;
    target.bottom = null;

    // Each anonymous listener holds the activity, which would otherwise stay reachable from the
    // view hierarchy, so the listeners are removed.
    view2131756084.setOnClickListener(null);
    view2131756084 = null;
    view2131756085.setOnClickListener(null);
    view2131756085 = null;
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131756086.setOnClickListener(null);
    view2131756086 = null;
    view2131756087.setOnClickListener(null);
    view2131756087 = null;
    view2131756081.setOnClickListener(null);
    view2131756081 = null;
  }
}
