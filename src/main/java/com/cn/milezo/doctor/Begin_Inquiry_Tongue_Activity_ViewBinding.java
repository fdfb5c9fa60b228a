/*
 * Binds the view fields of Begin_Inquiry_Tongue_Activity to layout views by id and routes clicks
 * on the back area to action_back, then clears everything on unbind. Each lookup runs under one
 * root view, checks the view's type and stores it in the activity. unbind nulls the same fields
 * and detaches the listener, so the views stop referencing the activity. After one unbind, a
 * second call throws.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Begin_Inquiry_Tongue_Activity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind nulls this to mark the binding as spent.
     */
    private Begin_Inquiry_Tongue_Activity target;

    /**
     * Kept only so unbind can detach the click listener set in the constructor.
     */
    private View actionBackView;

    @UiThread
    public Begin_Inquiry_Tongue_Activity_ViewBinding(Begin_Inquiry_Tongue_Activity target) {
        // Uses the window's decor view as the root, so an id anywhere in the activity's window can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Begin_Inquiry_Tongue_Activity_ViewBinding(final Begin_Inquiry_Tongue_Activity target,
                                                     View source) {
        this.target = target;

        View view;
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // Throws, quoting this description, if action_back is missing under source; the view is
        // then cast and also kept for the listener.
        view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
        target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
        actionBackView = view;
        // The debouncing wrapper suppresses clicks in quick succession, so a double tap calls
        // action_back, and so finish, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.action_back(p0);
            }
        });
        // Each findRequiredViewAsType throws when the id is absent or the view is not of the named
        // class, for example if edit1 were not an EditText, so a mismatched layout fails at bind
        // time.
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.tvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
        target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
        target.layCalendar = Utils.findRequiredViewAsType(source, R.id.lay_calendar, "field 'layCalendar'", LinearLayout.class);
        target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
        target.txtCommonly = Utils.findRequiredViewAsType(source, R.id.txt_commonly, "field 'txtCommonly'", TextView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txt_patient_name, "field 'txtPatientName'", TextView.class);
        target.txtPatientIsMarry = Utils.findRequiredViewAsType(source, R.id.txt_patient_isMarry, "field 'txtPatientIsMarry'", TextView.class);
        target.txtPatientSex = Utils.findRequiredViewAsType(source, R.id.txt_patient_sex, "field 'txtPatientSex'", TextView.class);
        target.txtPatientBirth = Utils.findRequiredViewAsType(source, R.id.txt_patient_Birth, "field 'txtPatientBirth'", TextView.class);
        target.txtPatientAge = Utils.findRequiredViewAsType(source, R.id.txt_patient_age, "field 'txtPatientAge'", TextView.class);
        target.txtTit1 = Utils.findRequiredViewAsType(source, R.id.txt_tit1, "field 'txtTit1'", TextView.class);
        target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
        target.txtTit2 = Utils.findRequiredViewAsType(source, R.id.txt_tit2, "field 'txtTit2'", TextView.class);
        target.edit2 = Utils.findRequiredViewAsType(source, R.id.edit2, "field 'edit2'", EditText.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Begin_Inquiry_Tongue_Activity target = this.target;
        // target is read and cleared before the fields are nulled, so a repeated unbind throws
        // instead of working on null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.actionBack = null;
        target.txtRight = null;
        target.tvTitleCheck = null;
        target.tvImageCheck = null;
        target.layCalendar = null;
        target.titile = null;
        target.txtCommonly = null;
        target.rlBack = null;
        target.txtPatientName = null;
        target.txtPatientIsMarry = null;
        target.txtPatientSex = null;
        target.txtPatientBirth = null;
        target.txtPatientAge = null;
        target.txtTit1 = null;
        target.edit1 = null;
        target.txtTit2 = null;
        target.edit2 = null;
        target.linearLayout = null;
        target.submit = null;

        // Removing the listener drops the view's reference to the anonymous listener, which
        // captures the activity.
        actionBackView.setOnClickListener(null);
        actionBackView = null;
    }
}
