// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import co.lujun.androidtagview.TagContainerLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds Personal_Comment_Details_Activity's ten views to its fields, among them a
 * TagContainerLayout, the reply EditText and the reply Button. It attaches no listeners, so this
 * binding sets up no click handling for btnReply or actionBack. unbind only nulls the fields.
 */
public class Personal_Comment_Details_Activity_ViewBinding implements Unbinder {
  private Personal_Comment_Details_Activity target;

  @UiThread
  public Personal_Comment_Details_Activity_ViewBinding(Personal_Comment_Details_Activity target) {
    // Searches from the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is not final here because no anonymous listener needs to capture it.
   */
  @UiThread
  public Personal_Comment_Details_Activity_ViewBinding(Personal_Comment_Details_Activity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type. Binding stops at the first failure, and fields assigned before it stay
    // set.
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.girdAttitude = Utils.findRequiredViewAsType(source, R.id.gird_attitude, "field 'girdAttitude'", TagContainerLayout.class);
    target.edtReply = Utils.findRequiredViewAsType(source, R.id.edt_reply, "field 'edtReply'", EditText.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btn_reply, "field 'btnReply'", Button.class);
    // action_back is a plain field on this screen, with no listener attached.
    target.actionBack = Utils.findRequiredViewAsType(source, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_Comment_Details_Activity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners to detach, clearing these fields is all unbind does.
    target.imgStatus = null;
    target.txtStatus = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvEvaluate = null;
    target.girdAttitude = null;
    target.edtReply = null;
    target.btnReply = null;
    target.actionBack = null;
    target.titile = null;
  }
}
