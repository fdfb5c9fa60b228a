/*
 * Shows the visit-record screen with two tabs, each with its own fragment, plus a dialog for
 * choosing the start and end dates of a record query. Each time a tab gains focus, the helper
 * swaps in that tab's fragment and builds a new dialog whose confirm button is tied to that tab's
 * index. It then points the calendar view's click listener at the new dialog. The chosen dates and
 * picker positions are activity fields, so they carry over between tabs and dialogs. Confirm
 * builds the record call only when both dates are set, with type 1 for the first tab and 2 for the
 * second.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.fragment.Fragment_Record_Appointment;
import com.cn.milezo.doctor.fragment.Fragment_Record_Consultation;
import com.cn.milezo.doctor.util.StickTabsView;
import com.cn.milezo.doctor.value.Api;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_see_doctor_record)
public class Activity_See_Doctor_Record extends BaseLangActivity {

    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.stv_tabs)
    StickTabsView stvTabs;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;
    @BindView(R.id.lay_calendar)
    LinearLayout tvImageCheck;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * The same two fragment instances are reused on every tab switch, and the array index matches
     * the tab index.
     */
    Fragment[] arr_fragments = {new Fragment_Record_Consultation(), new Fragment_Record_Appointment()};
    /**
     * Stays empty until a date is picked, and the confirm button treats empty as not chosen. Both
     * times are formatted as yyyy/MM/dd.
     */
    String start_time = "";
    String end_time = "";
    /**
     * Picker position for the start date, with months zero-based as Calendar uses them. These
     * starting values are never shown: the first time the start picker opens, start_status is
     * still -1, so they are replaced with today's date.
     */
    int def_year = 2017;
    int def_month = 8;
    int def_day = 7;

    /**
     * Same role for the end date; 3 - 1 writes the month in Calendar's zero-based form.
     */
    int def_year1 = 2018;
    int def_month1 = 3 - 1;
    int def_day1 = 1;
    /**
     * Each status is -1 until the user first changes the matching picker and then becomes 1. While
     * it is -1, opening that picker resets it to today.
     */
    int end_status = -1;
    int start_status = -1;

    @OnClick(R.id.action_back)
    public void action_back() {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("看诊记录");
        // Two tabs, matching the two fragments and the two labels in the helper's arr.
        stvTabs.setCount(2);
        tvImageCheck.setVisibility(View.VISIBLE);
        // The helper's tv and view fields are scratch references, reassigned from the tab view
        // passed in on each call.
        stvTabs.setStickViewHelper(new StickTabsView.StickViewHelper() {

            TextView tv;
            View view;
            String[] arr = new String[]{"上门咨询", "门诊预约"};

            @Override
            public void drawNoFocus(View v, int index) {
                tv = v.findViewById(R.id.text1);
                view = v.findViewById(R.id.view_tab);
                view.setVisibility(View.GONE);
                tv.setText(arr[index]);
            }

            @Override
            public void onFocus(final View v, final int index) {
                tv = v.findViewById(R.id.text1);
                view = v.findViewById(R.id.view_tab);
                view.setVisibility(View.VISIBLE);
                tv.setText(arr[index]);
                // commitAllowingStateLoss lets the swap go through even after the activity state
                // has been saved, though the change can then be lost if the activity is recreated.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, arr_fragments[index])
                        .commitAllowingStateLoss();

                // A new layout and dialog are built on each focus, so tvImageCheck always opens
                // the dialog of the most recently focused tab.
                final View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.item_date, null);
                final DatePicker datePicker = contentView.findViewById(R.id.picker);


                final TextView txt_start_time = contentView.findViewById(R.id.txt_start_time);
                final TextView txt_end_time = contentView.findViewById(R.id.txt_end_time);
                final TextView txt_confirm = contentView.findViewById(R.id.txt_confirm);
                // Here, view is the tab indicator just assigned above, and it is used only for its
                // Context.
                final Dialog dialog = new Dialog(view.getContext(), R.style.Theme_Design_BottomSheetDialog);
                // Hiding the picker on cancel means it stays hidden on the next open until a date
                // field is tapped.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        datePicker.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                });

                tvImageCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Content and window settings are applied right after show: the dialog
                        // sits at the top with 120 px of padding above it and wraps its content in
                        // both directions.
                        dialog.show();
                        dialog.setContentView(contentView);
                        Window window = dialog.getWindow();
                        if (window != null) {

                            window.setGravity(Gravity.TOP);
                            window.setWindowAnimations(android.R.style.Animation_InputMethod);

                            window.getDecorView().setPadding(0, 120, 0, 0);
                            WindowManager.LayoutParams lp = window.getAttributes();
                            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            window.setAttributes(lp);
                        }
                        // The date-field listeners are reattached every time the dialog opens.
                        // Each tap reinitialises the one shared picker for either the start or the
                        // end date.
                        txt_start_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                datePicker.setVisibility(View.VISIBLE);
                                Calendar calendar = Calendar.getInstance();
                                Calendar c = Calendar.getInstance();
                                int mYear = c.get(Calendar.YEAR);
                                int mMonth = c.get(Calendar.MONTH);
                                int mDay = c.get(Calendar.DAY_OF_MONTH);
                                c.set(Calendar.YEAR, mYear);
                                c.set(Calendar.MONTH, mMonth);
                                c.set(Calendar.DAY_OF_MONTH, mDay);
                                // Copying today's fields back into c leaves it at the current
                                // instant, so no date after now can be picked.
                                datePicker.setMaxDate(c.getTimeInMillis());

                                if (start_status == -1) {
                                    def_year = mYear;
                                    def_month = mMonth;
                                    def_day = mDay;
                                }

                                datePicker.init(def_year, def_month, def_day, new DatePicker.OnDateChangedListener() {
                                    @Override
                                    public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                        start_status = 1;

                                        // Keeps the picker open only when the year changed while
                                        // month and day stayed the same, as when scrolling the
                                        // year. Any month or day change closes it; for example,
                                        // moving from Y/M/D to Y-1/M/D stays open, while moving to
                                        // Y/M/D+1 closes.
                                        if (year != def_year && def_month == monthOfYear && def_day == dayOfMonth) {
                                            datePicker.setVisibility(View.VISIBLE);
                                        } else {
                                            datePicker.setVisibility(View.GONE);
                                        }
                                        def_year = year;
                                        def_month = monthOfYear;
                                        def_day = dayOfMonth;

                                        // calendar was created when the field was tapped and keeps
                                        // that time of day; only its date part is replaced before
                                        // formatting.
                                        calendar.set(year, monthOfYear, dayOfMonth);
                                        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy/MM/dd");
                                        start_time = dateformat.format(calendar.getTime());
                                        txt_start_time.setText("" + start_time);

                                    }
                                });


                            }
                        });


                        txt_end_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                datePicker.setVisibility(View.VISIBLE);
                                Calendar c = Calendar.getInstance();
                                int mYear = c.get(Calendar.YEAR);
                                int mMonth = c.get(Calendar.MONTH);
                                int mDay = c.get(Calendar.DAY_OF_MONTH);
                                c.set(Calendar.YEAR, mYear);
                                c.set(Calendar.MONTH, mMonth);
                                c.set(Calendar.DAY_OF_MONTH, mDay);
                                datePicker.setMaxDate(c.getTimeInMillis());

                                // Resets to today in the same way as the start picker, but uses
                                // end_status and the def_*1 fields, so the two pickers keep
                                // separate positions.
                                if (end_status == -1) {
                                    def_year1 = mYear;
                                    def_month1 = mMonth;
                                    def_day1 = mDay;
                                }
                                datePicker.init(def_year1, def_month1, def_day1, new DatePicker.OnDateChangedListener() {
                                    @Override
                                    public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                        if (year != def_year1 && def_month1 == monthOfYear && def_day1 == dayOfMonth) {
                                            datePicker.setVisibility(View.VISIBLE);
                                        } else {
                                            datePicker.setVisibility(View.GONE);
                                        }

                                        end_status = 1;
                                        def_year1 = year;
                                        def_month1 = monthOfYear;
                                        def_day1 = dayOfMonth;
                                        // Unlike the start branch, this branch makes a new
                                        // Calendar on each change.
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.set(year, monthOfYear, dayOfMonth);
                                        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy/MM/dd");
                                        end_time = dateformat.format(calendar.getTime());
                                        txt_end_time.setText("" + end_time);
                                    }
                                });

                            }
                        });

                    }
                });

                txt_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // index is the tab that was focused when this dialog was built. Tab 0 asks
                        // for type 1 under key calendar_record1, and tab 1 asks for type 2 under
                        // calendar_record2.
                        switch (index) {
                            case 0:
                                // The start date is checked before the end date, so when neither
                                // is set only the start message is passed to D.show.
                                if ("".equals(start_time)) {
                                    D.show("请选择开始时间");
                                } else {
                                    if ("".equals(end_time)) {
                                        D.show("请选择结束时间");
                                    } else {
                                        // The user id comes from the saved UserBean. The dialog
                                        // closes only after both dates pass the checks; otherwise
                                        // it stays open.
                                        Api.service().SeeDoctorRecord(DataShare.getSerializableObject(UserBean.class)._id,
                                                start_time + "", end_time + "", 1)
                                                .compose(AsHttp.transformer("calendar_record1"));
                                        dialog.dismiss();
                                    }
                                }
                                break;
                            case 1:

                                if ("".equals(start_time)) {
                                    D.show("请选择开始时间");
                                } else {
                                    if ("".equals(end_time)) {
                                        D.show("请选择结束时间");
                                    } else {
                                        Api.service().SeeDoctorRecord(DataShare.getSerializableObject(UserBean.class)._id,
                                                start_time + "", end_time + "", 2)
                                                .compose(AsHttp.transformer("calendar_record2"));
                                        dialog.dismiss();
                                    }
                                }
                                break;
                        }
                    }
                });
            }
        });
    }
}
