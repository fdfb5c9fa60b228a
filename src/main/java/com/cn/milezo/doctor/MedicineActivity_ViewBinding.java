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
 * Wires MedicineActivity's views to its fields and click handlers under a root view, and undoes
 * the wiring in unbind. Eighteen fields receive views. Eight clickable views get a
 * DebouncingOnClickListener: seven forward to the target's single onClick(View), and tv_decoction
 * goes to its own method. Each clickable view is also kept in a numbered field of this binding so
 * unbind can detach its listener. Construct once on the UI thread and call unbind once.
 */
public class MedicineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; once it is null, a second unbind throws.
   */
  private MedicineActivity target;

  /**
   * Each numbered View field holds one clickable view only so unbind can reach it; none is read
   * anywhere else in this class.
   */
  private View view2131755612;

  private View view2131755415;

  private View view2131755416;

  private View view2131755849;

  private View view2131755417;

  private View view2131755418;

  private View view2131755419;

  private View view2131755690;

  @UiThread
  public MedicineActivity_ViewBinding(MedicineActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineActivity_ViewBinding(final MedicineActivity target, View source) {
    this.target = target;

    View view;
    // If any required view is missing or has another type, the lookup fails with the quoted
    // description and the binding is not completed.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    // Clicks from action_back, tv_jingzhi, tv_dabao, tv_save, tv_add, tv_submit and tv_title_check
    // all reach the same onClick; the clicked view passed as p0 is the only thing that tells them
    // apart.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onClick'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    // The listener captures the final target, which keeps the activity reachable from the view
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtCommonly = Utils.findRequiredViewAsType(source, R.id.txt_commonly, "field 'txtCommonly'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.rlGold = Utils.findRequiredViewAsType(source, R.id.rl_gold, "field 'rlGold'", LinearLayout.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jingzhi, "field 'tvJingzhi' and method 'onClick'");
    target.tvJingzhi = Utils.castView(view, R.id.tv_jingzhi, "field 'tvJingzhi'", TextView.class);
    view2131755415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dabao, "field 'tvDabao' and method 'onClick'");
    target.tvDabao = Utils.castView(view, R.id.tv_dabao, "field 'tvDabao'", TextView.class);
    view2131755416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_decoction is the one clickable view here routed to its own method instead of the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_decoction, "field 'tvDecoction' and method 'tv_decoction'");
    target.tvDecoction = Utils.castView(view, R.id.tv_decoction, "field 'tvDecoction'", TextView.class);
    view2131755849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_decoction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131755417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131755418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recyclerView is bound only as a field, with no listener, so unbind nulls it but has nothing
    // to detach.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131755419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title_check gets a handler but no field, so view2131755690 is its only reference in this
    // class.
    view = Utils.findRequiredView(source, R.id.tv_title_check, "method 'onClick'");
    view2131755690 = view;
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
    MedicineActivity target = this.target;
    // Throws on a second call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind; any later use of them
    // throws a NullPointerException.
    target.back = null;
    target.titile = null;
    target.actionBack = null;
    target.txtCommonly = null;
    target.rlBack = null;
    target.txtRight = null;
    target.tvImageCheck = null;
    target.tvGold = null;
    target.rlGold = null;
    target.llTools = null;
    target.bottom = null;
    target.tvJingzhi = null;
    target.tvDabao = null;
    target.tvDecoction = null;
    target.tvSave = null;
    target.tvAdd = null;
    target.recyclerView = null;
    target.tvSubmit = null;

    // Detaching each listener releases the activity captured by the anonymous listeners; these
    // eight pairs mirror the eight listeners set in the constructor.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755415.setOnClickListener(null);
    view2131755415 = null;
    view2131755416.setOnClickListener(null);
    view2131755416 = null;
    view2131755849.setOnClickListener(null);
    view2131755849 = null;
    view2131755417.setOnClickListener(null);
    view2131755417 = null;
    view2131755418.setOnClickListener(null);
    view2131755418 = null;
    view2131755419.setOnClickListener(null);
    view2131755419 = null;
    view2131755690.setOnClickListener(null);
    view2131755690 = null;
  }
}
