/*
 * Copies the views of a prescription detail layout into the fields of
 * PrescriptionShareDetailActivity and attaches click handlers to two of them. The one-argument
 * constructor passes the window's root view to the two-argument one, which does the lookups.
 * unbind reverses this: it nulls every field and detaches both listeners, and it may run only once
 * per binding. Each lookup is a required one, so a layout that lacks any of these ids fails during
 * construction. The exception message quotes the field name.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.view.NoScrollListView;
import com.cn.milezo.doctor.view.RefreshSwiepView;

public class PrescriptionShareDetailActivity_ViewBinding implements Unbinder {
  private PrescriptionShareDetailActivity target;

  private View actionBackView;

  private View btnCommentView;

  @UiThread
  public PrescriptionShareDetailActivity_ViewBinding(PrescriptionShareDetailActivity target) {
    // The decor view is the window root, so every lookup searches the whole inflated content. This
    // only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionShareDetailActivity_ViewBinding(final PrescriptionShareDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The lookup and the cast are two steps here because the uncast View is also kept for
    // detaching its listener later.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'actionBack'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    // Kept so that unbind can remove the listener without looking the view up again.
    actionBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls actionBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is forwarded because the target method takes a View argument.
        target.actionBack(p0);
      }
    });
    target.imgStar = Utils.findRequiredViewAsType(source, R.id.img_star, "field 'imgStar'", ImageView.class);
    target.txtColl = Utils.findRequiredViewAsType(source, R.id.txt_coll, "field 'txtColl'", TextView.class);
    target.layColl = Utils.findRequiredViewAsType(source, R.id.lay_coll, "field 'layColl'", LinearLayout.class);
    target.listDrugs = Utils.findRequiredViewAsType(source, R.id.list_drugs, "field 'listDrugs'", NoScrollListView.class);
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layComment = Utils.findRequiredViewAsType(source, R.id.lay_comment, "field 'layComment'", LinearLayout.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.tvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.txtPrescName = Utils.findRequiredViewAsType(source, R.id.txt_presc_name, "field 'txtPrescName'", TextView.class);
    target.txtEfficacy = Utils.findRequiredViewAsType(source, R.id.txt_efficacy, "field 'txtEfficacy'", TextView.class);
    target.txtAttending = Utils.findRequiredViewAsType(source, R.id.txt_attending, "field 'txtAttending'", TextView.class);
    target.txtDirections = Utils.findRequiredViewAsType(source, R.id.txt_directions, "field 'txtDirections'", TextView.class);
    target.txtAttentions = Utils.findRequiredViewAsType(source, R.id.txt_attentions, "field 'txtAttentions'", TextView.class);
    // The btn_comment handler below calls the target's no-argument onClick, so the tapped view is
    // not forwarded.
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onClick'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", TextView.class);
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The refresh container is looked up last, and its type is the project's own RefreshSwiepView.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshview, "field 'refreshView'", RefreshSwiepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionShareDetailActivity target = this.target;
    // A second unbind on the same binding fails here rather than nulling fields on an activity
    // that may already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so any later call reaches the
    // guard above.
    this.target = null;

    target.back = null;
    target.actionBack = null;
    target.imgStar = null;
    target.txtColl = null;
    target.layColl = null;
    target.listDrugs = null;
    target.tvCommentTitle = null;
    target.toolbar = null;
    target.layComment = null;
    target.txtRight = null;
    target.tvTitleCheck = null;
    target.tvImageCheck = null;
    target.titile = null;
    target.rlBack = null;
    target.txtPrescName = null;
    target.txtEfficacy = null;
    target.txtAttending = null;
    target.txtDirections = null;
    target.txtAttentions = null;
    target.btnComment = null;
    target.refreshView = null;

    // Each anonymous listener holds the final target. Detaching it stops the views from keeping
    // the activity reachable after unbind.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
  }
}
