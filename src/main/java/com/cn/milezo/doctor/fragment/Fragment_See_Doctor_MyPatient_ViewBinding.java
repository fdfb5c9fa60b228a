// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.view.RefreshSwiepView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sets Fragment_See_Doctor_MyPatient.recyclerView from the given root and nulls it in unbind; no
 * click handlers are attached.
 */
public class Fragment_See_Doctor_MyPatient_ViewBinding implements Unbinder {
  private Fragment_See_Doctor_MyPatient target;

  @UiThread
  public Fragment_See_Doctor_MyPatient_ViewBinding(Fragment_See_Doctor_MyPatient target,
      View source) {
    this.target = target;

    // The view with id recyclerView must be a RefreshSwiepView, or the typed lookup throws during
    // bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshSwiepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_See_Doctor_MyPatient target = this.target;
    // target is cleared before the field is nulled, so calling unbind again throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
