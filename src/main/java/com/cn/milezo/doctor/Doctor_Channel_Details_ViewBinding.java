// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of Doctor_Channel_Details, found under a root view, to its fields: header
 * controls, author details, an image, text content and a WebView. Two controls are clickable, and
 * each has its own handler: actionBack(View) and lay_back(View). Both clickable views are kept in
 * fields of this class so unbind can remove their listeners after nulling every activity field.
 * Build this after the layout is set, and call unbind once.
 */
public class Doctor_Channel_Details_ViewBinding implements Unbinder {
  private Doctor_Channel_Details target;

  private View view2131755612;

  private View view2131755848;

  @UiThread
  public Doctor_Channel_Details_ViewBinding(Doctor_Channel_Details target) {
    // The decor view is the window root, so this constructor works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Doctor_Channel_Details_ViewBinding(final Doctor_Channel_Details target, View source) {
    this.target = target;

    View view;
    // Here the field and the handler share the name actionBack; the description string names both,
    // so an exception shows which binding failed.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'actionBack'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionBack(p0);
      }
    });
    // lay_back is a second, separate back target with its own listener and its own field in this
    // class.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'lay_back'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view2131755848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced like the other control, so a rapid second tap is dropped.
        target.lay_back(p0);
      }
    });
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // imgIcon must be a CircleImageView in the layout; a plain ImageView under this id makes
    // castView throw IllegalStateException.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.layPerson = Utils.findRequiredViewAsType(source, R.id.lay_person, "field 'layPerson'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    // This class only stores the WebView reference and nulls it in unbind; it never loads anything
    // into it.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Doctor_Channel_Details target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.layBack = null;
    target.titile = null;
    target.txtTitle = null;
    target.imgIcon = null;
    target.txtName = null;
    target.layPerson = null;
    target.txtTime = null;
    target.img = null;
    target.txtContent = null;
    target.webview = null;

    // Detaching both listeners releases the anonymous classes that capture the activity.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755848.setOnClickListener(null);
    view2131755848 = null;
  }
}
