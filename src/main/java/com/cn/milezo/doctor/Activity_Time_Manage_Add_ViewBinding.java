/*
 * Binds the add-time screen's header, list, contact row and settings row views to
 * Activity_Time_Manage_Add's fields. It routes clicks on three of them to action_back,
 * txt_unopened and txt_set_door, each receiving the clicked view. The one-argument constructor
 * looks views up from the window's decor view, so it needs the layout to be set first. unbind
 * clears every field, then removes and drops the three stored click views' listeners; calling it a
 * second time throws.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Activity_Time_Manage_Add_ViewBinding implements Unbinder {
  private Activity_Time_Manage_Add target;

  private View actionBackView;
  private View txtUnopenedView;
  /**
   * The three click views are kept apart from the target's fields so unbind can detach their
   * listeners after the fields are nulled.
   */
  private View txtSetDoorView;

  @UiThread
  public Activity_Time_Manage_Add_ViewBinding(Activity_Time_Manage_Add target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Time_Manage_Add_ViewBinding(final Activity_Time_Manage_Add target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view is
    // not of the given class.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The description names both the field and the handler method, since this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    actionBackView = view;
    // Debounced, so a rapid double tap on back calls action_back once. The listener also holds the
    // target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.txtCommonly = Utils.findRequiredViewAsType(source, R.id.txt_commonly, "field 'txtCommonly'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.layTop = Utils.findRequiredViewAsType(source, R.id.lay_top, "field 'layTop'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'txtMore'", TextView.class);
    target.txtCall = Utils.findRequiredViewAsType(source, R.id.txt_call, "field 'txtCall'", TextView.class);
    target.layCall = Utils.findRequiredViewAsType(source, R.id.lay_call, "field 'layCall'", LinearLayout.class);
    // The same lookup, cast and debounced listener as the back area, forwarding the clicked view
    // to txt_unopened.
    view = Utils.findRequiredView(source, R.id.txt_unopened, "field 'txtUnopened' and method 'txt_unopened'");
    target.txtUnopened = Utils.castView(view, R.id.txt_unopened, "field 'txtUnopened'", TextView.class);
    txtUnopenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_unopened(p0);
      }
    });
    // Wired like txt_unopened; each click passes the view on to txt_set_door.
    view = Utils.findRequiredView(source, R.id.txt_set_door, "field 'txtSetDoor' and method 'txt_set_door'");
    target.txtSetDoor = Utils.castView(view, R.id.txt_set_door, "field 'txtSetDoor'", TextView.class);
    txtSetDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_set_door(p0);
      }
    });
    target.laySet = Utils.findRequiredViewAsType(source, R.id.lay_set, "field 'laySet'", LinearLayout.class);
    target.txtTimeTitle = Utils.findRequiredViewAsType(source, R.id.txt_time_title, "field 'txtTimeTitle'", TextView.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Time_Manage_Add target = this.target;
    // A null target means the bindings were already cleared, so a repeat call fails instead of
    // dereferencing the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.actionBack = null;
    target.txtRight = null;
    target.titile = null;
    target.txtCommonly = null;
    target.rlBack = null;
    target.frame = null;
    target.layTop = null;
    target.listview = null;
    target.txtMore = null;
    target.txtCall = null;
    target.layCall = null;
    target.txtUnopened = null;
    target.txtSetDoor = null;
    target.laySet = null;
    target.txtTimeTitle = null;
    target.layBottom = null;

    // Listeners are removed only after the fields are nulled; the stored view references keep this
    // possible.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    txtUnopenedView.setOnClickListener(null);
    txtUnopenedView = null;
    txtSetDoorView.setOnClickListener(null);
    txtSetDoorView = null;
  }
}
