/*
 * Connects Main_Fragment_Inquiry to its layout. The constructor looks up each view by id, stores
 * it in the fragment's matching field, and attaches click listeners that call the fragment's
 * onClick, lay_prescription or onMessage. Views that received a listener are also kept in this
 * object's own fields. unbind later uses those fields to detach the listeners and null every field
 * it set. The constructor must therefore run once per view tree, and unbind at most once
 * afterwards.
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
import com.cn.milezo.doctor.view.RefreshSwiepView;

import de.hdodenhof.circleimageview.CircleImageView;

public class Main_Fragment_Inquiry_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and treats null as "already
   * cleared", so a second call throws.
   */
  private Main_Fragment_Inquiry target;

  /**
   * Views with listeners are kept here as well as in the target. rl_order and relative have no
   * target field, yet unbind must still detach listeners from all six views.
   */
  private View btnTimemangerView;
  private View btnAddressAreaView;
  private View rlUnfinishView;
  private View layPrescriptionView;
  private View rlOrderView;
  private View relativeView;

  /**
   * Must run on the UI thread with source containing every listed id. Each findRequired call
   * throws if an id is missing or has the wrong type, and the error names the field or method from
   * the quoted text. So a layout that drops one of these ids fails here rather than later.
   */
  @UiThread
  public Main_Fragment_Inquiry_ViewBinding(final Main_Fragment_Inquiry target, View source) {
    this.target = target;

    View view;
    target.headimage = Utils.findRequiredViewAsType(source, R.id.headimage, "field 'headimage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.iconEdit = Utils.findRequiredViewAsType(source, R.id.icon_edit, "field 'iconEdit'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.headBar = Utils.findRequiredViewAsType(source, R.id.head_bar, "field 'headBar'", RelativeLayout.class);
    target.lablelPeople = Utils.findRequiredViewAsType(source, R.id.lablel_people, "field 'lablelPeople'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.lablelNum = Utils.findRequiredViewAsType(source, R.id.lablel_num, "field 'lablelNum'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'redPoint'", ImageView.class);
    // A view needing both a field and a listener is fetched once as a plain View and then cast for
    // the field. That way one instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.btn_timemanger, "field 'btnTimemanger' and method 'onClick'");
    target.btnTimemanger = Utils.castView(view, R.id.btn_timemanger, "field 'btnTimemanger'", LinearLayout.class);
    btnTimemangerView = view;
    // DebouncingOnClickListener drops repeated clicks until it re-enables itself, so a quick
    // double tap reaches onClick once. onClick is shared by btnTimemanger, btnAddressArea,
    // rlUnfinish and rl_order, so it has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layer is bound as a plain View, so no type check is made for it.
    target.layer = Utils.findRequiredView(source, R.id.layer, "field 'layer'");
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_address_area, "field 'btnAddressArea' and method 'onClick'");
    target.btnAddressArea = Utils.castView(view, R.id.btn_address_area, "field 'btnAddressArea'", LinearLayout.class);
    btnAddressAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshViewFinish = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshViewFinish'", RefreshSwiepView.class);
    target.refreshViewUnFinish = Utils.findRequiredViewAsType(source, R.id.refreshViewUnfinish, "field 'refreshViewUnFinish'", RefreshSwiepView.class);
    view = Utils.findRequiredView(source, R.id.rl_unfinish, "field 'rlUnfinish' and method 'onClick'");
    target.rlUnfinish = Utils.castView(view, R.id.rl_unfinish, "field 'rlUnfinish'", RelativeLayout.class);
    rlUnfinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.redLine = Utils.findRequiredViewAsType(source, R.id.red_line, "field 'redLine'", ImageView.class);
    target.redLine2 = Utils.findRequiredViewAsType(source, R.id.red_line2, "field 'redLine2'", ImageView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvUnfinishCount = Utils.findRequiredViewAsType(source, R.id.tv_unfinish_count, "field 'tvUnfinishCount'", TextView.class);
    // This view routes to lay_prescription instead of the shared onClick.
    view = Utils.findRequiredView(source, R.id.lay_prescription, "field 'layPrescription' and method 'lay_prescription'");
    target.layPrescription = Utils.castView(view, R.id.lay_prescription, "field 'layPrescription'", LinearLayout.class);
    layPrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lay_prescription(p0);
      }
    });
    // rl_order is bound only for its listener; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'onClick'");
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // relative calls onMessage rather than onClick and also has no target field.
    view = Utils.findRequiredView(source, R.id.relative, "method 'onMessage'");
    relativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessage(p0);
      }
    });
  }

  /**
   * Clears this.target before anything else, so calling unbind twice throws IllegalStateException
   * instead of running again. The local copy keeps the fragment reachable for the rest of the
   * method.
   */
  @Override
  @CallSuper
  public void unbind() {
    Main_Fragment_Inquiry target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the old view tree be freed while the fragment object lives
    // on. After this the fragment must not use these fields until a new binding is made.
    target.headimage = null;
    target.tvName = null;
    target.tvJob = null;
    target.iconEdit = null;
    target.tvEdit = null;
    target.tvStatus = null;
    target.headBar = null;
    target.lablelPeople = null;
    target.tvPeople = null;
    target.lablelNum = null;
    target.tvNum = null;
    target.content = null;
    target.redPoint = null;
    target.btnTimemanger = null;
    target.layer = null;
    target.imgStatus = null;
    target.btnAddressArea = null;
    target.refreshViewFinish = null;
    target.refreshViewUnFinish = null;
    target.rlUnfinish = null;
    target.redLine = null;
    target.redLine2 = null;
    target.tvOrderCount = null;
    target.tvUnfinishCount = null;
    target.layPrescription = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the old views
    // no longer reach it. All six fields are non-null here because the constructor set each one.
    btnTimemangerView.setOnClickListener(null);
    btnTimemangerView = null;
    btnAddressAreaView.setOnClickListener(null);
    btnAddressAreaView = null;
    rlUnfinishView.setOnClickListener(null);
    rlUnfinishView = null;
    layPrescriptionView.setOnClickListener(null);
    layPrescriptionView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
    relativeView.setOnClickListener(null);
    relativeView = null;
  }
}
