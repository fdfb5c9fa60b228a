// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nineteen views of InquiryFragment and three click handlers: btn_timemanger calls
 * view(View), btn_address_area calls onClick() and icon_edit calls onMessage(View). unbind nulls
 * every field and detaches the three listeners, and it can run only once.
 */
public class InquiryFragment_ViewBinding implements Unbinder {
  private InquiryFragment target;

  /**
   * One listener field per clickable view, kept so that unbind can detach all three.
   */
  private View view2131756170;

  private View view2131756171;

  private View view2131756164;

  /**
   * Only the (target, source) constructor exists, so the fragment must pass its inflated root
   * view.
   */
  @UiThread
  public InquiryFragment_ViewBinding(final InquiryFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the widget has another type, so a
    // layout that drops any of these views fails at bind time.
    target.headimage = Utils.findRequiredViewAsType(source, R.id.headimage, "field 'headimage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", RefreshSwiepView.class);
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'redPoint'", ImageView.class);
    target.redLine = Utils.findRequiredViewAsType(source, R.id.red_line, "field 'redLine'", ImageView.class);
    // btn_timemanger is both a LinearLayout field and a click target, so it is fetched as a View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.btn_timemanger, "field 'btnTimemanger' and method 'view'");
    target.btnTimemanger = Utils.castView(view, R.id.btn_timemanger, "field 'btnTimemanger'", LinearLayout.class);
    view2131756170 = view;
    // Debounced: the flag shared by Butter Knife's listeners blocks a second tap, on this or
    // another bound button, until the posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.view(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address_area, "field 'btnAddressArea' and method 'onClick'");
    target.btnAddressArea = Utils.castView(view, R.id.btn_address_area, "field 'btnAddressArea'", LinearLayout.class);
    view2131756171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the tapped view p0 is not passed on.
        target.onClick();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.headBar = Utils.findRequiredViewAsType(source, R.id.head_bar, "field 'headBar'", RelativeLayout.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.icon_edit, "field 'iconEdit' and method 'onMessage'");
    target.iconEdit = Utils.castView(view, R.id.icon_edit, "field 'iconEdit'", ImageView.class);
    view2131756164 = view;
    // icon_edit taps are routed to onMessage with the tapped view, through the same debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessage(p0);
      }
    });
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.lablelNum = Utils.findRequiredViewAsType(source, R.id.lablel_num, "field 'lablelNum'", TextView.class);
    target.lablelPeople = Utils.findRequiredViewAsType(source, R.id.lablel_people, "field 'lablelPeople'", TextView.class);
    // layer is fetched without a type check and stored as a plain View.
    target.layer = Utils.findRequiredView(source, R.id.layer, "field 'layer'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  /**
   * Must be called once: target is cleared first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    InquiryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headimage = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvNum = null;
    target.tvPeople = null;
    target.refreshView = null;
    target.redPoint = null;
    target.redLine = null;
    target.btnTimemanger = null;
    target.btnAddressArea = null;
    target.content = null;
    target.headBar = null;
    target.imgStatus = null;
    target.iconEdit = null;
    target.tvEdit = null;
    target.lablelNum = null;
    target.lablelPeople = null;
    target.layer = null;
    target.tvStatus = null;

    // Removing the three listeners drops their references to the fragment, so views kept after
    // unbind don't hold it.
    view2131756170.setOnClickListener(null);
    view2131756170 = null;
    view2131756171.setOnClickListener(null);
    view2131756171 = null;
    view2131756164.setOnClickListener(null);
    view2131756164 = null;
  }
}
