/*
 * Binds the view fields of Begin_Inquiry_Syndrome_Activity to views in its layout by id and wires
 * the back action to action_back, then undoes all of it on unbind. The constructor looks up each
 * id under a root view, checks that the view has the field's type and stores it in the activity.
 * unbind nulls those fields and detaches the click listener, so the views no longer hold the
 * activity. A binding is single-use: a second unbind throws.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Begin_Inquiry_Syndrome_Activity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, and that is how a repeated
     * unbind is detected.
     */
    private Begin_Inquiry_Syndrome_Activity target;

    /**
     * Kept only so unbind can remove the click listener installed below.
     */
    private View actionBackView;

    @UiThread
    public Begin_Inquiry_Syndrome_Activity_ViewBinding(Begin_Inquiry_Syndrome_Activity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Begin_Inquiry_Syndrome_Activity_ViewBinding(final Begin_Inquiry_Syndrome_Activity target,
                                                       View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting the given description, when the id is absent under
        // source, so a layout that lacks a bound view fails here at bind time rather than later
        // through a null field.
        view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
        target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
        actionBackView = view;
        // The debouncing listener forwards a click to doClick and suppresses clicks that follow in
        // quick succession, so a rapid double tap calls action_back, and so finish, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.action_back(p0);
            }
        });
        // findRequiredViewAsType also checks the view's class and throws on a mismatch, for
        // example if the titile id pointed at an ImageView.
        target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.tvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
        target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txt_patient_name, "field 'txtPatientName'", TextView.class);
        target.txtPatientIsMarry = Utils.findRequiredViewAsType(source, R.id.txt_patient_isMarry, "field 'txtPatientIsMarry'", TextView.class);
        target.txtPatientSex = Utils.findRequiredViewAsType(source, R.id.txt_patient_sex, "field 'txtPatientSex'", TextView.class);
        target.txtPatientBirth = Utils.findRequiredViewAsType(source, R.id.txt_patient_Birth, "field 'txtPatientBirth'", TextView.class);
        target.txtPatientAge = Utils.findRequiredViewAsType(source, R.id.txt_patient_age, "field 'txtPatientAge'", TextView.class);
        target.txtPerName = Utils.findRequiredViewAsType(source, R.id.txt_per_name, "field 'txtPerName'", TextView.class);
        target.txtPerName2 = Utils.findRequiredViewAsType(source, R.id.txt_per_name2, "field 'txtPerName2'", TextView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
        target.gvTizhi = Utils.findRequiredViewAsType(source, R.id.gv_tizhi, "field 'gvTizhi'", GridView.class);
        target.llTizhi = Utils.findRequiredViewAsType(source, R.id.ll_tizhi, "field 'llTizhi'", LinearLayout.class);
        // view1 is typed as a plain View, so it needs no cast check.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Begin_Inquiry_Syndrome_Activity target = this.target;
        // target is read and cleared before the fields are touched, so a second unbind throws
        // instead of running on null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBack = null;
        target.titile = null;
        target.txtRight = null;
        target.tvTitleCheck = null;
        target.tvImageCheck = null;
        target.rlBack = null;
        target.txtPatientName = null;
        target.txtPatientIsMarry = null;
        target.txtPatientSex = null;
        target.txtPatientBirth = null;
        target.txtPatientAge = null;
        target.txtPerName = null;
        target.txtPerName2 = null;
        target.submit = null;
        target.edit = null;
        target.edit1 = null;
        target.back = null;
        target.llTools = null;
        target.gvTizhi = null;
        target.llTizhi = null;
        target.view1 = null;
        target.img1 = null;
        target.img2 = null;

        // Removing the listener drops the view's reference to the anonymous listener, which
        // captures target.
        actionBackView.setOnClickListener(null);
        actionBackView = null;
    }
}
