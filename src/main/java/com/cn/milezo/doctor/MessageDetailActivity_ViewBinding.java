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
 * Looks up the activity's views by id under a root view, stores them in the activity's fields, and
 * wires the back action view to the activity's no-argument onClick. unbind later undoes both
 * steps. The one-argument constructor uses the window's decor view as that root, so the activity's
 * layout must already be set. unbind may run only once, because a second call throws.
 */
public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener set on the back action view.
   */
  private View view2131755612;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mRlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    // The back action view needs both a field and a listener, so it is found untyped once, then
    // cast for the field, and the uncast reference is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'onClick'");
    target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", RelativeLayout.class);
    view2131755612 = view;
    // Debounced: a second click that arrives before the UI thread re-enables clicks is dropped, so
    // a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTitile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'mTitile'", TextView.class);
    target.mTxtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'mTxtRight'", TextView.class);
    target.mTvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'mTvImageCheck'", ImageView.class);
    target.mTvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'mTvTitleCheck'", TextView.class);
    target.mRlRead = Utils.findRequiredViewAsType(source, R.id.rl_read, "field 'mRlRead'", RelativeLayout.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitle'", TextView.class);
    target.subText = Utils.findRequiredViewAsType(source, R.id.text, "field 'subText'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvYmd = Utils.findRequiredViewAsType(source, R.id.tv_ymd, "field 'mTvYmd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Rejects a second call, which would otherwise dereference the view field that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRlBack = null;
    target.mActionBack = null;
    target.mTitile = null;
    target.mTxtRight = null;
    target.mTvImageCheck = null;
    target.mTvTitleCheck = null;
    target.mRlRead = null;
    target.subTitle = null;
    target.subText = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvYmd = null;

    // The anonymous listener captures the activity, so leaving it attached would keep the activity
    // reachable through the view.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
