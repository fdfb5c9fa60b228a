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
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds Personal_InfoActivity's views to its fields and makes fifteen of them clickable, each
 * forwarding to onViewClicked(View). The clickable views include the text views and lay_ rows for
 * gender, id card, birth and motto, img_icon and lay_my_icon, txt_phone, txt_name, txt_right and
 * both back views. The constructor keeps a private reference to each clickable view. unbind nulls
 * all nineteen target fields and then detaches the fifteen listeners through those references.
 */
public class Personal_InfoActivity_ViewBinding implements Unbinder {
  private Personal_InfoActivity target;

  /**
   * Holds the txt_right view. This field and the fourteen View fields after it each keep one
   * clickable view, so unbind can remove its listener after the matching target field is nulled.
   */
  private View view2131755689;

  private View view2131755850;

  private View view2131756258;

  private View view2131756261;

  private View view2131756260;

  private View view2131756255;

  private View view2131755613;

  private View view2131755612;

  private View view2131755934;

  private View view2131756256;

  private View view2131756263;

  private View view2131756262;

  private View view2131756265;

  private View view2131756264;

  private View view2131755851;

  @UiThread
  public Personal_InfoActivity_ViewBinding(Personal_InfoActivity target) {
    // Uses the window's decor view as root, so setContentView must already have run; otherwise the
    // first lookup, txt_right, throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the fifteen anonymous listeners can capture it.
   */
  @UiThread
  public Personal_InfoActivity_ViewBinding(final Personal_InfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup and reassigned before every use.
    View view;
    // findRequiredView throws IllegalStateException with this description if txt_right is absent,
    // and castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    view2131755689 = view;
    // Every listener here calls the same onViewClicked(View), so that method can tell the views
    // apart only by the passed view. A new clickable view needs a lookup, a kept reference, a
    // listener and a removal in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon' and method 'onViewClicked'");
    // Cast to the library's CircleImageView, so any other widget type at img_icon fails binding
    // here.
    target.imgIcon = Utils.castView(view, R.id.img_icon, "field 'imgIcon'", CircleImageView.class);
    view2131755850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_idCard, "field 'txtIdCard' and method 'onViewClicked'");
    target.txtIdCard = Utils.castView(view, R.id.txt_idCard, "field 'txtIdCard'", TextView.class);
    view2131756258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both txt_gender and lay_gender get listeners, so a tap on either reaches onViewClicked, and
    // p0 tells which one was hit.
    view = Utils.findRequiredView(source, R.id.txt_gender, "field 'txtGender' and method 'onViewClicked'");
    target.txtGender = Utils.castView(view, R.id.txt_gender, "field 'txtGender'", TextView.class);
    view2131756261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_gender, "field 'layGender' and method 'onViewClicked'");
    target.layGender = Utils.castView(view, R.id.lay_gender, "field 'layGender'", LinearLayout.class);
    view2131756260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my_icon, "field 'layMyIcon' and method 'onViewClicked'");
    target.layMyIcon = Utils.castView(view, R.id.lay_my_icon, "field 'layMyIcon'", LinearLayout.class);
    view2131756255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // On this screen back, an ImageView, is clickable as well as action_back, so each back view
    // dispatches on its own.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131755613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onViewClicked'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlBack and titile are plain lookups with no listener.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_phone, "field 'txtPhone' and method 'onViewClicked'");
    target.txtPhone = Utils.castView(view, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    view2131755934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with gender, the id card has both a clickable text and a clickable row.
    view = Utils.findRequiredView(source, R.id.lay_idCard, "field 'layIdCard' and method 'onViewClicked'");
    target.layIdCard = Utils.castView(view, R.id.lay_idCard, "field 'layIdCard'", LinearLayout.class);
    view2131756256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // idCardArrow and iconIdCard are bound as plain fields, and this binding attaches no listener
    // to either.
    target.idCardArrow = Utils.findRequiredViewAsType(source, R.id.id_card_arrow, "field 'idCardArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_birth, "field 'txtBirth' and method 'onViewClicked'");
    target.txtBirth = Utils.castView(view, R.id.txt_birth, "field 'txtBirth'", TextView.class);
    view2131756263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_birth, "field 'layBirth' and method 'onViewClicked'");
    target.layBirth = Utils.castView(view, R.id.lay_birth, "field 'layBirth'", LinearLayout.class);
    view2131756262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txt_motto and lay_motto follow the same paired pattern as gender, id card and birth.
    view = Utils.findRequiredView(source, R.id.txt_motto, "field 'txtMotto' and method 'onViewClicked'");
    target.txtMotto = Utils.castView(view, R.id.txt_motto, "field 'txtMotto'", TextView.class);
    view2131756265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_motto, "field 'layMotto' and method 'onViewClicked'");
    target.layMotto = Utils.castView(view, R.id.lay_motto, "field 'layMotto'", LinearLayout.class);
    view2131756264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iconIdCard = Utils.findRequiredViewAsType(source, R.id.icon_id_card, "field 'iconIdCard'", ImageView.class);
    // txt_name is bound last, so if any earlier lookup throws, the fields bound before the failure
    // stay set and this one stays null.
    view = Utils.findRequiredView(source, R.id.txt_name, "field 'txtName' and method 'onViewClicked'");
    target.txtName = Utils.castView(view, R.id.txt_name, "field 'txtName'", TextView.class);
    view2131755851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_InfoActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first so the activity no longer holds these views. The listeners are
    // removed afterwards through the binding's own references.
    target.txtRight = null;
    target.imgIcon = null;
    target.txtIdCard = null;
    target.txtGender = null;
    target.layGender = null;
    target.layMyIcon = null;
    target.back = null;
    target.actionBack = null;
    target.rlBack = null;
    target.titile = null;
    target.txtPhone = null;
    target.layIdCard = null;
    target.idCardArrow = null;
    target.txtBirth = null;
    target.layBirth = null;
    target.txtMotto = null;
    target.layMotto = null;
    target.iconIdCard = null;
    target.txtName = null;

    // Removal follows the constructor's binding order. Each listener captured target, so detaching
    // it releases the activity, and each kept reference is nulled right after.
    view2131755689.setOnClickListener(null);
    view2131755689 = null;
    view2131755850.setOnClickListener(null);
    view2131755850 = null;
    view2131756258.setOnClickListener(null);
    view2131756258 = null;
    view2131756261.setOnClickListener(null);
    view2131756261 = null;
    view2131756260.setOnClickListener(null);
    view2131756260 = null;
    view2131756255.setOnClickListener(null);
    view2131756255 = null;
    view2131755613.setOnClickListener(null);
    view2131755613 = null;
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755934.setOnClickListener(null);
    view2131755934 = null;
    view2131756256.setOnClickListener(null);
    view2131756256 = null;
    view2131756263.setOnClickListener(null);
    view2131756263 = null;
    view2131756262.setOnClickListener(null);
    view2131756262 = null;
    view2131756265.setOnClickListener(null);
    view2131756265 = null;
    view2131756264.setOnClickListener(null);
    view2131756264 = null;
    view2131755851.setOnClickListener(null);
    view2131755851 = null;
  }
}
