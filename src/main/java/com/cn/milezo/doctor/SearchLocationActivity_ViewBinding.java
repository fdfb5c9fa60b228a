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
import com.cn.milezo.doctor.view.RefreshSwiepView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of a SearchLocationActivity layout to the activity's fields and routes clicks on
 * seven of them to the activity's onClick(View). The constructor looks up each view under a root
 * view, casts it and assigns it. For each clickable view it also keeps a private reference, so
 * that unbind() can later remove that view's listener. unbind() reverses the binding: it clears
 * every bound field on the activity and detaches each stored listener, and it may run only once
 * per binding.
 */
public class SearchLocationActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind() sets this to null, which is how a second
   * unbind() call is detected.
   */
  private SearchLocationActivity target;

  /**
   * Kept only so unbind() can clear the click listener set on this view; the other view fields
   * below play the same role for their own views.
   */
  private View view2131756001;

  private View view2131756002;

  private View view2131755180;

  private View view2131755997;

  private View view2131756035;

  private View view2131756036;

  private View view2131756038;

  @UiThread
  public SearchLocationActivity_ViewBinding(SearchLocationActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
    // can be found; the content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLocationActivity_ViewBinding(final SearchLocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the method when the id is not in
    // the layout, so a layout that drops this view fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.et_text1, "field 'etText1' and method 'onClick'");
    // castView checks that the found view is a TextView and throws otherwise.
    target.etText1 = Utils.castView(view, R.id.et_text1, "field 'etText1'", TextView.class);
    view2131756001 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting to be re-enabled on the main thread, so quick repeated taps reach onClick
    // once; p0 is the clicked view, which lets one onClick tell all seven views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_text2, "field 'etText2' and method 'onClick'");
    target.etText2 = Utils.castView(view, R.id.et_text2, "field 'etText2'", TextView.class);
    view2131756002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131755180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change, "field 'rlChange' and method 'onClick'");
    target.rlChange = Utils.castView(view, R.id.rl_change, "field 'rlChange'", RelativeLayout.class);
    view2131755997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so they are found and cast in one call and need no stored
    // reference, because unbind() has no listener to remove from them.
    target.point1 = Utils.findRequiredViewAsType(source, R.id.point1, "field 'point1'", ImageView.class);
    target.point2 = Utils.findRequiredViewAsType(source, R.id.point2, "field 'point2'", ImageView.class);
    target.pointHui1 = Utils.findRequiredViewAsType(source, R.id.point_hui1, "field 'pointHui1'", ImageView.class);
    target.pointHui2 = Utils.findRequiredViewAsType(source, R.id.point_hui2, "field 'pointHui2'", ImageView.class);
    target.pointHui3 = Utils.findRequiredViewAsType(source, R.id.point_hui3, "field 'pointHui3'", ImageView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mylocation, "field 'llMylocation' and method 'onClick'");
    target.llMylocation = Utils.castView(view, R.id.ll_mylocation, "field 'llMylocation'", LinearLayout.class);
    view2131756035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgHospital = Utils.findRequiredViewAsType(source, R.id.img_hospital, "field 'imgHospital'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hispital, "field 'llHispital' and method 'onClick'");
    target.llHispital = Utils.castView(view, R.id.ll_hispital, "field 'llHispital'", LinearLayout.class);
    view2131756036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgAddress = Utils.findRequiredViewAsType(source, R.id.img_address, "field 'imgAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_usersLocation, "field 'llUsersLocation' and method 'onClick'");
    target.llUsersLocation = Utils.castView(view, R.id.ll_usersLocation, "field 'llUsersLocation'", LinearLayout.class);
    view2131756038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound from the recyclerView id but typed as RefreshSwiepView, so the layout element under
    // that id must be that class or a subclass, or the cast throws.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'refreshView'", RefreshSwiepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so a repeated call sees null and throws
    // IllegalStateException instead of clearing twice.
    SearchLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to its views; using one of these
    // fields afterwards gives a NullPointerException.
    target.etText1 = null;
    target.etText2 = null;
    target.rlBack = null;
    target.rlChange = null;
    target.point1 = null;
    target.point2 = null;
    target.pointHui1 = null;
    target.pointHui2 = null;
    target.pointHui3 = null;
    target.line = null;
    target.imgLocation = null;
    target.llMylocation = null;
    target.imgHospital = null;
    target.llHispital = null;
    target.imgAddress = null;
    target.llUsersLocation = null;
    target.refreshView = null;

    // Removing each listener cuts the link from the view back to the anonymous listener, which
    // holds the activity; the stored view reference is then dropped as well.
    view2131756001.setOnClickListener(null);
    view2131756001 = null;
    view2131756002.setOnClickListener(null);
    view2131756002 = null;
    view2131755180.setOnClickListener(null);
    view2131755180 = null;
    view2131755997.setOnClickListener(null);
    view2131755997 = null;
    view2131756035.setOnClickListener(null);
    view2131756035 = null;
    view2131756036.setOnClickListener(null);
    view2131756036 = null;
    view2131756038.setOnClickListener(null);
    view2131756038 = null;
  }
}
