// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.util.StickTabsView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns eight views of See_Doctor_Fragment from its layout in the constructor and nulls the same
 * eight in unbind. A field added to one side needs its matching line on the other.
 */
public class See_Doctor_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses null to detect a second call.
   */
  private See_Doctor_Fragment target;

  @UiThread
  public See_Doctor_Fragment_ViewBinding(See_Doctor_Fragment target, View source) {
    this.target = target;

    // Each lookup uses findRequiredViewAsType, so an id absent from the layout, or bound to
    // another view class, throws here with the field name in the message.
    target.stvTabs = Utils.findRequiredViewAsType(source, R.id.stv_tabs, "field 'stvTabs'", StickTabsView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.editPatient = Utils.findRequiredViewAsType(source, R.id.edit_patient, "field 'editPatient'", EditText.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.txtNone = Utils.findRequiredViewAsType(source, R.id.txt_none, "field 'txtNone'", TextView.class);
    target.layFrame = Utils.findRequiredViewAsType(source, R.id.lay_frame, "field 'layFrame'", LinearLayout.class);
    target.layMenu = Utils.findRequiredViewAsType(source, R.id.lay_menu, "field 'layMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local before the field is cleared, so the null assignments below still reach the
    // fragment.
    See_Doctor_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping all eight references keeps the fragment from holding its old view hierarchy after
    // unbind.
    target.stvTabs = null;
    target.container = null;
    target.editPatient = null;
    target.txtCancel = null;
    target.list = null;
    target.txtNone = null;
    target.layFrame = null;
    target.layMenu = null;
  }
}
