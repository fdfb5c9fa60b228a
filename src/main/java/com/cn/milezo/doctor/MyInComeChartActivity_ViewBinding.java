// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the activity's views by id under a root view and assigns them to its fields. Clicks on the
 * back action and on the tv_image_check image go to the activity's onClick(View), which receives
 * the clicked view so one handler can branch on its id. unbind nulls those fields and detaches
 * both listeners. The one-argument constructor roots the lookup at the decor view, so the
 * activity's layout must already be inflated.
 */
public class MyInComeChartActivity_ViewBinding implements Unbinder {
  private MyInComeChartActivity target;

  /**
   * Only views that got a click listener are held here, so unbind can clear their listeners; other
   * bound views need no such reference.
   */
  private View view2131755612;

  private View view2131755924;

  @UiThread
  public MyInComeChartActivity_ViewBinding(MyInComeChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInComeChartActivity_ViewBinding(final MyInComeChartActivity target, View source) {
    this.target = target;

    View view;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mRlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    // This is a required lookup: a layout missing this id, or holding a view of another type,
    // makes it throw, with the quoted field description in the message.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'onClick'");
    target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the activity can tell which of its two clickable views
        // fired.
        target.onClick(p0);
      }
    });
    target.mTitile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'mTitile'", TextView.class);
    target.mTxtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'mTxtRight'", TextView.class);
    // Same lookup-then-cast pattern as the back action, keeping the uncast view for listener
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_image_check, "field 'mTvImageCheck' and method 'onClick'");
    target.mTvImageCheck = Utils.castView(view, R.id.tv_image_check, "field 'mTvImageCheck'", ImageView.class);
    view2131755924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'mTvTitleCheck'", TextView.class);
    target.mFrame1 = Utils.findRequiredViewAsType(source, R.id.frame1, "field 'mFrame1'", FrameLayout.class);
    target.mFrame2 = Utils.findRequiredViewAsType(source, R.id.frame2, "field 'mFrame2'", FrameLayout.class);
    target.mGold = Utils.findRequiredViewAsType(source, R.id.gold, "field 'mGold'", TextView.class);
    target.mTxtTel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'mTxtTel'", TextView.class);
    target.mImagview = Utils.findRequiredViewAsType(source, R.id.imagview, "field 'mImagview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInComeChartActivity target = this.target;
    // A second unbind throws here, before it can fail on the listener fields that are already
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRlBack = null;
    target.mActionBack = null;
    target.mTitile = null;
    target.mTxtRight = null;
    target.mTvImageCheck = null;
    target.mTvTitleCheck = null;
    target.mFrame1 = null;
    target.mFrame2 = null;
    target.mGold = null;
    target.mTxtTel = null;
    target.mImagview = null;

    // Removing each listener drops the activity reference that the anonymous listener holds
    // through the view.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755924.setOnClickListener(null);
    view2131755924 = null;
  }
}
