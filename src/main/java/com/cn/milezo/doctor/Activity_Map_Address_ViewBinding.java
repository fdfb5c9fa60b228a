/*
 * Connects Activity_Map_Address's view fields to the views in its layout and wires the back image
 * to the activity's onClick; unbind reverses both. The one-argument constructor searches from the
 * window's decor view. Each lookup uses the given field or method description in its error if the
 * id is missing or the view has the wrong type.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.view.NoScrollGridView;

public class Activity_Map_Address_ViewBinding implements Unbinder {
    private Activity_Map_Address target;

    /**
     * Kept so that unbind can remove the click listener it attached.
     */
    private View viewImgMapBack;

    @UiThread
    public Activity_Map_Address_ViewBinding(Activity_Map_Address target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activity_Map_Address_ViewBinding(final Activity_Map_Address target, View source) {
        this.target = target;

        View view;
        target.imgLocationMe = Utils.findRequiredViewAsType(source, R.id.img_location_me, "field 'imgLocationMe'", ImageView.class);
        target.txtCity = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txtCity'", TextView.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
        target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
        target.bottomCity = Utils.findRequiredViewAsType(source, R.id.bottom_city, "field 'bottomCity'", TextView.class);
        target.bottomAddress = Utils.findRequiredViewAsType(source, R.id.bottom_address, "field 'bottomAddress'", TextView.class);
        target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
        target.layEdt = Utils.findRequiredViewAsType(source, R.id.lay_edt, "field 'layEdt'", LinearLayout.class);
        target.gridHistoryCity = Utils.findRequiredViewAsType(source, R.id.grid_history_city, "field 'gridHistoryCity'", NoScrollGridView.class);
        target.txtMyCurrent = Utils.findRequiredViewAsType(source, R.id.txt_my_current, "field 'txtMyCurrent'", TextView.class);
        // The back image has no field; it is looked up only to attach the click handler.
        // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
        // debounced.
        view = Utils.findRequiredView(source, R.id.img_map_back, "method 'onClick'");
        viewImgMapBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // running again. The activity's view fields are then nulled and the listener is detached.
        Activity_Map_Address target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLocationMe = null;
        target.txtCity = null;
        target.edtAddress = null;
        target.imgLocation = null;
        target.bottomCity = null;
        target.bottomAddress = null;
        target.txtConfirm = null;
        target.layEdt = null;
        target.gridHistoryCity = null;
        target.txtMyCurrent = null;

        viewImgMapBack.setOnClickListener(null);
        viewImgMapBack = null;
    }
}
